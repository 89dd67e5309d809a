/*
 * Fetches harvest data over the network and reports it to a HarvestContract.View. getHarvest shows
 * progress, runs the request on an I/O thread, delivers the result or error on the main thread and
 * then hides progress. Every request's handle goes into a shared CompositeDisposable that
 * detachView clears.
 */
package com.syrono.globalvillage.ui.panenv2;

import com.syrono.globalvillage.data.model.panen.ResponseHarvest;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HarvestPresenter implements HarvestContract.Presenter {

    private final String TAG = "PanenPresenter";
    private ApiEndpoint endpoint;
    private HarvestContract.View view;
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public HarvestPresenter(HarvestContract.View view) {
        this.view = view;
        endpoint = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void getHarvest() {
        this.view.onProgressHarvest();
        // The arguments 0 and 50 are fixed, so every call, including each pull-to-refresh, repeats
        // the same request.
        endpoint.getHarvestLimit(0, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseHarvest>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the handle here is what lets detachView cancel a request
                        // still in flight.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseHarvest responseHarvest) {
                        view.onResultHarvest(responseHarvest);
                        view.onDismissHarvest();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.onDismissHarvest();
                    }
                });
    }

    @Override
    public void detachView() {
        // clear() disposes pending requests but, unlike dispose(), leaves the container reusable,
        // so getHarvest still works after this call.
        mDisposable.clear();
    }
}
