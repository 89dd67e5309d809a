/*
 * Runs village searches on the io scheduler and reports back to the view on the main thread. Each
 * request's subscription goes into one CompositeDisposable, so detachView can cancel all of them
 * at once.
 */
package com.syrono.globalvillage.ui.desa.search;

import com.syrono.globalvillage.data.model.desa.search.ResponseDesaSearch;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VillageSearchPresenter implements VillageSearchContract.Presenter {
    private static final String TAG = "VillagePresenter";
    ApiEndpoint endpoint;
    VillageSearchContract.View view;
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public VillageSearchPresenter(VillageSearchContract.View view) {
        this.view = view;
        this.endpoint = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void getVillageSearch(String keyword) {
        view.onLoadingVillage();
        // The query text comes from view.getKeyword(), not from the keyword parameter; the
        // activity sets its field before each call, so the two match there.
        endpoint.getVillagesSearch(view.getKeyword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseDesaSearch>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Several searches can be pending together; each is tracked, and whichever
                        // answers last fills the list.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseDesaSearch responseDesa) {
                        // The spinner is stopped before the rows arrive, and the error path stops
                        // it too.
                        view.onDismisVillage();
                        view.onResultVillage(responseDesa.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onDismisVillage();
                        view.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void detachView() {
        // clear disposes every tracked request but keeps the container usable for later searches,
        // unlike dispose.
        mDisposable.clear();
    }
}
