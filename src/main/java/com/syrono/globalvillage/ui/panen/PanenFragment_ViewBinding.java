/*
 * Fills PanenFragment's two view fields from its inflated layout and clears them again on unbind,
 * which may run only once.
 */
package com.syrono.globalvillage.ui.panen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class PanenFragment_ViewBinding implements Unbinder {
  private PanenFragment target;

  @UiThread
  public PanenFragment_ViewBinding(PanenFragment target, View source) {
    this.target = target;

    // swipeRefresh is looked up by the srArticle id, not an id matching the field name; the lookup
    // throws if that view is absent or is not a SwipeRefreshLayout.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.srArticle, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rvPanen = Utils.findRequiredViewAsType(source, R.id.rvPanen, "field 'rvPanen'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.rvPanen = null;
  }
}
