/*
 * Fills VillageActivity's rvDesa and pbLoading from its layout and sets them back to null on
 * unbind. The one-argument constructor looks both views up under the window's decor view.
 */
package com.syrono.globalvillage.ui.desa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class VillageActivity_ViewBinding implements Unbinder {
  private VillageActivity target;

  @UiThread
  public VillageActivity_ViewBinding(VillageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VillageActivity_ViewBinding(VillageActivity target, View source) {
    this.target = target;

    // The lookup throws, naming the quoted field, if the id is missing or the view has a different
    // type.
    target.rvDesa = Utils.findRequiredViewAsType(source, R.id.rvDesa, "field 'rvDesa'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VillageActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDesa = null;
    target.pbLoading = null;
  }
}
