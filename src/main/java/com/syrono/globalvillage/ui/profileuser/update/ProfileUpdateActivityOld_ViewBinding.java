/*
 * Puts the edit screen's views into the activity's fields and wires its two buttons; unbind
 * reverses this. The constructor looks up each id under a root view, casts it to the field's type,
 * and attaches click listeners that call onAddressComplete and onSubmit. It keeps the target and
 * the two clicked views so that unbind can clear the fields and detach the listeners. Unbinding
 * can happen only once.
 */
package com.syrono.globalvillage.ui.profileuser.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;
import com.ndroid.CoolEditText;

/**
 * ButterKnife.bind finds this class by the activity's name and returns it as the Unbinder kept by
 * the activity.
 */
public class ProfileUpdateActivityOld_ViewBinding implements Unbinder {
  private ProfileUpdateActivityOld target;

  /**
   * The two clicked views are kept only so that unbind can remove their listeners.
   */
  private View addressCompleteClickView;

  private View submitClickView;

  @UiThread
  public ProfileUpdateActivityOld_ViewBinding(ProfileUpdateActivityOld target) {
    // The window's decor view is used as the root for the lookups, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileUpdateActivityOld_ViewBinding(final ProfileUpdateActivityOld target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field in the message, when the id is
    // absent or the view has a different type.
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", CoolEditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", CoolEditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'editAddress'", CoolEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", CoolEditText.class);
    target.spnProvince = Utils.findRequiredViewAsType(source, R.id.spnProvince, "field 'spnProvince'", Spinner.class);
    target.spnRegency = Utils.findRequiredViewAsType(source, R.id.spnRegency, "field 'spnRegency'", Spinner.class);
    target.spnDistrict = Utils.findRequiredViewAsType(source, R.id.spnDistrict, "field 'spnDistrict'", Spinner.class);
    target.spnVillage = Utils.findRequiredViewAsType(source, R.id.spnVillage, "field 'spnVillage'", Spinner.class);
    target.llRegional = Utils.findRequiredViewAsType(source, R.id.llRegional, "field 'llRegional'", LinearLayout.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    target.tvRegency = Utils.findRequiredViewAsType(source, R.id.tvRegency, "field 'tvRegency'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tvDistrict, "field 'tvDistrict'", TextView.class);
    target.tvVillage = Utils.findRequiredViewAsType(source, R.id.tvVillage, "field 'tvVillage'", TextView.class);
    target.rlAddressComplete = Utils.findRequiredViewAsType(source, R.id.rlAddressComplete, "field 'rlAddressComplete'", RelativeLayout.class);
    target.tvAddressComplete = Utils.findRequiredViewAsType(source, R.id.tvAddressComplete, "field 'tvAddressComplete'", TextView.class);
    // The button is looked up once for both its field and its click method, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.btnAddressComplete, "field 'btnAddressComplete' and method 'onAddressComplete'");
    target.btnAddressComplete = Utils.castView(view, R.id.btnAddressComplete, "field 'btnAddressComplete'", Button.class);
    addressCompleteClickView = view;
    // The debouncing listener ignores a tap that arrives before the main thread re-enables clicks,
    // so a quick double tap runs the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressComplete();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileUpdateActivityOld target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editEmail = null;
    target.editAddress = null;
    target.editPhone = null;
    target.spnProvince = null;
    target.spnRegency = null;
    target.spnDistrict = null;
    target.spnVillage = null;
    target.llRegional = null;
    target.tvProvince = null;
    target.tvRegency = null;
    target.tvDistrict = null;
    target.tvVillage = null;
    target.rlAddressComplete = null;
    target.tvAddressComplete = null;
    target.btnAddressComplete = null;
    target.btnSubmit = null;
    target.progressBar = null;

    // Removing the listeners drops their references to the activity along with the fields.
    addressCompleteClickView.setOnClickListener(null);
    addressCompleteClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
