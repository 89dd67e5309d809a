/*
 * Fetches one purchase's detail for a PurchaseDetailContract.View and hands back either the model
 * or an error message. The constructor starts the request at once, so the view must already answer
 * getPurchaseId when it creates the presenter. The call runs on the IO scheduler and its result is
 * delivered on the main thread.
 */
package com.syrono.globalvillage.ui.pembelian.detail;

import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PurchaseDetailPresenter implements PurchaseDetailContract.Presenter {

    private PurchaseDetailContract.View mView;
    private ApiEndpoint mApiService;

    public PurchaseDetailPresenter(PurchaseDetailContract.View mView) {
        this.mView = mView;
        this.mApiService = Api.getUrl().create(ApiEndpoint.class);
        requestDetail();
    }

    @Override
    public void requestDetail() {
        // Loading is shown before subscribing, and both callbacks dismiss it first.
        mView.showLoading();
        // The id is read once, when the request starts; a later change to the stored key does not
        // affect a request already running.
        mApiService.getPurchaseDetail(mView.getPurchaseId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PurchaseDetailModel>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onSuccess(PurchaseDetailModel purchaseDetailModel) {
                        mView.dismissLoading();
                        mView.isReqDetail(purchaseDetailModel);
                    }
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        // The throwable's message can be null, and that value goes to the view
                        // unchanged.
                        mView.showMessage(e.getMessage());
                    }
                });
    }
}
