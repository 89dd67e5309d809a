package com.syrono.globalvillage.ui.changepassword;

import okhttp3.ResponseBody;

/**
 * Callbacks between the change-password screen and its presenter.
 */
public interface ChangePassContract {

    interface View {
        void showLoading();
        void dismissLoading();
        void showMessage(String message);
        /**
         * Receives the raw body of a 2xx response.
         */
        void isReqChangePassword(ResponseBody responseBody);
    }

    interface Presenter {
        void requestChangePassword(String token, String oldpass, String newpass);

        /** Cancels the loads and drops the saves' answers, so that none reaches a closed screen. */
        void detachView();
    }

}
