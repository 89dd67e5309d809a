/*
 * Pairs the land screen's view callbacks with the presenter's requests. In LahanUserPresenter,
 * each request shows loading, then dismisses it and gives the view either the matching isReq
 * callback or a message. The File parameters are the images sent as multipart parts.
 */
package com.syrono.globalvillage.ui.lahanuser;

import com.syrono.globalvillage.data.model.lahan.user.ResponseLahanUser;

import java.io.File;

import okhttp3.ResponseBody;

public interface LahanUserContract {
    interface View {
        void showLoading();

        void dismissLoading();

        void showMessage(String message);

        void isReqLahanUser(ResponseLahanUser responseLahanUser);

        void isReqDetail(ResponseBody responseBody);

        void isReqCreate(ResponseBody responseBody);

        void isReqUpdate(ResponseBody responseBody);

        void isReqDelete();
    }

    interface Presenter {
        void requestLahanUser(String token);

        void requestDetail(String lahanId);

        void requestCreate(String user_id, String address, String village_id, String name, String description,
                           int large, String unit_area, File image_1, File image_2, File image_3);

        /**
         * LahanUserPresenter accepts null for any of the three files here and passes a null part
         * for it.
         */
        void requestUpdate(String lahanId, String user_id, String address, String village_id, String name,
                           String description, int large, String unit_area, File image_1, File image_2, File image_3);

        void requestDelete(String lahanId);

        /** Cancels the loads and drops the saves' answers, so that none reaches a closed screen. */
        void detachView();
    }
}
