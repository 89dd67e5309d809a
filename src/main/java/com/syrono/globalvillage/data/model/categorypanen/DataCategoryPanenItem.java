package com.syrono.globalvillage.data.model.categorypanen;

import com.syrono.globalvillage.data.model.category.DataCategory;

/**
 * One harvest category, with the keys of the category list model.
 */
public class DataCategoryPanenItem extends DataCategory {
}
