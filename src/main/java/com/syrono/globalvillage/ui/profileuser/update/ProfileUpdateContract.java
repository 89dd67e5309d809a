/*
 * Contract between the profile edit screen and its presenter. The View reports progress, results
 * and errors and hands over the form values and token. The Presenter loads the profile, checks the
 * form, sends the update and saves it locally.
 */
package com.syrono.globalvillage.ui.profileuser.update;

import com.syrono.globalvillage.data.model.user.DataProfile;

public interface ProfileUpdateContract {
    interface View {
        void onProgressUpdate();
        void onProgressProfle();
        void onErrorUpdate();
        void onErrorProfile();
        void onResultProfile(DataProfile data);
        void onResultUpdate(DataProfile data);
        void showMessage(String message);
        /**
         * Receives the village id of a loaded profile; the activity checks only whether it is
         * empty.
         */
        void setSpinner(String vil_id);
        String getToken();
        String getName();
        String getEmail();
        String getVillageId();
        String getVillageName();
        String getAddress();
        String getPhone();
    }
    interface Presenter {
        void getProfile();
        boolean validity();
        void updateProfile();
        void updateSessions();
    }
}
