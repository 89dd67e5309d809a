/*
 * Binds SalesFragment's rvSales field to the RecyclerView with id rvSales inside the given view,
 * and unbind sets it back to null. A second unbind throws because target is already cleared.
 */
package com.syrono.globalvillage.ui.penjualan;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class SalesFragment_ViewBinding implements Unbinder {
  private SalesFragment target;

  public SalesFragment_ViewBinding(SalesFragment target, View source) {
    this.target = target;

    target.rvSales = Utils.findRequiredViewAsType(source, R.id.rvSales, "field 'rvSales'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SalesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSales = null;
  }
}
