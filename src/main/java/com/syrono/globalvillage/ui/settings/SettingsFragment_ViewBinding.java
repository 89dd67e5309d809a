/*
 * Wires the linearSignout view of a SettingsFragment so that a click calls the fragment's
 * onSignout. It keeps that view so unbind can remove the listener and then clear both references;
 * a second unbind throws.
 */
package com.syrono.globalvillage.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View signoutClickView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linearSignout, "method 'onSignout'");
    signoutClickView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onSignout only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    signoutClickView.setOnClickListener(null);
    signoutClickView = null;
  }
}
