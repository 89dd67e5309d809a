/*
 * Fetches video lists through Retrofit calls and reports them to the view, reading the keyword or
 * category id from the view only when a request is made. A non-empty keyword selects the search
 * call; a null or empty one selects the general list. Both loads store their Call in one field, so
 * detachView cancels only the most recent one.
 */
package com.syrono.globalvillage.ui.tv.search;

import android.util.Log;

import com.syrono.globalvillage.data.model.video.DataVideo;
import com.syrono.globalvillage.data.model.video.ResponseVideo;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TvSearchPresenter implements TvSearchContract.Presnter {

    private final String TAG = "TvSearchPresenter";

    private TvSearchContract.View view;
    private ApiEndpoint endpoint;
    /**
     * Holds the latest request from either load, kept only so detachView can cancel it.
     */
    private Call<ResponseVideo> call;

    public TvSearchPresenter(TvSearchContract.View view) {
        this.view = view;
        endpoint = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void getVideoSearch() {
        view.onProgressSearch();
        // getKeyword is read again for the call itself, so the keyword used is whatever the view
        // holds at this moment.
        if (view.getKeyword()!=null && !view.getKeyword().equals("")) {
            call = endpoint.getVideosSearch(view.getKeyword(), 0, 50);
        } else {
            call = endpoint.getVideos();
        }
        call.enqueue(new Callback<ResponseVideo>() {
            @Override
            public void onResponse(Call<ResponseVideo> call, Response<ResponseVideo> response) {
                Log.d(TAG, response.toString());
                // A non-success HTTP status goes to onErrorSearch here, while a transport failure
                // arrives in onFailure.
                if (response.isSuccessful()) {
                    ResponseVideo responseVideo = response.body();
                    List<DataVideo> data = responseVideo.getData();
                    // The results are handed over before the dismiss, so the list becomes visible
                    // with its new adapter already set.
                    view.onResultSearch(data);
                    view.onDismissSearch();
                } else {
                    view.onErrorSearch();
                }
            }

            @Override
            public void onFailure(Call<ResponseVideo> call, Throwable t) {
                Log.d(TAG, t.toString());
                // A cancelled request belongs to a closed screen, so it reports nothing.
                if (!call.isCanceled()) view.onErrorSearch();
            }
        });
    }

    /**
     * Unlike getVideoSearch, this makes no onProgressSearch call, so no spinner shows and the list
     * stays hidden, as initActivity left it, until the answer arrives.
     */
    @Override
    public void getVideoByVCategory() {
        (call = endpoint.getVideosByCategory(view.getCategoryId(), 0, 50))
                .enqueue(new Callback<ResponseVideo>() {
                    @Override
                    public void onResponse(Call<ResponseVideo> call, Response<ResponseVideo> response) {
                        Log.d(TAG, response.toString());
                        if (response.isSuccessful()) {
                            ResponseVideo responseVideo = response.body();
                            List<DataVideo> data = responseVideo.getData();
                            view.onResultSearch(data);
                            view.onDismissSearch();
                        } else {
                            view.onErrorSearch();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseVideo> call, Throwable t) {
                        Log.d(TAG, t.toString());
                        if (!call.isCanceled()) view.onErrorSearch();
                    }
                });
    }

    @Override
    public void detachView() {
        // Nothing was requested when the screen closes before any search.
        if (call != null) call.cancel();
    }
}
