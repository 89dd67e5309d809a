/*
 * Runs the three network requests behind the product screen through one API endpoint built in the
 * constructor. Each request tells the view it has started, runs on the IO scheduler, and delivers
 * on the Android main thread. On success the view gets the result and then the dismiss call; on
 * failure it gets the error message and then the dismiss call. Every subscription is kept in one
 * CompositeDisposable, so detachView can cancel them all at once.
 */
package com.syrono.globalvillage.ui.product;

import com.syrono.globalvillage.data.model.banner.ResponseBanner;
import com.syrono.globalvillage.data.model.category.ResponseCategory;
import com.syrono.globalvillage.data.model.product.ResponseProduct;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProductPresenter implements ProductContract.Presenter {
    private final String TAG = ProductPresenter.class.getSimpleName();

    private ApiEndpoint endpoint;
    private ProductContract.View view;
    /**
     * Collects the disposable of each request, added in onSubscribe before any result arrives.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public ProductPresenter(ProductContract.View view){
        this.view = view;
        endpoint = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void getBanner() {
        // The progress callback runs on the caller's thread, before the request is subscribed.
        view.onProgressBanner();
        endpoint.getBannerProduct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseBanner>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBanner banner) {
                        // The result comes before the dismiss call, so the view already has its
                        // data when the progress state ends.
                        view.onResultBanner(banner);
                        view.onDismissBanner();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure reaches the view only as the exception message; no result
                        // callback follows.
                        view.showMessage(e.getMessage());
                        view.onDismissBanner();
                    }
                });
    }

    @Override
    public void getCategory(String routeName) {
        view.onProgressCategory();
        endpoint.getCategory(routeName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseCategory>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseCategory category) {
                        view.onResultCategory(category);
                        view.onDismissCategory();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.onDismissCategory();
                    }
                });
    }

    @Override
    public void getProduct(int categoryId) {
        view.onProgressProduct();
        // Fetches the products of one category; ProductActivity calls this once per category, so
        // several of these requests can be in flight together.
        endpoint.getProductByCategory(categoryId, 0, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseProduct>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseProduct product) {
                        view.onResultProduct(product);
                        view.onDismissProduct();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        // Only product failures also get onErrorProducts, called between the
                        // message and the dismiss call.
                        view.onErrorProducts();
                        view.onDismissProduct();
                    }
                });
    }

    @Override
    public void detachView() {
        // clear disposes every stored request but leaves the container usable, so requests started
        // afterwards are still tracked.
        mDisposable.clear();
    }
}
