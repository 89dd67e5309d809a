/*
 * Fetches one sale's detail for SalesDetailContract.View. The constructor sends the request right
 * away, using the id from getSellingId, so the view must be ready to answer getSellingId and
 * showLoading when the presenter is built. The call runs on an io thread, and its result or error
 * message arrives on the main thread, with dismissLoading called first in both cases.
 */
package com.syrono.globalvillage.ui.penjualan.detail;

import android.annotation.SuppressLint;

import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SalesDetailPresenter implements SalesDetailContract.Presenter {

    private SalesDetailContract.View mView;
    private ApiEndpoint mApiService;

    public SalesDetailPresenter(SalesDetailContract.View mView) {
        this.mView = mView;
        this.mApiService = Api.getUrl().create(ApiEndpoint.class);
        requestDetail();
    }

    @Override
    @SuppressLint("CheckResult")
    public void requestDetail() {
        mView.showLoading();

        this.mApiService.getSellingDetail(mView.getSellingId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SalesDetailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(SalesDetailModel res) {
                        mView.dismissLoading();
                        // dismissLoading runs before the result is handed over, so the loading
                        // state is already closed even if isReqDetail throws.
                        mView.isReqDetail(res);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        // getMessage may return null, in which case the view receives null.
                        mView.showMessage(e.getMessage());
                    }
                });
    }
}
