/*
 * Connects SalesDetailActivity's ten view fields to the views with matching ids, and unbind resets
 * all of them to null. The one-argument constructor searches the activity's whole window through
 * its decor view, while the two-argument form takes any root view. Both constructors are marked to
 * run on the UI thread. A binding can be undone only once, since unbind uses target as its marker.
 */
package com.syrono.globalvillage.ui.penjualan.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class SalesDetailActivity_ViewBinding implements Unbinder {
  private SalesDetailActivity target;

  @UiThread
  public SalesDetailActivity_ViewBinding(SalesDetailActivity target) {
    // The decor view is the window's root, so it contains the layout set by setContentView; called
    // before setContentView, the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesDetailActivity_ViewBinding(SalesDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the named
    // class, and the message names the field.
    target.tvDestinationName = Utils.findRequiredViewAsType(source, R.id.tvDestinationName, "field 'tvDestinationName'", TextView.class);
    target.tvDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tvDestinationAddress, "field 'tvDestinationAddress'", TextView.class);
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tvBuyerName, "field 'tvBuyerName'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvCostCourier = Utils.findRequiredViewAsType(source, R.id.tvCostCourier, "field 'tvCostCourier'", TextView.class);
    target.tvCutCourier = Utils.findRequiredViewAsType(source, R.id.tvCutCourier, "field 'tvCutCourier'", TextView.class);
    target.tvTotalCash = Utils.findRequiredViewAsType(source, R.id.tvTotalCash, "field 'tvTotalCash'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.rvSales = Utils.findRequiredViewAsType(source, R.id.rvSales, "field 'rvSales'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDestinationName = null;
    target.tvDestinationAddress = null;
    target.tvBuyerName = null;
    target.tvTotalPrice = null;
    target.tvCostCourier = null;
    target.tvCutCourier = null;
    target.tvTotalCash = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.rvSales = null;
  }
}
