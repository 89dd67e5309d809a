package com.syrono.globalvillage.ui.forgotpassword;

public interface ForgotPasswordContract {
    interface View {

        void showLoading();

        void dismissLoading();

        void showMessage(String message);

        /**
         * Called after a successful reset request, once its message has been shown.
         */
        void isReqForgotPassword();

    }

    interface Presenter{

        void requestForgotPassword(String email);

        /** Cancels the loads and drops the saves' answers, so that none reaches a closed screen. */
        void detachView();

    }
}
