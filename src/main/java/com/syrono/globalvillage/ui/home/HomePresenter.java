/*
 * Loads the home screen's content from the network and hands it to the view. getData calls the
 * home endpoint on an IO thread and delivers the outcome on the main thread, registering its
 * subscription in a shared CompositeDisposable. detachView clears that set, so no callback reaches
 * a view that is gone.
 */
package com.syrono.globalvillage.ui.home;

import com.syrono.globalvillage.data.model.home.ResponseHome;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomePresenter implements HomeContract.Presenter {

    HomeContract.View view;
    ApiEndpoint endpoint;
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public HomePresenter(HomeContract.View view){
        this.view = view;
        endpoint = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void getData() {

        endpoint.getHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseHome>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each call adds one more disposable. Calling getData twice runs both
                        // requests, and both results reach the view.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseHome responseHome) {
                        // The loading state is dismissed before the lists are handed over in one
                        // call, in the order article, video, product, desa, banner.
                        view.onDismisData();
                        view.onResultData(responseHome.getArticle().getData(),
                                responseHome.getVideo().getData(),
                                responseHome.getProduct().getData(),
                                responseHome.getDesa().getData(),
                                responseHome.getBanner().getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message is passed on as is. After it, the loading state
                        // is dismissed and the view is told to show its error state.
                        view.showMessage(e.getMessage());
                        view.onDismisData();
                        view.onErrorData();
                    }
                });

    }

    @Override
    public void detachView() {
        // clear disposes every pending request but leaves the container usable, so getData still
        // works if this presenter is used again. By contrast, dispose would make every later
        // addition be disposed at once.
        mDisposable.clear();
    }
}
