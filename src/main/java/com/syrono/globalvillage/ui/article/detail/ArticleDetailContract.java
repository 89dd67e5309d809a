/*
 * Defines the two sides of the article detail screen. The view takes progress, result and message
 * callbacks for three separate requests (article, related articles, comments) and supplies the
 * article id and API token. The presenter starts each request from an article id. Each request has
 * its own progress and result callbacks, so each section can update without waiting for the
 * others.
 */
package com.syrono.globalvillage.ui.article.detail;

import com.syrono.globalvillage.data.model.article.ResponseArticle;
import com.syrono.globalvillage.data.model.article.detail.ResponseArticleComment;
import com.syrono.globalvillage.data.model.article.detail.ResponseArticleDetail;

import java.util.List;

public interface ArticleDetailContract {
    /**
     * Implemented by ArticleDetailActivity, which hides every section in onProgressArticle and
     * reveals each one from its own result callback.
     */
    interface View {
        void onProgressArticle();
        void onDismissArticle();
        void onErrorArticle();
        String getArticleId();
        String getToken();

        void onResultArticle(ResponseArticleDetail detail);
        /**
         * Delivered apart from onResultArticle; the view shows the tag list only when it is
         * non-empty.
         */
        void onResultTag(List<String> tags);

        void onProgressRelated();
        void onDismissRelated();
        void onResultRelated(ResponseArticle article);

        void onProgressComment();
        void onDismissComment();
        void onResultComment(ResponseArticleComment comment);

        void showMessage(String message);
    }

    /**
     * The activity calls all three methods in turn in onCreate, each with the id from
     * getArticleId.
     */
    interface Presenter {
        void getArticle(String articleId);
        void getRelated(String articleId);
        void getComment(String articleId);
    }
}
