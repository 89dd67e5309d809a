/*
 * Declares the calls between the Petani TV screen and its presenter. The presenter loads all
 * videos or a keyword search, and the view shows the loading state, messages and each result.
 */
package com.syrono.globalvillage.ui.petanitvV2;

import com.syrono.globalvillage.data.model.video.ResponseVideo;

public interface PetaniTvContract {

    interface View {
        void showLoading();
        void dismissLoading();
        void showMessage(String message);

        void isReqVideo(ResponseVideo responseVideo);
        void isReqVideoSearch(ResponseVideo responseVideo);
    }

    interface Presenter {
        void requestVideo();
        void requestVideoSearch(String keyword);
    }

}
