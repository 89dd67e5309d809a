/*
 * Defines the ArticleContract.View and ArticleContract.Presenter interfaces that link the article
 * screen to its presenter.
 */
package com.syrono.globalvillage.ui.article;

import com.syrono.globalvillage.data.model.article.ResponseArticle;
import com.syrono.globalvillage.data.model.category.ResponseCategory;

public interface ArticleContract {
    /**
     * Each request group is reported as progress first, then a result or an error message, then
     * dismiss. Only the article group has a separate error callback.
     */
    interface View {
        void onProgressSlider();
        void onDismissSlider();
        void onResultSlider(ResponseArticle article);

        void onProgressCategory();
        void onDismissCategory();
        void onResultCategory(ResponseCategory category);

        void onProgressArticle();
        void onDismissArticle();
        void onResultArticle(ResponseArticle article);
        void onErrorArticle();

        void showMessage(String message);
    }

    /**
     * Each get method starts one request and answers through the matching View callbacks.
     */
    interface Presenter {
        void getSlider();
        void getCategory(String type);
        void getArticle(int categoryId);

        /** Cancels the pending requests, so that no answer reaches a closed screen. */
        void detachView();
    }
}
