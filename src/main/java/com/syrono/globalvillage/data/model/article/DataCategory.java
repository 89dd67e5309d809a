package com.syrono.globalvillage.data.model.article;

/**
 * Same keys as the category list model.
 */
public class DataCategory extends com.syrono.globalvillage.data.model.category.DataCategory {
}
