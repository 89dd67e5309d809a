package com.syrono.globalvillage.data.model.product;

/**
 * A product's region names, with the keys of the harvest region.
 */
public class DataRegion extends com.syrono.globalvillage.data.model.panen.DataRegion {
}
