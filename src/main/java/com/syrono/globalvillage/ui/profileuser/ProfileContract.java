/*
 * Splits the profile screen into two sides. The view shows the profile and the avatar upload state
 * and keeps the session. The presenter loads the profile and uploads a new photo.
 */
package com.syrono.globalvillage.ui.profileuser;

import com.syrono.globalvillage.data.model.user.DataProfile;
import com.syrono.globalvillage.data.model.user.updatephoto.DataUpload;

import java.io.File;

public interface ProfileContract {

    interface View {
        void onProgressProfile();
        void onDismissProfile();
        void onResultProfile(DataProfile data);
        void onErrorProfile();
        void onProgressPhoto();
        void onDismissPhoto();
        void onResultPhoto(DataUpload data);
        void onErrorPhoto();
        void showMessage(String msg);
        /**
         * The view supplies the stored token, and the presenter reads it when uploading.
         */
        String getToken();
        void setSession(DataUpload data);
    }

    interface Presenter {
        void getProfile(String token);
        void uploadPhoto(File file);

        /** Cancels the pending requests, so that no answer reaches a closed screen. */
        void detachView();
    }
}
