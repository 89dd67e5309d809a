/*
 * Pairs the search screen's View callbacks with the Presenter's three loading requests. The
 * presenter calls loading, then result or error, and finally dismiss, on the main thread.
 */
package com.syrono.globalvillage.ui.article.search;

import com.syrono.globalvillage.data.model.article.ResponseArticle;

public interface ArticleSearchContract {

  interface View {

    void onLoadingArticle();

    void onDismissArticle();

    void onResultArticle(ResponseArticle response);

    void onErrorArticle();

    void showMessage(String message);

    String getKeyword();

    int getCategoryId();
  }

  interface Presenter {

    void getArticleAll();

    void getArticleSearch(String keyword);

    void getArticleByCategory(int category_id);
  }
}
