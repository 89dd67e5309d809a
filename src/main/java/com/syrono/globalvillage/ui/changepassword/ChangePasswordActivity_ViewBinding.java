/*
 * Fills ChangePasswordActivity's old and new password fields, change button and progress bar from
 * a view tree, and nulls them in unbind. The one-argument constructor searches the activity's
 * decor view. Each lookup throws if the id is missing or the view has another type, so the layout
 * and the fields must match. unbind may run once, and a second call throws because target is
 * already null.
 */
package com.syrono.globalvillage.ui.changepassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;
import com.ndroid.CoolEditText;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // Both password fields are looked up as CoolEditText, so the layout's etOldPass and etNewPass
    // must be that class or a subclass of it.
    target.etOldPass = Utils.findRequiredViewAsType(source, R.id.etOldPass, "field 'etOldPass'", CoolEditText.class);
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.etNewPass, "field 'etNewPass'", CoolEditText.class);
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btnChange, "field 'btnChange'", Button.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPass = null;
    target.etNewPass = null;
    target.btnChange = null;
    target.pbLoading = null;
  }
}
