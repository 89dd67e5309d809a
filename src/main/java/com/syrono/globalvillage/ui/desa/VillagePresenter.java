/*
 * Loads villages for an id and reports back to a VillageContract.View. getVillage shows progress,
 * runs endpoint.getDesa on the io scheduler and delivers the callbacks on the main thread. A
 * response hides progress and passes its data on. An error shows its message, signals the error
 * and hides progress. Every subscription is kept in mDisposable, which detachView clears.
 */
package com.syrono.globalvillage.ui.desa;

import com.syrono.globalvillage.data.model.desa.ResponseDesa;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VillagePresenter implements VillageContract.Presenter {

    private VillageContract.View view;
    private ApiEndpoint endpoint;
    /**
     * Collects the disposable of every getVillage call so one clear() cancels them all; unlike
     * dispose(), clear() leaves the container usable for later calls.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public VillagePresenter(VillageContract.View view) {
        this.view = view;
        this.endpoint = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void getVillage(int id_kecamatan) {
        view.onProgressVillage();

        endpoint.getDesa(id_kecamatan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseDesa>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(ResponseDesa responseDesa) {
                        // Progress is hidden before the results are handed over.
                        view.onDissmisVillage();
                        view.onResultVillage(responseDesa.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.onErrorVillage();
                        view.onDissmisVillage();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void detachView() {
        mDisposable.clear();
    }
}
