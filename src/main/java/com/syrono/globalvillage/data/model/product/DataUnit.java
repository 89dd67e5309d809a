package com.syrono.globalvillage.data.model.product;

/**
 * A product's unit, with the keys of the harvest unit (id, name).
 */
public class DataUnit extends com.syrono.globalvillage.data.model.panen.DataUnit {
}
