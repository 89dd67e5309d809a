/*
 * Loads slider articles, categories and per-category articles and reports each one to an
 * ArticleContract.View. Each request first calls the group's progress callback, runs on the io
 * scheduler and delivers its answer on the main thread. The answer goes to the result callback, or
 * on failure to showMessage, and dismiss is called last in both cases. Every subscription joins
 * one CompositeDisposable, which detachView clears, so answers stop reaching the view.
 */
package com.syrono.globalvillage.ui.article;

import com.syrono.globalvillage.data.model.article.ResponseArticle;
import com.syrono.globalvillage.data.model.category.ResponseCategory;
import com.syrono.globalvillage.data.network.Api;
import com.syrono.globalvillage.data.network.ApiEndpoint;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ArticlePresenter implements ArticleContract.Presenter {
    private ArticleContract.View view;
    private ApiEndpoint endpoint;
    /**
     * clear disposes the subscriptions it holds but leaves the container usable, so requests added
     * after detachView would still be tracked.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    private final String TAG = ArticlePresenter.class.getSimpleName();

    public ArticlePresenter(ArticleContract.View view) {
        this.view = view;
        // Builds the endpoint from Api.getUrl() once, and all three requests share it.
        endpoint = Api.getUrl().create(ApiEndpoint.class);
    }

    @Override
    public void getSlider() {
        view.onProgressSlider();
        endpoint.getArticleLimit(0, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseArticle>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stores each subscription as it starts, so detachView can cancel it even
                        // while the request is still in flight.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseArticle article) {
                        // The result is delivered before dismiss, so the view already has the data
                        // when the dismiss callback runs.
                        view.onResultSlider(article);
                        view.onDismissSlider();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view gets only the throwable's message text; no slider
                        // result is delivered.
                        view.showMessage(e.getMessage());
                        view.onDismissSlider();
                    }
                });

    }

    @Override
    public void getCategory(String type) {
        view.onProgressCategory();
        endpoint.getCategory(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseCategory>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseCategory category) {
                        // Each category in this reply leads the view to call getArticle, so one
                        // reply can start several article requests.
                        view.onResultCategory(category);
                        view.onDismissCategory();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.onDismissCategory();
                    }
                });
    }

    @Override
    public void getArticle(int categoryId) {
        view.onProgressArticle();
        // Called once per category, so several article requests can be pending at the same time
        // and may finish in any order.
        endpoint.getArticleByCategory(categoryId, 0, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseArticle>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ResponseArticle article) {
                        view.onResultArticle(article);
                        view.onDismissArticle();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                        view.onErrorArticle();
                        view.onDismissArticle();
                    }
                });
    }

    @Override
    public void detachView() {
        // Disposing stops any pending callbacks, but the view reference itself is kept.
        mDisposable.clear();
    }
}
