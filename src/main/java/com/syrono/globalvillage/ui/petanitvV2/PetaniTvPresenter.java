/*
 * Loads farm TV videos for its view through RxJava calls on ApiEndpoint. Each request shows
 * loading and runs the call on the io scheduler. Then, on the main thread, it dismisses loading
 * and passes the ResponseVideo to the view's matching callback, or shows the error's message. The
 * full list and the search report to separate callbacks, so the view can treat them differently.
 */
package com.syrono.globalvillage.ui.petanitvV2;

import com.syrono.globalvillage.data.model.video.ResponseVideo;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PetaniTvPresenter implements PetaniTvContract.Presenter {

    private PetaniTvContract.View mView;
    private ApiEndpoint mApiService;

    public PetaniTvPresenter(PetaniTvContract.View mView) {
        this.mView = mView;
        // Builds the endpoint once per presenter from Api.getUrl(), shared by both requests.
        this.mApiService = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void requestVideo() {
        mView.showLoading();

        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back to it, because they touch views.
        mApiService.getRxVideos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseVideo>() {
                    // The Disposable is not kept, so a started request always runs through to its
                    // success or error callback.
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onSuccess(ResponseVideo responseVideo) {
                        mView.dismissLoading();
                        mView.isReqVideo(responseVideo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void requestVideoSearch(String keyword) {
        mView.showLoading();

        // Sends the keyword together with the fixed values 0 and 20 in the two following
        // arguments.
        mApiService.getRxVideosSearch(
                keyword,0,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseVideo>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onSuccess(ResponseVideo responseVideo) {
                        mView.dismissLoading();
                        mView.isReqVideoSearch(responseVideo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is dismissed on failure too, so the progress bar never stays
                        // visible after an error.
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });
    }
}
