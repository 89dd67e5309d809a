/*
 * Fetches a comment list and posts new comments through the service built from Api.getUrl(),
 * reporting to one CommentContract.View. Each request runs on an RxJava io thread and delivers on
 * the Android main thread, so view calls happen on the UI thread. Each request first turns on an
 * indicator, and both outcomes turn it off before the result or the error message reaches the
 * view.
 */
package com.syrono.globalvillage.ui.comment;

import com.syrono.globalvillage.data.model.comment.ResponseComment;
import com.syrono.globalvillage.data.model.comment.add.ResponseCommentAdd;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;
import com.syrono.globalvillage.data.network.ErrorUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CommentPresenter implements CommentContract.Presenter {

    /**
     * Created once in the constructor and shared by both requests.
     */
    private ApiEndpoint mApiService;
    private CommentContract.View mView;

    public CommentPresenter(CommentContract.View mView) {
        this.mView = mView;
        this.mApiService = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void requestComment(String type, String id) {
        mView.showLoading();
        mApiService.getCommentType(type, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseComment>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ResponseComment responseComment) {
                        // Hidden before the result is handed over, so the view renders the
                        // comments with the indicator already gone.
                        mView.dismissLoading();
                        mView.isReqComment(responseComment);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    @Override
    public void requestAddComment(String type, String token, String id, String comment) {
        mView.onSendingComment();
        mApiService.addCommentType(type, token, id, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseCommentAdd>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ResponseCommentAdd responseCommentAdd) {
                        mView.onDismissSendingComment();
                        mView.isReqAddComment(responseCommentAdd);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onDismissSendingComment();
                        mView.showMessage(ErrorUtils.message(e));
                    }
                });
    }
}
