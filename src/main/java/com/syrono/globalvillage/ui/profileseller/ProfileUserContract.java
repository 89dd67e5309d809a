package com.syrono.globalvillage.ui.profileseller;

import com.syrono.globalvillage.data.model.user.ProfileModel;

public interface ProfileUserContract {
    interface View {
        void showMessage(String message);
        void isReqProfileSeller(ProfileModel profile);
    }

    interface Presenter {
        void requestProfileSeller(String sellerId);
    }
}
