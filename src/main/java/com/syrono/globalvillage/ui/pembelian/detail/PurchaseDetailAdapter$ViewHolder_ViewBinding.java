/*
 * Fills the five view fields of a PurchaseDetailAdapter.ViewHolder from a row view by id and sets
 * them back to null on unbind. relPurchase, ivImage, tvName, tvWeight and tvPrice must all exist
 * in the row with these types, or construction throws; a second unbind throws because the target
 * is already null.
 */
package com.syrono.globalvillage.ui.pembelian.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class PurchaseDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PurchaseDetailAdapter.ViewHolder target;

  @UiThread
  public PurchaseDetailAdapter$ViewHolder_ViewBinding(PurchaseDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.relPurchase = Utils.findRequiredViewAsType(source, R.id.relPurchase, "field 'relPurchase'", RelativeLayout.class);
    // Each lookup names its field in the exception it throws on a missing id or wrong type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relPurchase = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvWeight = null;
    target.tvPrice = null;
  }
}
