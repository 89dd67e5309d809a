/*
 * Fetches the category list for one type and reports back to a CategoryContract.View. Each
 * getCategory call builds a new request, runs it on the io scheduler and delivers on the main
 * thread. Its Disposable goes into a shared CompositeDisposable, which detachView clears to cancel
 * whatever is still pending.
 */
package com.syrono.globalvillage.ui.category;

import com.syrono.globalvillage.data.model.category.ResponseCategory;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CategoryPresenter implements CategoryContract.Presenter {

    private final String TAG = "CategoryPresenter";

    private CategoryContract.View view;
    private ApiEndpoint endpoint;
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public CategoryPresenter(CategoryContract.View view){
        this.view = view;
        this.endpoint = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void getCategory(String type) {

        // The view hears onProgressCategory before the request and onDismissCategory after either
        // outcome, always after the result or error call.
        view.onProgressCategory();

        endpoint.getCategory(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseCategory>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is added on subscribe, before any answer, so clear() can
                        // cancel a request still in flight.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseCategory response) {
                        view.onResultCategory(response);
                        view.onDismissCategory();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onErrorCategory();
                        view.onDismissCategory();
                    }
                });
    }

    @Override
    public void detachView() {
        // clear() disposes the pending requests but leaves the container usable, so getCategory
        // still works afterwards.
        mDisposable.clear();
    }
}
