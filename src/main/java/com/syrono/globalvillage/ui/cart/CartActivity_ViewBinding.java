/*
 * Connects CartActivity's annotated fields to the views of its layout and wires the checkout
 * button to onCheckout; unbind reverses both, and a binding can be unbound only once.
 */
package com.syrono.globalvillage.ui.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  private View btnCheckoutView;

  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails at bind time rather than later.
    target.rvCart = Utils.findRequiredViewAsType(source, R.id.rvCart, "field 'rvCart'", RecyclerView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.relBottom = Utils.findRequiredViewAsType(source, R.id.relBottom, "field 'relBottom'", RelativeLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCheckout, "field 'btnCheckout' and method 'onCheckout'");
    target.btnCheckout = Utils.castView(view, R.id.btnCheckout, "field 'btnCheckout'", Button.class);
    // Kept separately so unbind can still remove the listener after the target's field has been
    // nulled.
    btnCheckoutView = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so
    // checkout is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckout();
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCart = null;
    target.tvInfo = null;
    target.relBottom = null;
    target.tvTotalPrice = null;
    target.btnCheckout = null;
    target.pbLoading = null;

    btnCheckoutView.setOnClickListener(null);
    btnCheckoutView = null;
  }
}
