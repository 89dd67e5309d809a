/*
 * Login screen and presenter callbacks: one login request, answered by loading toggles, a message
 * or the login response.
 */
package com.syrono.globalvillage.ui.masuk;

import com.syrono.globalvillage.data.model.user.LoginModel;

public interface MasukContract {
    interface View {
        void showLoading();
        void dismissLoading();
        void showMessage(String message);
        void isReqLogin(LoginModel loginModel);
    }

    interface Presenter {
        void requestLogin(String email, String password);
    }
}
