/*
 * Loads one village by id through the service and hands the response's data object to
 * VillageDetailContract.View. The call runs on an RxJava io thread and reports on the main thread;
 * unlike the login, register and comment presenters it drives no loading indicator.
 */
package com.syrono.globalvillage.ui.desa.detail;

import com.syrono.globalvillage.data.model.desa.detail.ResponseDesaDetail;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VillageDetailPresenter implements VillageDetailContract.Presenter {

    private ApiEndpoint mApiService;
    private VillageDetailContract.View mView;

    public VillageDetailPresenter(VillageDetailContract.View mView) {
        this.mView = mView;
        this.mApiService = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void requestVillageDetail(String id) {
        mApiService.getVillagesDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseDesaDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ResponseDesaDetail responseDesaDetail) {
                        // Only the data part reaches the view; the rest of ResponseDesaDetail
                        // stops here.
                        mView.isReqVillageDetail(responseDesaDetail.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passes the exception's own message, not an ErrorUtils message.
                        mView.showMessage(e.getMessage());
                    }
                });
    }
}
