/*
 * Holds a category response and a unit response together, so ProductUserEditActivity.isReqSpinner
 * can read both from one object to fill its category and unit spinners.
 */
package com.syrono.globalvillage.ui.productuser.edit;

import com.syrono.globalvillage.data.model.category.ResponseCategory;
import com.syrono.globalvillage.data.model.unit.ResponseUnit;

public class SpinnerEditProductUser {
    private ResponseCategory categories;
    private ResponseUnit units;

    /**
     * Both parts are stored as given, and isReqSpinner calls getData() on each.
     */
    public SpinnerEditProductUser(ResponseCategory categories, ResponseUnit units) {
        this.categories = categories;
        this.units = units;
    }

    public ResponseCategory getCategories() {
        return categories;
    }

    public void setCategories(ResponseCategory categories) {
        this.categories = categories;
    }

    public ResponseUnit getUnits() {
        return units;
    }

    public void setUnits(ResponseUnit units) {
        this.units = units;
    }
}
