/*
 * Sends email and password to the login endpoint and reports the outcome to MasukContract.View.
 * The call runs on an RxJava io thread and delivers on the main thread; loading is dismissed
 * before either the LoginModel or the ErrorUtils message reaches the view.
 */
package com.syrono.globalvillage.ui.masuk;

import com.syrono.globalvillage.data.model.user.LoginModel;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;
import com.syrono.globalvillage.data.network.ErrorUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MasukPresenter implements MasukContract.Presenter {

    private ApiEndpoint mApiService;
    private MasukContract.View mView;

    public MasukPresenter(MasukContract.View mView) {
        this.mView = mView;
        this.mApiService = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void requestLogin(String email, String password) {
        // Shown before the request starts, so the button stays gone for the whole call.
        mView.showLoading();
        mApiService.postLogin(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LoginModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(LoginModel loginModel) {
                        mView.dismissLoading();
                        // Saving the session is left to the view; the presenter only forwards the
                        // response.
                        mView.isReqLogin(loginModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMessage(ErrorUtils.message(e));
                    }
                });
    }
}
