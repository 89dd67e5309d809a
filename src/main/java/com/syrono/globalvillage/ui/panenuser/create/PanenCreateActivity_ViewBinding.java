/*
 * Binds the activity's twelve view fields by finding each id in a source view and casting it to
 * the field's declared type. unbind() later sets those same fields back to null. The one-argument
 * constructor uses the window's decor view as the source. Because of that, it only works after
 * setContentView, as in onCreate where ButterKnife.bind follows it.
 */
package com.syrono.globalvillage.ui.panenuser.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.R;
import com.ndroid.CoolEditText;

public class PanenCreateActivity_ViewBinding implements Unbinder {
  private PanenCreateActivity target;

  @UiThread
  public PanenCreateActivity_ViewBinding(PanenCreateActivity target) {
    // The decor view is the root of the whole window, so the lookup reaches every view that
    // setContentView inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanenCreateActivity_ViewBinding(PanenCreateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the text names the
    // field in that error. Field names need not match ids: btSave fills btnSimpan and
    // etDescription fills etDeskripsi.
    target.spinnerLahan = Utils.findRequiredViewAsType(source, R.id.spinnerLahan, "field 'spinnerLahan'", Spinner.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", RoundedCornerImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", RoundedCornerImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", RoundedCornerImageView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.btnSimpan = Utils.findRequiredViewAsType(source, R.id.btSave, "field 'btnSimpan'", Button.class);
    target.etJudul = Utils.findRequiredViewAsType(source, R.id.etJudul, "field 'etJudul'", CoolEditText.class);
    target.etDeskripsi = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDeskripsi'", CoolEditText.class);
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", Spinner.class);
    target.etEstimateDate = Utils.findRequiredViewAsType(source, R.id.etEstimateDate, "field 'etEstimateDate'", CoolEditText.class);
    target.etEstimateIncome = Utils.findRequiredViewAsType(source, R.id.etEstimateIncome, "field 'etEstimateIncome'", CoolEditText.class);
    target.spinnerUnitArea = Utils.findRequiredViewAsType(source, R.id.spUnitArea, "field 'spinnerUnitArea'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanenCreateActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so this binding no longer holds the
    // activity.
    this.target = null;

    target.spinnerLahan = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.pbLoading = null;
    target.btnSimpan = null;
    target.etJudul = null;
    target.etDeskripsi = null;
    target.spinnerCategory = null;
    target.etEstimateDate = null;
    target.etEstimateIncome = null;
    target.spinnerUnitArea = null;
  }
}
