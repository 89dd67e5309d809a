/*
 * Loads one article's detail, its related articles and its comments through ApiEndpoint, and hands
 * each result to the view. All three methods follow the same pattern. Each runs its request on the
 * io scheduler, delivers the outcome on the Android main thread, and calls the matching dismiss
 * callback on both success and failure. The three requests are independent, so their callbacks can
 * arrive in any order.
 */
package com.syrono.globalvillage.ui.article.detail;

import com.syrono.globalvillage.data.model.article.ResponseArticle;
import com.syrono.globalvillage.data.model.article.detail.ResponseArticleComment;
import com.syrono.globalvillage.data.model.article.detail.ResponseArticleDetail;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ArticleDetailPresenter implements ArticleDetailContract.Presenter {

  private final String TAG = "ArticleDetailPresenter";
  private ArticleDetailContract.View view;
  /**
   * Service proxy built once in the constructor from Api.getUrl() and reused by every request
   * below.
   */
  private ApiEndpoint endpoint;

  public ArticleDetailPresenter(ArticleDetailContract.View view) {
    this.view = view;
    endpoint = Api.getUrl().create(ApiEndpoint.class);
  }

  @Override
  public void getArticle(String article_id) {
    view.onProgressArticle();
    // subscribeOn keeps the network call off the main thread. observeOn switches the callbacks
    // back to it, so the view methods can touch widgets directly.
    endpoint.getArticleDetail(view.getArticleId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<ResponseArticleDetail>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onSuccess(ResponseArticleDetail response) {
            view.onResultArticle(response);
            // Tags go to the view separately, taken from the response's data. If getData()
            // returned null, this line would throw inside onSuccess, and onDismissArticle would
            // not run.
            view.onResultTag(response.getData().getTagsArray());
            view.onDismissArticle();
          }

          @Override
          public void onError(Throwable e) {
            // The message is shown and the spinner dismissed before onErrorArticle, so the error
            // state is the last thing the view applies.
            view.showMessage(e.getMessage());
            view.onDismissArticle();
            view.onErrorArticle();
          }
        });
  }

  @Override
  public void getRelated(String article_id) {
    // Asks for 5 related items. Unlike the other two requests, no progress callback is sent first,
    // but onDismissRelated still runs on both outcomes.
    endpoint.getArticleRelated(article_id, 5)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<ResponseArticle>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onSuccess(ResponseArticle response) {
            view.onResultRelated(response);
            view.onDismissRelated();
          }

          @Override
          public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            view.onDismissRelated();
          }
        });
  }

  @Override
  public void getComment(String article_id) {
    view.onProgressComment();
    endpoint.getArticleComment(article_id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<ResponseArticleComment>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onSuccess(ResponseArticleComment response) {
            // The comment list is delivered before the spinner is dismissed, so the view has data
            // to show when it stops loading.
            view.onResultComment(response);
            view.onDismissComment();
          }

          @Override
          public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            view.onDismissComment();
          }
        });
  }
}
