/*
 * Looks up five required child views in a row view by id and stores them in the fields of a
 * PurchaseAdapter.ViewHolder, then sets those fields back to null on unbind. The constructor does
 * all the binding, and unbind works only once per instance: a second call finds the target already
 * cleared and throws.
 */
package com.syrono.globalvillage.ui.pembelian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

/**
 * Binds ViewHolder fields to views in adapter_purchase by id.
 */
public class PurchaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value afterwards is what marks the bindings as
   * cleared.
   */
  private PurchaseAdapter.ViewHolder target;

  @UiThread
  public PurchaseAdapter$ViewHolder_ViewBinding(PurchaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from source or the view
    // has another type, so a layout mismatch fails at binding time instead of as a null field
    // later.
    target.relPurchase = Utils.findRequiredViewAsType(source, R.id.relPurchase, "field 'relPurchase'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textSeller = Utils.findRequiredViewAsType(source, R.id.textSeller, "field 'textSeller'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local first lets this.target be cleared before the holder's fields
    // are nulled through the local.
    PurchaseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relPurchase = null;
    target.imageView = null;
    target.textName = null;
    target.textSeller = null;
    target.textStatus = null;
  }
}
