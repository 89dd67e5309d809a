package com.syrono.globalvillage.data.model.video;

/**
 * Same keys as the category list model.
 */
public class DataCategory extends com.syrono.globalvillage.data.model.category.DataCategory {
}
