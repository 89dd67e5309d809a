/*
 * Connects LandCreateActivity's fields to the layout's views by id. It routes clicks on the
 * village field, the three images and the submit button to the activity's handlers. The
 * one-argument constructor looks the views up from the window's decor view, so the layout must
 * already be set. unbind reverses every assignment, so the activity holds no views after it is
 * destroyed.
 */
package com.syrono.globalvillage.ui.lahan.create;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;
import com.ndroid.CoolEditText;

public class LandCreateActivity_ViewBinding implements Unbinder {
  private LandCreateActivity target;

  /**
   * These clickable views are kept so that unbind can remove their listeners; the activity's own
   * fields are nulled separately.
   */
  private View editVillageView;

  private View image1View;

  private View image2View;

  private View image3View;

  private View btnSubmitView;

  public LandCreateActivity_ViewBinding(LandCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LandCreateActivity_ViewBinding(final LandCreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch shows up at bind time instead of as a later null.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", CoolEditText.class);
    target.editStreet = Utils.findRequiredViewAsType(source, R.id.editStreet, "field 'editStreet'", CoolEditText.class);
    target.editDescription = Utils.findRequiredViewAsType(source, R.id.editDescription, "field 'editDescription'", CoolEditText.class);
    // The village field is tapped, not typed: a click opens the search screen through onSearch.
    view = Utils.findRequiredView(source, R.id.editVillage, "field 'editVillage' and method 'onSearch'");
    target.editVillage = Utils.castView(view, R.id.editVillage, "field 'editVillage'", CoolEditText.class);
    editVillageView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // starts one search or one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    target.editLuas = Utils.findRequiredViewAsType(source, R.id.editLuas, "field 'editLuas'", CoolEditText.class);
    // The spinner field is bound to spUnitArea, whose selected item becomes the unit.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spUnitArea, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onImage1'");
    target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", ImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage1();
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onImage2'");
    target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", ImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage2();
      }
    });
    view = Utils.findRequiredView(source, R.id.image3, "field 'image3' and method 'onImage3'");
    target.image3 = Utils.castView(view, R.id.image3, "field 'image3'", ImageView.class);
    image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage3();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    LandCreateActivity target = this.target;
    // A second unbind throws; nulling target first marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.editName = null;
    target.editStreet = null;
    target.editDescription = null;
    target.editVillage = null;
    target.editLuas = null;
    target.spinner = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.btnSubmit = null;

    // Removing the listeners drops the handlers' references to the activity.
    editVillageView.setOnClickListener(null);
    editVillageView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
