/*
 * Connects LahanCreateActivity's view fields to the views of its layout and later releases them.
 * The one-argument constructor looks the views up in the activity window's decor view, and the
 * two-argument one looks them up under any given root. Each lookup fails with an exception when
 * the id is missing or the view has another type. unbind() sets every field back to null and may
 * run only once per binding.
 */
package com.syrono.globalvillage.ui.lahanuser.create;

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

public class LahanCreateActivity_ViewBinding implements Unbinder {
  private LahanCreateActivity target;

  @UiThread
  public LahanCreateActivity_ViewBinding(LahanCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LahanCreateActivity_ViewBinding(LahanCreateActivity target, View source) {
    this.target = target;

    // Some field names differ from their layout ids: btnSimpan comes from btSave, etDeskripsi from
    // etDescription and etLuas from etSize, so renaming an id means changing it here.
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", RoundedCornerImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", RoundedCornerImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", RoundedCornerImageView.class);
    target.btnSimpan = Utils.findRequiredViewAsType(source, R.id.btSave, "field 'btnSimpan'", Button.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.etDeskripsi = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDeskripsi'", CoolEditText.class);
    target.etLuas = Utils.findRequiredViewAsType(source, R.id.etSize, "field 'etLuas'", CoolEditText.class);
    target.etNama = Utils.findRequiredViewAsType(source, R.id.etNama, "field 'etNama'", CoolEditText.class);
    target.spinnerUnitArea = Utils.findRequiredViewAsType(source, R.id.spUnitArea, "field 'spinnerUnitArea'", Spinner.class);
  }

  @Override
  public void unbind() {
    LahanCreateActivity target = this.target;
    // A second unbind() throws instead of clearing the fields of an activity this binding no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.btnSimpan = null;
    target.pbLoading = null;
    target.etDeskripsi = null;
    target.etLuas = null;
    target.etNama = null;
    target.spinnerUnitArea = null;
  }
}
