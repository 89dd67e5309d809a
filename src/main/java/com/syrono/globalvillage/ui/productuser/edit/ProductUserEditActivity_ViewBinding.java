/*
 * Connects ProductUserEditActivity's view fields to the inflated layout. The constructor looks up
 * each field by id in the given view, by default the activity window's decor view.
 * Utils.findRequiredViewAsType throws if a view is absent or has another type. unbind reverses
 * this by nulling every field. It works only once, since it clears target and throws
 * IllegalStateException on a second call.
 */
package com.syrono.globalvillage.ui.productuser.edit;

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

public class ProductUserEditActivity_ViewBinding implements Unbinder {
  private ProductUserEditActivity target;

  @UiThread
  public ProductUserEditActivity_ViewBinding(ProductUserEditActivity target) {
    // Defaulting to the decor view means the content view must already be set, which is why the
    // activity binds after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductUserEditActivity_ViewBinding(ProductUserEditActivity target, View source) {
    this.target = target;

    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", CoolEditText.class);
    target.editDescription = Utils.findRequiredViewAsType(source, R.id.editDescription, "field 'editDescription'", CoolEditText.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.editPrice, "field 'editPrice'", CoolEditText.class);
    target.editStock = Utils.findRequiredViewAsType(source, R.id.editStock, "field 'editStock'", CoolEditText.class);
    target.spnCategory = Utils.findRequiredViewAsType(source, R.id.spnCategory, "field 'spnCategory'", Spinner.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", RoundedCornerImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", RoundedCornerImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", RoundedCornerImageView.class);
    target.editWeight = Utils.findRequiredViewAsType(source, R.id.editWeight, "field 'editWeight'", CoolEditText.class);
    target.spnUnit = Utils.findRequiredViewAsType(source, R.id.spnUnit, "field 'spnUnit'", Spinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductUserEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeated unbind call fail at the check
    // above.
    this.target = null;

    target.editName = null;
    target.editDescription = null;
    target.editPrice = null;
    target.editStock = null;
    target.spnCategory = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.editWeight = null;
    target.spnUnit = null;
    target.progressBar = null;
    target.btnSubmit = null;
  }
}
