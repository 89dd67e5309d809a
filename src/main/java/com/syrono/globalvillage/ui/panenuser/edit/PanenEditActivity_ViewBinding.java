/*
 * Looks up the edit screen's twelve widgets by resource id under a root view and stores each in
 * the matching PanenEditActivity field, then nulls those fields again in unbind. The one-argument
 * constructor searches from the activity window's decor view, so the layout must already be set
 * when it runs.
 */
package com.syrono.globalvillage.ui.panenuser.edit;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.R;
import com.ndroid.CoolEditText;

public class PanenEditActivity_ViewBinding implements Unbinder {
  private PanenEditActivity target;

  public PanenEditActivity_ViewBinding(PanenEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PanenEditActivity_ViewBinding(PanenEditActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the tree or the view is
    // not of the requested class, and the quoted text names the field in that message.
    target.spinnerLahan = Utils.findRequiredViewAsType(source, R.id.spinnerLahan, "field 'spinnerLahan'", Spinner.class);
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", Spinner.class);
    target.etJudul = Utils.findRequiredViewAsType(source, R.id.etJudul, "field 'etJudul'", CoolEditText.class);
    // Several field names differ from their ids (etDeskripsi from etDescription, spinnerUnitArea
    // from spUnitArea, btnSimpan from btSave), so renaming either side means changing the matching
    // line here.
    target.etDeskripsi = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDeskripsi'", CoolEditText.class);
    target.etEstimateDate = Utils.findRequiredViewAsType(source, R.id.etEstimateDate, "field 'etEstimateDate'", CoolEditText.class);
    target.etEstimateIncome = Utils.findRequiredViewAsType(source, R.id.etEstimateIncome, "field 'etEstimateIncome'", CoolEditText.class);
    target.spinnerUnitArea = Utils.findRequiredViewAsType(source, R.id.spUnitArea, "field 'spinnerUnitArea'", Spinner.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", RoundedCornerImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", RoundedCornerImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", RoundedCornerImageView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.btnSimpan = Utils.findRequiredViewAsType(source, R.id.btSave, "field 'btnSimpan'", Button.class);
  }

  @Override
  public void unbind() {
    PanenEditActivity target = this.target;
    // target is cleared before the fields, so any second call to unbind hits this guard and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerLahan = null;
    target.spinnerCategory = null;
    target.etJudul = null;
    target.etDeskripsi = null;
    target.etEstimateDate = null;
    target.etEstimateIncome = null;
    target.spinnerUnitArea = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.pbLoading = null;
    target.btnSimpan = null;
  }
}
