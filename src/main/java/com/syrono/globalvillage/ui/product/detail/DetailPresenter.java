/*
 * Runs the product detail screen's network calls against ApiEndpoint and reports them to the View.
 * Each method tells the View that a load has started, subscribes on the io scheduler and delivers
 * on the Android main thread. On success or error it hides the progress again. Every
 * subscription's Disposable goes into one shared CompositeDisposable that detachView clears. The
 * add-to-cart call reuses the detail progress callbacks, so the product panel is hidden while it
 * runs.
 */
package com.syrono.globalvillage.ui.product.detail;

import com.syrono.globalvillage.data.model.product.ResponseProduct;
import com.syrono.globalvillage.data.model.product.detail.ResponseProductComment;
import com.syrono.globalvillage.data.model.product.detail.ResponseProductDetail;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class DetailPresenter implements DetailContract.Presenter {

    private DetailContract.View  mView;
    private ApiEndpoint mApiService;
    // Cleared when the screen closes. A load is cancelled; a save, delete or post, kept by
    // cache(), runs to its end and only its answer is dropped.
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public DetailPresenter(DetailContract.View mView) {
        this.mView = mView;
        // The endpoint proxy is created once per presenter and reused by every request.
        mApiService = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void getDetail(String productId) {
        mView.onLoadingDetail();
        mApiService.getProductDetail(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseProductDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable here, before any result arrives, lets detachView
                        // cancel the call while it is still in flight.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseProductDetail responseProduct) {
                        // The result is handed over before the progress is hidden, so the panel
                        // appears already filled.
                        mView.onResultDetail(responseProduct);
                        mView.onDismissDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable's message goes straight to a toast; onErrorDetail is not
                        // called on this path.
                        mView.showMessage(e.getMessage());
                        mView.onDismissDetail();
                    }
                });
    }

    @Override
    public void getRelated(String productId) {
        mView.onLoadingRelated();
        // The second argument is always 5; only the product id varies between calls.
        mApiService.getProductRelated(productId, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseProduct>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseProduct responseProduct) {
                        // The section is shown first, so that an empty result can hide it again.
                        mView.onDismissRelated();
                        mView.onResultRelated(responseProduct);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the related section is still made visible, showing whatever
                        // adapter rvRelated already holds.
                        mView.onDismissRelated();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void getDiscuss(String id) {
        mView.onLoadingDiscuss();
        mApiService.getProductComment(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseProductComment>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseProductComment comment) {
                        // isReqDiscuss already hides the comment progress bar, so the following
                        // onDismissDiscuss repeats that step.
                        mView.isReqDiscuss(comment);
                        mView.onDismissDiscuss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // llComment is not made visible on this path, since only isReqDiscuss does
                        // that.
                        mView.onDismissDiscuss();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void requestAddProductToCart(String token, String productId, int qty) {
        mView.onLoadingDetail();
        // cache() sits after subscribeOn, so the request itself runs on the io scheduler and only
        // its replayed answer reaches the main-thread observer.
        mApiService.postAddProductToCart(token, productId, qty)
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
                        mView.onDismissDetail();
                        // onDismissDetail comes first here, so the panel is back before the View
                        // parses the answer and shows its toast.
                        mView.isReqAddProduct(responseBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onDismissDetail();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void detachView() {
        // clear() rather than dispose() leaves the container usable, so a request started after
        // detachView is still tracked.
        mDisposable.clear();
    }
}
