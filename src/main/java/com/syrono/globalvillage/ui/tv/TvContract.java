package com.syrono.globalvillage.ui.tv;

import com.syrono.globalvillage.data.model.video.DataVideo;

import java.util.List;

/**
 * Each request calls onProgress first, then exactly one of onResult or onError, unless it is
 * cancelled.
 */
public interface TvContract {

    void onProgress();
    void onResult(List<DataVideo> videos);
    void onError();
}
