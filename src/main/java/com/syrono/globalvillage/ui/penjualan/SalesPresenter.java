/*
 * Loads the seller's order list for SalesContract.View. Construction starts the first request at
 * once, so the view must already return a usable token from getToken. The call runs on an io
 * thread, and its result or error message arrives on the main thread, with dismissLoading called
 * first in both cases. Each subscription is kept in a CompositeDisposable, which detachView
 * clears.
 */
package com.syrono.globalvillage.ui.penjualan;

import android.annotation.SuppressLint;

import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SalesPresenter implements SalesContract.Presenter {

    private SalesContract.View mView;
    private ApiEndpoint mApiService;
    /**
     * Unlike dispose, clear leaves the container usable, so requestOrderSelling may still be
     * called after detachView.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public SalesPresenter(SalesContract.View mView) {
        this.mView = mView;
        this.mApiService = Api.getUrl().create(ApiEndpoint.class);
        requestOrderSelling();
    }

    @Override
    @SuppressLint("CheckResult")
    public void requestOrderSelling() {
        mView.showLoading();

        this.mApiService.getOrderSelling(mView.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SalesModel>() {
                    // The Disposable is kept, so detachView cancels the request.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(SalesModel res) {
                        mView.dismissLoading();
                        mView.isReqOrderSelling(res);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        // getMessage can return null, in which case the view receives null.
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void detachView() {
        mDisposable.clear();
    }
}
