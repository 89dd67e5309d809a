/*
 * Connects LandUpdateActivity's view fields to the views of its layout and releases them again in
 * unbind(). Lookups run under the window's decor view or under a given root, and each one throws
 * when the id is absent or the view has another type. unbind() nulls every field so the activity
 * stops holding its views. A binding can be cleared only once.
 */
package com.syrono.globalvillage.ui.lahanuser.update;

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

public class LandUpdateActivity_ViewBinding implements Unbinder {
  private LandUpdateActivity target;

  @UiThread
  public LandUpdateActivity_ViewBinding(LandUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandUpdateActivity_ViewBinding(LandUpdateActivity target, View source) {
    this.target = target;

    // etNama is found under R.id.etName, while the other fields match ids of the same name, so
    // renaming an id in the layout means changing it here.
    target.etNama = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etNama'", CoolEditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", CoolEditText.class);
    target.etSize = Utils.findRequiredViewAsType(source, R.id.etSize, "field 'etSize'", CoolEditText.class);
    target.spUnitArea = Utils.findRequiredViewAsType(source, R.id.spUnitArea, "field 'spUnitArea'", Spinner.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", RoundedCornerImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", RoundedCornerImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", RoundedCornerImageView.class);
    target.pbUpdate = Utils.findRequiredViewAsType(source, R.id.pbUpdate, "field 'pbUpdate'", ProgressBar.class);
    target.btUpdate = Utils.findRequiredViewAsType(source, R.id.btUpdate, "field 'btUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    LandUpdateActivity target = this.target;
    // A second unbind() throws instead of clearing the fields of an activity this binding no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNama = null;
    target.etDescription = null;
    target.etSize = null;
    target.spUnitArea = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.pbUpdate = null;
    target.btUpdate = null;
  }
}
