package com.syrono.globalvillage.ui.pesanan;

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

/**
 * Sends the order checkout for the view and reports the outcome on the main thread.
 */
public class PesananPresenter implements PesananContract.Presenter {

    private PesananContract.View mView;
    private ApiEndpoint mApiService;
    // Cleared when the screen closes. A load is cancelled; a save, delete or post, kept by
    // cache(), runs to its end and only its answer is dropped.
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public PesananPresenter(PesananContract.View mView) {
        this.mView = mView;
        this.mApiService = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void requestOrderCheckout() {
        // Loading is shown before the call, which hides the pay button until a callback below
        // dismisses it.
        mView.showLoading();

        mApiService.postOrderCheckout(
                mView.getToken(),
                mView.getNote()
        )
        .subscribeOn(Schedulers.io())
        .cache()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<Response<ResponseBody>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable.add(d);
            }

            @Override
            public void onSuccess(Response<ResponseBody> responseBodyResponse) {
                mView.dismissLoading();
                // A Single of Response succeeds for any HTTP status. Non-2xx codes land in the
                // else branch, and their error body becomes the message.
                if (responseBodyResponse.isSuccessful()) {
                    mView.isReqOrderCheckout(responseBodyResponse.body());
                    mView.showMessage("Berhasil Membuat Order");
                } else {
                    APIError apiError = ErrorUtils.parseError(responseBodyResponse);
                    mView.showMessage(apiError.message());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only network or IO failures reach here. They restore the pay button and show the
                // failure's message, as the order was not placed.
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
