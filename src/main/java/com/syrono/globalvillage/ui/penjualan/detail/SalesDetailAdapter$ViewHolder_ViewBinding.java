/*
 * Connects a SalesDetailAdapter row holder to the five views of its row layout and clears them
 * again on unbind. The constructor assigns every field before the holder is used. Unbind nulls
 * target first, so a repeated call throws rather than running twice.
 */
package com.syrono.globalvillage.ui.penjualan.detail;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class SalesDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesDetailAdapter.ViewHolder target;

  public SalesDetailAdapter$ViewHolder_ViewBinding(SalesDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.relPurchase = Utils.findRequiredViewAsType(source, R.id.relPurchase, "field 'relPurchase'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The adapter fills tvWeight with the price and quantity text, not with a weight.
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relPurchase = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvWeight = null;
    target.tvPrice = null;
  }
}
