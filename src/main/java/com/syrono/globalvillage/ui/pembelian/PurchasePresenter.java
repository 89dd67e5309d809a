/*
 * Fetches the user's purchases for a PurchaseContract.View and hands back either the model or an
 * error message. The constructor starts the first request at once, so the view must already answer
 * getToken when it creates the presenter. Each request runs on the IO scheduler and reports on the
 * main thread; its Disposable goes into a shared CompositeDisposable, which detachView clears.
 */
package com.syrono.globalvillage.ui.pembelian;

import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PurchasePresenter implements PurchaseContract.Presenter {

    private PurchaseContract.View mView;
    private ApiEndpoint mApiService;
    /**
     * One disposable per request is added here; clear() disposes them all yet leaves the container
     * usable for later requests.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public PurchasePresenter(PurchaseContract.View mView) {
        this.mView = mView;
        this.mApiService = Api.getUrl().create(ApiEndpoint.class);
        requestOrderPurchase();
    }

    @Override
    public void requestOrderPurchase() {
        // Loading is shown before subscribing, and both callbacks dismiss it first, so any request
        // that ends also ends the loading state.
        mView.showLoading();
        mApiService.getOrderPurchase(mView.getToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PurchaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) { mDisposable.add(d); }
                    @Override
                    public void onSuccess(PurchaseModel purchaseModel) {
                        mView.dismissLoading();
                        mView.isReqOrderPurchase(purchaseModel);
                    }
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        // The throwable's message can be null, and that value goes to the view as
                        // it is.
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void detachView() {
        mDisposable.clear();
    }
}
