/*
 * Fetches video lists for a TvContract view. getVideos loads the default list, and getVideoSearch
 * queries with Constant.HOME_SEARCH and the fixed arguments 0 and 50. Both send a successful
 * body's data to onResult and any other outcome to onError. The constructor starts getVideos at
 * once, and each request stores its call in a shared field that detachView cancels.
 */
package com.syrono.globalvillage.ui.tv;

import android.util.Log;

import com.syrono.globalvillage.data.Constant;
import com.syrono.globalvillage.data.model.video.DataVideo;
import com.syrono.globalvillage.data.model.video.ResponseVideo;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TvPresenter {

    private final String TAG = "TvPresenter";

    private TvContract contract;
    private ApiEndpoint apiInterface;
    /**
     * Holds only the most recent request. Starting a search while the default list is still
     * loading replaces this reference, so detachView then cancels the search, and the earlier
     * request can still report to the view.
     */
    private Call<ResponseVideo> call;

    /**
     * Because getVideos runs here, onProgress reaches the view before this constructor returns.
     */
    public TvPresenter(TvContract contract) {
        this.contract = contract;
        apiInterface = Api.getUrl().create(ApiEndpoint.class);
        getVideos();
    }

    public void getVideos() {
        contract.onProgress();
        call = apiInterface.getVideos();
        call.enqueue(new Callback<ResponseVideo>() {
            @Override
            public void onResponse(Call<ResponseVideo> call, Response<ResponseVideo> response) {
                Log.d(TAG, response.toString());
                if (response.isSuccessful()) {
                    ResponseVideo responseVideo = response.body();
                    List<DataVideo> data = responseVideo.getData();
                    // The body's data list is passed to the view as received, without copying.
                    contract.onResult(data);
                } else {
                    contract.onError();
                }
            }

            @Override
            public void onFailure(Call<ResponseVideo> call, Throwable t) {
                Log.d(TAG, t.toString());
                // A cancelled request belongs to a closed screen, so it reports nothing.
                if (!call.isCanceled()) contract.onError();
            }
        });
    }

    public void getVideoSearch() {
        contract.onProgress();
        // search data
        call = apiInterface.getVideosSearch(Constant.HOME_SEARCH, 0, 50);
        call.enqueue(new Callback<ResponseVideo>() {
            @Override
            public void onResponse(Call<ResponseVideo> call, Response<ResponseVideo> response) {
                Log.d(TAG, response.toString());
                if (response.isSuccessful()) {
                    ResponseVideo responseVideo = response.body();
                    List<DataVideo> data = responseVideo.getData();
                    contract.onResult(data);
                } else {
                    contract.onError();
                }
            }

            @Override
            public void onFailure(Call<ResponseVideo> call, Throwable t) {
                Log.d(TAG, t.toString());
                // A cancelled request belongs to a closed screen, so it reports nothing.
                if (!call.isCanceled()) contract.onError();
            }
        });
    }

    /** Cancels the pending request, so that no answer reaches a closed screen. */
    public void detachView() {
        // The constructor's getVideos sets call, so it is never null on a constructed presenter.
        call.cancel();
    }
}
