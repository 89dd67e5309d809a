/*
 * Loads the user's harvest list, fetches one harvest's detail and deletes a harvest through the
 * API endpoint, then hands each result to the view. Every request follows the same path. It shows
 * loading, runs the call on the io scheduler and delivers on the Android main thread. It then
 * calls dismissLoading, followed by either the matching view callback or showMessage with the
 * error text. All subscriptions go into one shared CompositeDisposable, so detachView can drop
 * them together when the screen goes away.
 */
package com.syrono.globalvillage.ui.panenuser;

import com.syrono.globalvillage.data.model.panen.user.ResponsePanenUser;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class PanenUserPresenter implements PanenUserContract.Presenter {

    /**
     * Built once in the constructor and shared by all three requests.
     */
    private ApiEndpoint mApiService;
    /**
     * Receives every callback on the main thread. The presenter never checks whether the view is
     * still alive, so detachView is what stops late callbacks.
     */
    private PanenUserContract.View mView;
    // Cleared when the screen closes. A load is cancelled; a save, delete or post, kept by
    // cache(), runs to its end and only its answer is dropped.
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public PanenUserPresenter(PanenUserContract.View mView) {
        this.mView = mView;
        mApiService = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void requestPanen(String api_token) {
        mView.showLoading();

        // The token identifies the user whose harvests are listed.
        mApiService.getPanenUser(api_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponsePanenUser>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered on subscribe, before any result arrives, so a detachView
                        // during the request already covers this call.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponsePanenUser responsePanenUser) {
                        // Loading is dismissed before the result is delivered, so the view's
                        // handler starts from a non-loading state.
                        mView.dismissLoading();
                        mView.isReqPanen(responsePanenUser);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void requestDetail(String panenId) {
        mView.showLoading();

        // The detail arrives as a raw ResponseBody. Parsing is left entirely to the view's
        // isReqDetail.
        mApiService.getPanenDetail(panenId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        mView.dismissLoading();
                        mView.isReqDetail(responseBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void requestDelete(String panenId) {
        mView.showLoading();

        // Unlike the list request, delete takes only the harvest id and no token.
        mApiService.deletePanen(panenId)
                .subscribeOn(Schedulers.io())
                .cache()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        mView.dismissLoading();
                        // The response body is not read or passed on. The view only learns that
                        // the delete succeeded.
                        mView.isReqDelete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void detachView() {
        // clear() disposes the current subscriptions but keeps the composite usable. A later
        // request still gets tracked, whereas after dispose() any newly added Disposable would be
        // disposed at once.
        mDisposable.clear();
    }
}
