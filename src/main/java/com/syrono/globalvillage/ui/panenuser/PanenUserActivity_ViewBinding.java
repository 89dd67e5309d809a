/*
 * Connects the list and progress-bar fields of PanenUserActivity to views in its layout for
 * ButterKnife, and clears them again in unbind. No click handlers are bound.
 */
package com.syrono.globalvillage.ui.panenuser;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class PanenUserActivity_ViewBinding implements Unbinder {
  private PanenUserActivity target;

  @UiThread
  public PanenUserActivity_ViewBinding(PanenUserActivity target) {
    // Views are looked up from the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanenUserActivity_ViewBinding(PanenUserActivity target, View source) {
    this.target = target;

    target.rvPanen = Utils.findRequiredViewAsType(source, R.id.rvPanen, "field 'rvPanen'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PanenUserActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPanen = null;
    target.pbLoading = null;
  }
}
