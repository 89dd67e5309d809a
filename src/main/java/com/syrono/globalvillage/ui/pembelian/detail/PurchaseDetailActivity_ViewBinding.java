/*
 * Binds the detail screen's eight views to PurchaseDetailActivity fields by id and routes clicks
 * on btnBuy to onBeliLagi, then undoes both on unbind. The one-argument constructor searches the
 * window's decor view, so it needs setContentView to have run first. unbind nulls the fields,
 * removes the click listener and throws if called a second time.
 */
package com.syrono.globalvillage.ui.pembelian.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class PurchaseDetailActivity_ViewBinding implements Unbinder {
  private PurchaseDetailActivity target;

  /**
   * Kept only so unbind can remove the listener it installed, since the activity has no field for
   * this button.
   */
  private View btnBuy;

  @UiThread
  public PurchaseDetailActivity_ViewBinding(PurchaseDetailActivity target) {
    // The decor view is the root of the whole window, so any id in the content view is found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseDetailActivity_ViewBinding(final PurchaseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvDestinationName = Utils.findRequiredViewAsType(source, R.id.tvDestinationName, "field 'tvDestinationName'", TextView.class);
    target.tvDestinationAddress = Utils.findRequiredViewAsType(source, R.id.tvDestinationAddress, "field 'tvDestinationAddress'", TextView.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tvSellerName, "field 'tvSellerName'", TextView.class);
    target.tvNoInvoice = Utils.findRequiredViewAsType(source, R.id.tvNoInvoice, "field 'tvNoInvoice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.rvPurchase = Utils.findRequiredViewAsType(source, R.id.rvPurchase, "field 'rvPurchase'", RecyclerView.class);
    // The quoted method name appears in the exception thrown when btnBuy is missing.
    view = Utils.findRequiredView(source, R.id.btnBuy, "method 'onBeliLagi'");
    btnBuy = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
    // double tap calls onBeliLagi once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBeliLagi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDestinationName = null;
    target.tvDestinationAddress = null;
    target.tvSellerName = null;
    target.tvNoInvoice = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvTotalPrice = null;
    target.rvPurchase = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the activity after unbind.
    btnBuy.setOnClickListener(null);
    btnBuy = null;
  }
}
