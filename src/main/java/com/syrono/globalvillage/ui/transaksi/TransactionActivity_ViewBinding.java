/*
 * Binds a TransactionActivity's tabLayout and viewPager fields to views in its layout and sets
 * them back to null on unbind, which may run only once.
 */
package com.syrono.globalvillage.ui.transaksi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class TransactionActivity_ViewBinding implements Unbinder {
  private TransactionActivity target;

  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target) {
    // The one-argument form searches the whole window through its decor view, so it finds the
    // views only after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target, View source) {
    this.target = target;

    // These lookups are optional: if an id is absent from the layout, the field becomes null
    // instead of an exception being thrown, so code using tabLayout or viewPager must allow for
    // null.
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
