/*
 * Holds one category response and one unit response as a single value. This lets the zip in
 * PanenCreatePresenter.requestSpinnerPanen hand both to the view in one isReqSpinnerPanen call.
 * The setters allow either half to be replaced afterwards.
 */
package com.syrono.globalvillage.ui.panenuser.create;

import com.syrono.globalvillage.data.model.categorypanen.ResponseCategoryPanen;
import com.syrono.globalvillage.data.model.unit.ResponseUnit;

public class SpinnerPanen {
    private ResponseCategoryPanen responseCategoryPanen;
    private ResponseUnit responseUnit;

    public SpinnerPanen(ResponseCategoryPanen responseCategoryPanen, ResponseUnit responseUnit) {
        this.responseCategoryPanen = responseCategoryPanen;
        this.responseUnit = responseUnit;
    }

    public ResponseCategoryPanen getResponseCategoryPanen() {
        return responseCategoryPanen;
    }

    public void setResponseCategoryPanen(ResponseCategoryPanen responseCategoryPanen) {
        this.responseCategoryPanen = responseCategoryPanen;
    }

    public ResponseUnit getResponseUnit() {
        return responseUnit;
    }

    public void setResponseUnit(ResponseUnit responseUnit) {
        this.responseUnit = responseUnit;
    }
}
