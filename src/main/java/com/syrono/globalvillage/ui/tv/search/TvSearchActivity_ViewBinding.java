/*
 * Binds TvSearchActivity's annotated fields to the views in its window, wires the retry button to
 * onRetry, and undoes all of this in unbind. Each view is looked up as required, so a missing id
 * or a wrong type fails at bind time.
 */
package com.syrono.globalvillage.ui.tv.search;

import android.support.annotation.CallSuper;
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

public class TvSearchActivity_ViewBinding implements Unbinder {
  private TvSearchActivity target;

  private View btnRetryView;

  @UiThread
  public TvSearchActivity_ViewBinding(TvSearchActivity target) {
    // The activity's decor view is the root searched for all ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TvSearchActivity_ViewBinding(final TvSearchActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.srArticle, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'onRetry'");
    target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
    // Kept so that unbind can remove the listener from this view.
    btnRetryView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap starts one retry, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TvSearchActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.rvVideo = null;
    target.swipeRefresh = null;
    target.btnRetry = null;

    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
