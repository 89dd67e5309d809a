/*
 * Binds ArticleSearchActivity's four annotated view fields and its retry click handler, and clears
 * them again in unbind. The two-argument constructor looks each view up by id in source, and a
 * missing view or one of the wrong type fails there. The one-argument form searches the window's
 * decor view. unbind can succeed once; a second call throws IllegalStateException.
 */
package com.syrono.globalvillage.ui.article.search;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class ArticleSearchActivity_ViewBinding implements Unbinder {
  private ArticleSearchActivity target;

  /**
   * Held apart from target.btnRetry so unbind can still remove the click listener after target is
   * nulled.
   */
  private View btnRetryView;

  public ArticleSearchActivity_ViewBinding(ArticleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleSearchActivity_ViewBinding(final ArticleSearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rvArticle, "field 'rvArticle'", RecyclerView.class);
    target.srArticle = Utils.findRequiredViewAsType(source, R.id.srArticle, "field 'srArticle'", SwipeRefreshLayout.class);
    // The description string names both the field and the method, so a lookup failure reports
    // every binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'onRetry'");
    target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
    btnRetryView = view;
    // Routes clicks to onRetry through ButterKnife's debouncing listener, which drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetry();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above instead of nulling fields
    // twice.
    this.target = null;

    target.searchView = null;
    target.rvArticle = null;
    target.srArticle = null;
    target.btnRetry = null;

    // Removing the listener stops the button from holding a reference back to the activity after
    // unbinding.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
