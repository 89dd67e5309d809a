/*
 * Loads a video's detail, its comments and its related videos for the detail screen, and posts new
 * comments, turning each answer into calls on the view. Every request has the same shape: the view
 * shows a loading state, the endpoint call runs on the io scheduler and reports back on the main
 * thread, and both success and error end that loading state. All subscriptions go into one shared
 * CompositeDisposable, which detachView clears. A successful comment post leads into
 * requestComment, so the list shown always comes from the server.
 */
package com.syrono.globalvillage.ui.tv.detail;

import com.syrono.globalvillage.data.model.video.detail.ResponseVideoComment;
import com.syrono.globalvillage.data.model.video.detail.ResponseVideoDetailv2;
import com.syrono.globalvillage.data.model.video.detail.ResponseVideoRelatedv2;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class TvDetailPresenter implements TvDetailContract.Presenter {

    private TvDetailContract.View mView;
    /**
     * Built once in the constructor and shared by all four requests.
     */
    private ApiEndpoint mApiService;
    // Cleared when the screen closes. A load is cancelled; a save, delete or post, kept by
    // cache(), runs to its end and only its answer is dropped.
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public TvDetailPresenter(TvDetailContract.View view) {
        this.mView = view;
        mApiService = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void requestDetail(int idVideo) {
        // The loading state shows before the request is sent, and both outcomes below end it with
        // onDismissDetail.
        mView.onLoadingDetail();
        // The network work runs on the io scheduler and the answer is delivered on the main
        // thread, so the view callbacks below touch widgets on the thread Android requires.
        mApiService.getVideoDetail(idVideo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseVideoDetailv2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the subscription is what lets detachView cancel it; without
                        // this, an answer could reach a screen that has already closed.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseVideoDetailv2 responseVideoDetail) {
                        // Here the loading state ends before the data is handed over, while the
                        // comment and related requests hand over their data first.
                        mView.onDismissDetail();
                        mView.isReqDetail(responseVideoDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onDismissDetail();
                        // Every error, whatever its type, reaches the user only as the throwable's
                        // message, and nothing is retried.
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void requestComment(int idVideo) {
        // The loading state is the same one requestAddComment uses, so a post and the refetch
        // after it share one indicator.
        mView.onLoadingComment();
        mApiService.getVideoComment(idVideo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseVideoComment>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseVideoComment responseVideoComment) {
                        mView.isReqComment(responseVideoComment);
                        mView.onDismissComment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showMessage(e.getMessage());
                        mView.onDismissComment();
                    }
                });
    }

    @Override
    public void requestAddComment(String token, int idVideo, String comment) {
        mView.onLoadingComment();
        mApiService.postCommentVideo(token, idVideo, comment)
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
                        // After a successful post the whole comment list is fetched again instead
                        // of the new comment being inserted locally. The post's loading state ends
                        // first, so the refetch's own loading state stays until its answer.
                        mView.onDismissComment();
                        requestComment(idVideo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showMessage(e.getMessage());
                        mView.onDismissComment();
                    }
                });
    }

    @Override
    public void requestRelated(int idVideo) {
        // Related videos have their own loading state, so they load apart from the detail and the
        // comments.
        mView.onLoadingRelated();
        mApiService.getVideoRelated(idVideo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseVideoRelatedv2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseVideoRelatedv2 responseVideoRelated) {
                        mView.isReqRelated(responseVideoRelated);
                        mView.onDismissRelated();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showMessage(e.getMessage());
                        mView.onDismissRelated();
                    }
                });
    }

    @Override
    public void detachView() {
        // clear() disposes every stored subscription but leaves the composite usable, so requests
        // made later are still tracked; it does not end any loading state already shown.
        mDisposable.clear();
    }
}
