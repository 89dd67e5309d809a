/*
 * Declares both sides of the harvest create and update screen. The View side receives loading
 * state, messages and raw server responses, and the Presenter side holds the requests the view
 * starts. Update takes the same fields as create, plus the harvest id first.
 */
package com.syrono.globalvillage.ui.panenuser.create;

import java.io.File;

import okhttp3.ResponseBody;

public interface PanenCreateContract {
    interface View {
        void showLoading();

        void dismissLoading();

        void showMessage(String message);

        void isReqCreate(ResponseBody responseBody);

        void isReqUpdate(ResponseBody responseBody);

        void isReqSpinnerPanen(SpinnerPanen spinnerPanen);
    }

    interface Presenter {
        /**
         * The activity passes the date as yyyy-MM-dd text and the income as raw field text. It
         * sends three image files, each checked as non-empty before the call.
         */
        void requestCreate(String api_token, String title, String description, String landId, int categoryPanenId, String estimatedDateHarvest, String estimatedIncome, int unitId, File pic1, File pic2, File pic3);

        void requestUpdate(String panenId, String api_token, String title, String description, String landId, int categoryPanenId, String estimatedDateHarvest, String estimatedIncome, int unitId, File pic1, File pic2, File pic3);

        void requestSpinnerPanen();
    }
}
