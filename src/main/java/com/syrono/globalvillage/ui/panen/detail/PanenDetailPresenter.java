/*
 * Fetches a harvest's detail, its comments and related harvests for the detail screen, and posts
 * new comments. Each result goes back through the view's loading, result and dismiss callbacks on
 * the main thread. Each request does its network work on the io scheduler and adds its Disposable
 * to one shared CompositeDisposable, which detachView clears. A successful post chains into
 * getComment, so the comment list reloads after each new comment. The view is fixed in the
 * constructor and used by every callback.
 */
package com.syrono.globalvillage.ui.panen.detail;

import com.syrono.globalvillage.data.model.panen.ResponseHarvest;
import com.syrono.globalvillage.data.model.panen.detail.ResponseHarvestComment;
import com.syrono.globalvillage.data.model.panen.detail.ResponseHarvestDetail;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class PanenDetailPresenter implements PanenDetailContract.Presenter {
    private final String TAG = "PanenDetailPresenter";

    private ApiEndpoint endpoint;
    private PanenDetailContract.View view;
    // Cleared when the screen closes. A load is cancelled; a save, delete or post, kept by
    // cache(), runs to its end and only its answer is dropped.
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public PanenDetailPresenter(PanenDetailContract.View view) {
        this.view = view;
        // Created once and shared by all four requests of this presenter.
        this.endpoint = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void getHarvest(String harvestId) {
        // The loading callback runs synchronously on the caller's thread, before the request is
        // even subscribed.
        view.onLoadingPanen();
        endpoint.getHarvest(harvestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseHarvestDetail>() {
                    // The Disposable is kept, so a request still in flight when the screen closes
                    // calls no view.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseHarvestDetail panenModel) {
                        // The result is delivered before the dismiss, so the view fills in data
                        // while its loading state is still shown.
                        view.onResultPanen(panenModel);
                        view.onDismissPanen();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view gets the message, then the error callback, then the
                        // dismiss. Dismiss is the last call on both paths.
                        view.showMessage(e.getMessage());
                        view.onErrorPanen();
                        view.onDismissPanen();
                    }
                });
    }

    @Override
    public void getComment(String harvestId) {
        view.onLoadingComment();
        endpoint.getHarvestComment(harvestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseHarvestComment>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseHarvestComment panenCommentModel) {
                        view.onResultComment(panenCommentModel);
                        view.onDismissComment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed comment load shows no message; it only ends the loading state.
                        view.onDismissComment();
                    }
                });
    }

    @Override
    public void postComment(String token, String harvestId, String comment) {
        view.onLoadingComment();
        endpoint.postCommentHarvest(token, harvestId, comment)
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
                        // The reload calls onLoadingComment again. The success message and the
                        // dismiss below then run at once, before the reload answers, and the
                        // reload's own onDismissComment ends the loading state later.
                        getComment(harvestId);
                        view.showMessage("Berhasil Menambahkan Komentar");
                        view.onDismissComment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onDismissComment();
                    }
                });
    }

    @Override
    public void getRelated(String harvestId) {
        view.onLoadingRelated();
        // Passes a fixed 5 as the second argument on every call.
        endpoint.getPanenRelated(harvestId, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseHarvest>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseHarvest responseHarvest) {
                        // Unlike the other loads, here dismiss runs before the result is handed
                        // over.
                        view.onDismissRelated();
                        view.onResultRelated(responseHarvest);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onDismissRelated();
                    }
                });
    }

    @Override
    public void detachView() {
        // clear() disposes the current requests but leaves the container usable, so requests made
        // afterwards are still tracked.
        mDisposable.clear();
    }
}
