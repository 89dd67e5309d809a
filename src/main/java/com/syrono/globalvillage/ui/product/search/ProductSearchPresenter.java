/*
 * Fetches product lists through ApiEndpoint and passes each outcome to the view. Every request
 * follows the same pattern. It calls onProgressProduct, runs the call on the io scheduler and
 * delivers the result on the Android main thread. On success it hands the response to
 * onResultProduct and then calls onDismissProduct. On failure it shows the exception message and
 * then calls onDismissProduct. The three requests differ only in the endpoint method and its
 * filter argument.
 */
package com.syrono.globalvillage.ui.product.search;

import com.syrono.globalvillage.data.model.product.ResponseProduct;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProductSearchPresenter implements ProductSearchContract.Presenter {

    private final String TAG = ProductSearchPresenter.class.getSimpleName();
    private ProductSearchContract.View view;
    private ApiEndpoint endpoint;

    public ProductSearchPresenter(ProductSearchContract.View view) {
        this.view = view;
        // Built once per presenter from whatever Api.getUrl() returns, and reused for every
        // request.
        this.endpoint = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void getProductByCategory(int categoryId) {
        // Called synchronously before subscribing, so the spinner appears before any network work
        // starts.
        view.onProgressProduct();
        // The same constant 0 and 50 arguments are passed to all three endpoint calls.
        endpoint.getProductByCategory(categoryId, 0, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseProduct>() {
                    @Override public void onSubscribe(Disposable d) { }
                    @Override public void onSuccess(ResponseProduct product) {
                        // The result is delivered before dismiss, so the adapter is set before the
                        // list becomes visible.
                        view.onResultProduct(product);
                        view.onDismissProduct();
                    }
                    @Override public void onError(Throwable e) {
                        // After a failure the list is shown again, still holding whatever adapter
                        // it had before.
                        view.showMessage(e.getMessage());
                        view.onDismissProduct();
                    }
                });
    }

    @Override
    public void getProductSearch(String keyword) {
        // The keyword is passed exactly as the view holds it, which may be an empty string.
        view.onProgressProduct();
        endpoint.getProductSearch(keyword, 0, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseProduct>() {
                    @Override public void onSubscribe(Disposable d) { }
                    @Override public void onSuccess(ResponseProduct product) {
                        view.onResultProduct(product);
                        view.onDismissProduct();
                    }
                    @Override public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.onDismissProduct();
                    }
                });
    }

    @Override
    public void getProductAll() {
        view.onProgressProduct();
        // Uses no category or keyword, so it always returns the unfiltered list; the activity
        // calls it on pull-to-refresh.
        endpoint.getProductLimit(0, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseProduct>() {
                    @Override public void onSubscribe(Disposable d) { }
                    @Override public void onSuccess(ResponseProduct product) {
                        view.onResultProduct(product);
                        view.onDismissProduct();
                    }
                    @Override public void onError(Throwable e) {
                        // Errors here also only show a toast and dismiss the spinner, like the
                        // other two requests.
                        view.showMessage(e.getMessage());
                        view.onDismissProduct();
                    }
                });
    }
}
