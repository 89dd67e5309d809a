/*
 * Finds HomeActivity's frame and bottom navigation views by id, stores them in its fields, and
 * sets them back to null on unbind.
 */
package com.syrono.globalvillage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The window's decor view is the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.flHome = Utils.findRequiredViewAsType(source, R.id.flHome, "field 'flHome'", FrameLayout.class);
    target.bnMenu = Utils.findRequiredViewAsType(source, R.id.bnMenu, "field 'bnMenu'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // unbind may run once per binding; after that the target reference is gone and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flHome = null;
    target.bnMenu = null;
  }
}
