/*
 * Binds the rvPurchase RecyclerView of a PurchaseFragment from its root view by id and sets it
 * back to null on unbind. A second unbind throws because the stored target is already null.
 */
package com.syrono.globalvillage.ui.pembelian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class PurchaseFragment_ViewBinding implements Unbinder {
  private PurchaseFragment target;

  @UiThread
  public PurchaseFragment_ViewBinding(PurchaseFragment target, View source) {
    this.target = target;

    // Throws if rvPurchase is missing from source or is not a RecyclerView.
    target.rvPurchase = Utils.findRequiredViewAsType(source, R.id.rvPurchase, "field 'rvPurchase'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPurchase = null;
  }
}
