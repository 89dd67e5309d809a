/*
 * Fills the five view fields of a VillageAdapter.ViewHolder from its row view and sets them to
 * null on unbind. ButterKnife.bind in the ViewHolder constructor is what reaches this class. Each
 * lookup throws if its id is absent or the view is of a different type. So a row layout missing
 * any of these ids fails as soon as a holder is created.
 */
package com.syrono.globalvillage.ui.desa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class VillageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VillageAdapter.ViewHolder target;

  @UiThread
  public VillageAdapter$ViewHolder_ViewBinding(VillageAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field ivImage is found under the id imageView, so the row layout must use that id and
    // not ivImage.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'ivImage'", ImageView.class);
    target.tvNameDesa = Utils.findRequiredViewAsType(source, R.id.tvNameDesa, "field 'tvNameDesa'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvPotensi = Utils.findRequiredViewAsType(source, R.id.tvPotensi, "field 'tvPotensi'", TextView.class);
    target.cvDesa = Utils.findRequiredViewAsType(source, R.id.cvDesa, "field 'cvDesa'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VillageAdapter.ViewHolder target = this.target;
    // The null check makes unbind one-shot: the first call clears target and the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvNameDesa = null;
    target.tvLocation = null;
    target.tvPotensi = null;
    target.cvDesa = null;
  }
}
