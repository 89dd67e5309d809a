/*
 * Pairs the land edit screen with its presenter. The presenter loads one land's detail and posts
 * the edited values, and it reports each step back through the view's progress, dismiss, result
 * and message callbacks.
 */
package com.syrono.globalvillage.ui.lahanuser.update;

import com.syrono.globalvillage.data.model.lahan.detail.ResponseLandDetail;
import com.syrono.globalvillage.data.model.lahan.update.ResponseLandUpdate;

import java.io.File;

public interface LandUpdateContract {
    interface View {
        void onProgressDetail();
        void onDismissDetail();
        void onResultDetail(ResponseLandDetail responseLandDetail);
        void onErrorDetail();

        void onProgressUpdate();
        void onDismissUpdate();
        void onResultUpdate(ResponseLandUpdate update);

        void showMessage(String message);
        /**
         * Values the view side provides for building requests.
         */
        String getLandId();
        String getToken();
    }

    interface Presenter {
        void getLand(String landId);
        /**
         * large is the size as a whole number and largeUnit is its unit. No file part is built for
         * an image passed as null.
         */
        void requestUpdate(
                String lahanId,
                String token,
                String address,
                String villageId,
                String name,
                String description,
                int large,
                String largeUnit,
                File imageLahan1,
                File imageLahan2,
                File imageLahan3
        );

        /** Cancels the loads and drops the saves' answers, so that none reaches a closed screen. */
        void detachView();
    }
}
