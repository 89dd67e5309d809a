/*
 * Runs the cart's network calls for the view: each request is built from the API endpoint,
 * executed on the IO scheduler and answered on the main thread, where success goes to the matching
 * view method and failure to showMessage. Every subscription is added to one shared
 * CompositeDisposable, so detachView ends them together.
 */
package com.syrono.globalvillage.ui.cart;

import com.syrono.globalvillage.data.model.cart.ResponseCart;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class CartPresenter implements CartContract.Presenter {
    private CartContract.View mView;
    private ApiEndpoint mApiService;
    // Cleared when the screen closes. A load is cancelled; a save, delete or post, kept by
    // cache(), runs to its end and only its answer is dropped.
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public CartPresenter(CartContract.View mView) {
        this.mView = mView;
        // The endpoint proxy is built once per presenter and reused by all three requests.
        mApiService = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void requestCart(String token) {
        // Only the load shows the spinner; the delete and update run without it.
        mView.showLoading();
        mApiService.getCart(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseCart>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription here is what lets detachView cancel this load.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseCart responseCart) {
                        mView.dismissLoading();
                        mView.isReqCart(responseCart);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner is hidden on both outcomes, so a failed load does not leave
                        // it running.
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void requestDelete(String id) {
        mApiService.deleteItemOnCart(id)
                .subscribeOn(Schedulers.io())
                .cache()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        // The view answers a delete by requesting the cart again.
                        mView.isReqDelete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void requestUpdateCart(String id, int qty, String token) {
        mApiService.putUpdateCartQty(id, qty, token)
                .subscribeOn(Schedulers.io())
                .cache()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        // isReqUpdateCart is empty in the activity, so a successful update changes
                        // nothing on screen; the total was already moved locally.
                        mView.isReqUpdateCart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void detachView() {
        // clear, unlike dispose, leaves the composite usable, so requests made after this are
        // still tracked.
        mDisposable.clear();
    }
}
