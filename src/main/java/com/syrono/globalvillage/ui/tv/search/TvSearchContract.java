package com.syrono.globalvillage.ui.tv.search;

import com.syrono.globalvillage.data.model.video.DataVideo;

import java.util.List;

/**
 * The view supplies the keyword and category id, which the presenter reads when each request
 * starts.
 */
public interface TvSearchContract {
    interface View {
        void onProgressSearch();
        void onDismissSearch();
        void onResultSearch(List<DataVideo> data);
        void onErrorSearch();
        String getKeyword();
        int getCategoryId();
    }
    /**
     * Both requests report back through the same View callbacks.
     */
    interface Presnter {
        void getVideoSearch();
        void getVideoByVCategory();

        /** Cancels the pending requests, so that no answer reaches a closed screen. */
        void detachView();
    }
}
