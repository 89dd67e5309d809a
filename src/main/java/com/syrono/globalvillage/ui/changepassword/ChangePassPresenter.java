/*
 * Sends a password change with the token and the old and new passwords, and turns the answer into
 * view calls. A response that arrives is split by HTTP status. A success passes its body to
 * isReqChangePassword, and any other status is parsed by ErrorUtils and its message shown. The
 * loading indicator shows before the call and hides on every outcome.
 */
package com.syrono.globalvillage.ui.changepassword;

import com.syrono.globalvillage.data.network.APIError;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;
import com.syrono.globalvillage.data.network.ErrorUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ChangePassPresenter implements ChangePassContract.Presenter {

    private ApiEndpoint mApiService;
    private ChangePassContract.View mView;
    // Cleared when the screen closes. A load is cancelled; a save, delete or post, kept by
    // cache(), runs to its end and only its answer is dropped.
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public ChangePassPresenter(ChangePassContract.View mView){
        this.mView = mView;
        this.mApiService = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void requestChangePassword(String token, String oldpass, String newpass) {
        mView.showLoading();
        mApiService.postChangePassword(token, oldpass, newpass)
                .subscribeOn(Schedulers.io())
                .cache()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        // Loading is dismissed before the status check, so it hides in both
                        // branches.
                        mView.dismissLoading();
                        // isSuccessful covers status codes 200 to 299. For example, a 401 goes to
                        // the else branch, where the error body is parsed into an APIError.
                        if(response.isSuccessful()){
                            mView.isReqChangePassword(response.body());
                        }else{
                            APIError error = ErrorUtils.parseError(response);
                            mView.showMessage(error.message());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or conversion failures hide the loading indicator and show
                        // the throwable's message.
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });

    }

    @Override
    public void detachView() {
        // clear() keeps the container open, so a later requestChangePassword adds its Disposable
        // as usual.
        mDisposable.clear();
    }

}
