/*
 * Defines the two sides of the land form. The view supplies field values and shows progress,
 * messages and results; the presenter validates those values and posts them.
 */
package com.syrono.globalvillage.ui.lahan.create;

import com.syrono.globalvillage.data.model.lahan.create.ResponseLahan;

import java.io.File;

public interface LandCreateContract {
    interface View {
        void onProgressLand();
        void onResultLand(ResponseLahan responseLahan);
        void onDismisLand();
        void onErrorLand();

        void showMessage(String msg);

        String getToken();
        String getName();
        String getStreet();
        String getVillageId();
        String getDescription();
        String getLarge();
        String getUnit();
        File getImage1();
        File getImage2();
        File getImage3();
    }

    interface Presenter {
        /**
         * image_1 must be non-null, while image_2 and image_3 may be null. large is the area,
         * already parsed from text.
         */
        void postCreateFarm(String api_token, String name, String village, String street, String description, String unit_area, int large, File image_1, File image_2, File image_3);

        boolean validity();

        /** Cancels the loads and drops the saves' answers, so that none reaches a closed screen. */
        void detachView();
    }
}
