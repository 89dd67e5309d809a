/*
 * Sends one forgot-password request through the ApiEndpoint service and turns the outcome into
 * calls on ForgotPasswordContract.View. requestForgotPassword shows loading, runs the call on the
 * io scheduler and handles the answer on the main thread. A 2xx body's message is shown before the
 * view is told the request succeeded, while other statuses go through ErrorUtils.parseError. Each
 * subscription joins mDisposable, which detachView clears.
 */
package com.syrono.globalvillage.ui.forgotpassword;

import com.syrono.globalvillage.data.network.APIError;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;
import com.syrono.globalvillage.data.network.ErrorUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ForgotPasswordPresenter implements ForgotPasswordContract.Presenter {

    private ApiEndpoint mApiService;

    private ForgotPasswordContract.View mView;
    // Cleared when the screen closes. A load is cancelled; a save, delete or post, kept by
    // cache(), runs to its end and only its answer is dropped.
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public ForgotPasswordPresenter(ForgotPasswordContract.View mView) {
        this.mView = mView;
        // The service is built once per presenter from the Retrofit instance that Api.getUrl()
        // returns.
        this.mApiService = Api.getUrl().create(ApiEndpoint.class);
    }


    @Override
    public void requestForgotPassword(String email) {
        mView.showLoading();

        mApiService.postForgotPassword(email)
                .subscribeOn(Schedulers.io())
                .cache()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the disposable at subscribe time is what lets detachView reach a
                        // request still in flight.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> responseBodyResponse) {
                        mView.dismissLoading();

                        // isSuccessful covers status codes 200 to 299; an error status still lands
                        // in onSuccess, because the call yields a Response instead of failing the
                        // Single.
                        if (responseBodyResponse.isSuccessful()) {
                            try {
                                // The body can be read only once; a body without a message key
                                // throws JSONException, so neither showMessage nor
                                // isReqForgotPassword runs.
                                JSONObject jsonRESULTS = new JSONObject(responseBodyResponse.body().string());
                                String message = jsonRESULTS.getString("message");
                                mView.showMessage(message);
                                mView.isReqForgotPassword();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            APIError error = ErrorUtils.parseError(responseBodyResponse);
                            mView.showMessage(error.message());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures with no HTTP response, such as a lost connection, arrive here;
                        // loading is reset first so the button comes back.
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });

    }

    @Override
    public void detachView() {
        mDisposable.clear();
    }
}
