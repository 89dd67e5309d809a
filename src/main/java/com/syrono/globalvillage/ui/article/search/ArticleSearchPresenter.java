/*
 * Fetches articles in three ways: by category id, by keyword, or unfiltered. All three pass the
 * same paging arguments (0, 50) and report to ArticleSearchContract.View. Each request calls
 * onLoadingArticle before starting, runs on the io scheduler, delivers on the main thread and
 * always ends with onDismissArticle. The category and keyword failures call onErrorArticle, which
 * brings up the retry button. A failed unfiltered load only shows the exception's message.
 */
package com.syrono.globalvillage.ui.article.search;

import com.syrono.globalvillage.data.model.article.ResponseArticle;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ArticleSearchPresenter implements ArticleSearchContract.Presenter {

  private final String TAG = "ArticleSearchPresenter";
  private ArticleSearchContract.View view;
  private ApiEndpoint endpoint;

  public ArticleSearchPresenter(ArticleSearchContract.View view) {
    this.view = view;
    endpoint = Api.getUrl().create(ApiEndpoint.class);
  }

  @Override
  public void getArticleByCategory(int category_id) {
    view.onLoadingArticle();
    // The category id is used as given; the activity passes 0 when no category was set.
    endpoint.getArticleByCategory(category_id, 0, 50)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<ResponseArticle>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onSuccess(ResponseArticle response) {
            // The result is delivered before dismiss, so the new adapter is in place when the list
            // becomes visible.
            view.onResultArticle(response);
            view.onDismissArticle();
          }

          @Override
          public void onError(Throwable e) {
            // onErrorArticle runs first and onDismissArticle after it. The activity therefore ends
            // with the retry button shown and the list visible again.
            view.onErrorArticle();
            view.onDismissArticle();
          }
        });
  }

  @Override
  public void getArticleSearch(String keyword) {
    view.onLoadingArticle();
    // The keyword is sent exactly as typed, with no trimming and no empty-string check.
    endpoint.getArticlesSearch(keyword, 0, 50)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<ResponseArticle>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onSuccess(ResponseArticle response) {
            view.onResultArticle(response);
            view.onDismissArticle();
          }

          @Override
          public void onError(Throwable e) {
            view.onErrorArticle();
            view.onDismissArticle();
          }
        });
  }

  @Override
  public void getArticleAll() {
    view.onLoadingArticle();
    endpoint.getArticleLimit(0, 50)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<ResponseArticle>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onSuccess(ResponseArticle response) {
            view.onResultArticle(response);
            view.onDismissArticle();
          }

          @Override
          public void onError(Throwable e) {
            // No onErrorArticle call here, so a failure of this load shows a toast but no retry
            // button.
            view.showMessage(e.getMessage());
            view.onDismissArticle();
          }
        });
  }
}
