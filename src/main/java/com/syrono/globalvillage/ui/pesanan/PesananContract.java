package com.syrono.globalvillage.ui.pesanan;

import okhttp3.ResponseBody;

/**
 * Links the order screen to its presenter. The view also supplies the token and note for the
 * request.
 */
public interface PesananContract {

    interface View {
        void showLoading();
        void dismissLoading();
        void showMessage(String message);

        void isReqOrderCheckout(ResponseBody responseBody);
        String getToken();
        String getNote();
    }

    interface Presenter {
        void requestOrderCheckout();

        /** Cancels the loads and drops the saves' answers, so that none reaches a closed screen. */
        void detachView();
    }
}
