package com.syrono.globalvillage.data.model.product;

/**
 * A product's category, with the keys of the category list model (id, name).
 */
public class DataCategory extends com.syrono.globalvillage.data.model.category.DataCategory {
}
