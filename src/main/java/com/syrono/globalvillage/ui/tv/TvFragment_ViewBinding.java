/*
 * Binds TvFragment's recyclerView, swipeRefresh and btnRetry fields to views in its layout and
 * routes clicks on the retry button to the fragment's retry method. unbind sets the three fields
 * to null, removes the click listener through the kept view and clears its own references; it
 * works only once.
 */
package com.syrono.globalvillage.ui.tv;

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

public class TvFragment_ViewBinding implements Unbinder {
  private TvFragment target;

  private View btnRetryView;

  @UiThread
  public TvFragment_ViewBinding(final TvFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.srArticle, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // The retry view is fetched once as a plain View so that, after a checked cast, it can fill
    // the Button field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'retry'");
    target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
    btnRetryView = view;
    // The debouncing listener ignores rapid repeated taps, so one burst of clicks starts only one
    // retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
    target.btnRetry = null;

    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
