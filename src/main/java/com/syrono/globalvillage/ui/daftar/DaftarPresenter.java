/*
 * Sends a registration request through the service and reports it to DaftarContract.View. The call
 * runs on an RxJava io thread and returns on the main thread; loading is cleared before either the
 * response or the ErrorUtils message reaches the view.
 */
package com.syrono.globalvillage.ui.daftar;

import com.syrono.globalvillage.data.model.user.RegisterModel;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;
import com.syrono.globalvillage.data.network.ErrorUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DaftarPresenter implements DaftarContract.Presenter {

    private ApiEndpoint mApiService;
    private DaftarContract.View mView;

    public DaftarPresenter(DaftarContract.View mView) {
        this.mView = mView;
        // Service created once per presenter from whatever Api.getUrl() returns.
        this.mApiService = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void requestRegister(String name, String email, String password) {
        mView.showLoading();
        mApiService.userRegister(name, email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<RegisterModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(RegisterModel registerModel) {
                        mView.dismissLoading();
                        mView.isReqRegister(registerModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs on the main thread because of observeOn, so the view may touch its
                        // widgets here.
                        mView.dismissLoading();
                        mView.showMessage(ErrorUtils.message(e));
                    }
                });
    }
}
