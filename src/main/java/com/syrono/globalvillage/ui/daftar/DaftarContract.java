/*
 * Callbacks between the registration screen and its presenter: one register request, answered by
 * loading toggles, a message or the register response.
 */
package com.syrono.globalvillage.ui.daftar;

import com.syrono.globalvillage.data.model.user.RegisterModel;

public interface DaftarContract {
    interface View {
        void showLoading();
        void dismissLoading();
        void showMessage(String message);
        void isReqRegister(RegisterModel registerModel);
    }

    interface Presenter {
        void requestRegister(String name, String email, String password);
    }
}
