/*
 * Connects a RegionAdapter.ViewHolder to its row layout: the constructor finds the relativeLayout
 * view in the given root and stores it on the holder, and unbind clears that field and this
 * binder's reference.
 */
package com.syrono.globalvillage.ui.region;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class RegionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RegionAdapter.ViewHolder target;

  @UiThread
  public RegionAdapter$ViewHolder_ViewBinding(RegionAdapter.ViewHolder target, View source) {
    this.target = target;

    // This lookup is required, so a missing id or a view that is not a RelativeLayout throws here
    // rather than leaving the field null.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionAdapter.ViewHolder target = this.target;
    // Clearing target on the first unbind makes any later unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
  }
}
