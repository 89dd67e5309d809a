/*
 * Fills seven view fields of VillageDetailActivity and sets all of them to null on unbind. They
 * are a back image, a main image, the name and location texts, and three recycler views for the
 * gallery and two potential lists. The one-argument constructor searches the window's decor view,
 * so the layout must already be set. Otherwise the ids are not found and the lookups throw.
 */
package com.syrono.globalvillage.ui.desa.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class VillageDetailActivity_ViewBinding implements Unbinder {
  private VillageDetailActivity target;

  @UiThread
  public VillageDetailActivity_ViewBinding(VillageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VillageDetailActivity_ViewBinding(VillageDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, with the quoted
    // field name in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvNameDesa = Utils.findRequiredViewAsType(source, R.id.tvNameDesa, "field 'tvNameDesa'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.rvGaleri = Utils.findRequiredViewAsType(source, R.id.rvGaleri, "field 'rvGaleri'", RecyclerView.class);
    target.rvPotensiPertanian = Utils.findRequiredViewAsType(source, R.id.rvPotensiPertanian, "field 'rvPotensiPertanian'", RecyclerView.class);
    target.rvPotensiPeternakan = Utils.findRequiredViewAsType(source, R.id.rvPotensiPeternakan, "field 'rvPotensiPeternakan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VillageDetailActivity target = this.target;
    // target also serves as the bound flag, so unbind may run only once per binding; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivImage = null;
    target.tvNameDesa = null;
    target.tvLocation = null;
    target.rvGaleri = null;
    target.rvPotensiPertanian = null;
    target.rvPotensiPeternakan = null;
  }
}
