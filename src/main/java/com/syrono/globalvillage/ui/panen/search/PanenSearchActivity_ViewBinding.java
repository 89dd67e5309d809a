/*
 * Connects the four bound view fields of PanenSearchActivity to views in its layout for
 * ButterKnife, and sends retry-button clicks to onRetry. unbind undoes both.
 */
package com.syrono.globalvillage.ui.panen.search;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class PanenSearchActivity_ViewBinding implements Unbinder {
  private PanenSearchActivity target;

  private View btnRetryView;

  @UiThread
  public PanenSearchActivity_ViewBinding(PanenSearchActivity target) {
    // Given only the activity, views are looked up from its window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanenSearchActivity_ViewBinding(final PanenSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type. The quoted text
    // names the field in that error.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.rvPanen = Utils.findRequiredViewAsType(source, R.id.rvPanen, "field 'rvPanen'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.srArticle, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'onRetry'");
    target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
    // The button is kept so that unbind can remove its click listener.
    btnRetryView = view;
    // The debouncing listener ignores a second click that arrives before it re-enables itself on
    // the main thread, so a quick double tap starts one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetry();
      }
    });
  }

  @Override
  public void unbind() {
    PanenSearchActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.rvPanen = null;
    target.swipeRefresh = null;
    target.btnRetry = null;

    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
