/*
 * Defines the two sides of the video detail screen: View is what the screen offers the presenter,
 * and Presenter is what the screen can ask for. For each of detail, comments and related videos,
 * View has a loading hook, a dismiss hook and a result callback. getVideoId and getToken let the
 * presenter read the id and the token itself.
 */
package com.syrono.globalvillage.ui.tv.detail;

import com.syrono.globalvillage.data.model.video.detail.ResponseVideoComment;
import com.syrono.globalvillage.data.model.video.detail.ResponseVideoDetailv2;
import com.syrono.globalvillage.data.model.video.detail.ResponseVideoRelatedv2;

public interface TvDetailContract {

    interface View {

        void showMessage(String message);

        void onLoadingDetail();

        void onDismissDetail();

        void onErrorDetail();

        void isReqDetail(ResponseVideoDetailv2 responseVideoDetail);

        int getVideoId();

        String getToken();

        void onLoadingComment();

        void onDismissComment();

        void isReqComment(ResponseVideoComment responseVideoComment);

        void onLoadingRelated();

        void onDismissRelated();

        void isReqRelated(ResponseVideoRelatedv2 responseVideoRelated);
    }

    interface Presenter {

        void requestDetail( int videoId );

        void requestComment( int videoId );

        void requestRelated( int videoId );

        void requestAddComment( String  token, int videoId, String comment );

        /** Cancels the loads and drops the saves' answers, so that none reaches a closed screen. */
        void detachView();
    }
}
