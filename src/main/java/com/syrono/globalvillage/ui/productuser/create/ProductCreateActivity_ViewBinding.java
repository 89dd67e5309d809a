/*
 * Connects ProductCreateActivity's annotated fields and click handlers to the views of its
 * inflated layout, and can undo that connection. The constructor looks up each view by id under
 * the given root and stores it in the activity's field with a type check. For the four image slots
 * and the submit button, it also installs a click listener that calls the matching onImage or
 * onSubmit method. Those clickable views are kept in this object's own fields so that unbind can
 * detach their listeners after the activity's fields have been cleared.
 */
package com.syrono.globalvillage.ui.productuser.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.R;
import com.ndroid.CoolEditText;

public class ProductCreateActivity_ViewBinding implements Unbinder {
  private ProductCreateActivity target;

  private View ivImage1View;

  private View ivImage2View;

  private View ivImage3View;

  private View ivImage4View;

  private View btnSubmitView;

  @UiThread
  public ProductCreateActivity_ViewBinding(ProductCreateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCreateActivity_ViewBinding(final ProductCreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has a different type.
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", CoolEditText.class);
    target.editDescription = Utils.findRequiredViewAsType(source, R.id.editDescription, "field 'editDescription'", CoolEditText.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.editPrice, "field 'editPrice'", CoolEditText.class);
    target.editStock = Utils.findRequiredViewAsType(source, R.id.editStock, "field 'editStock'", CoolEditText.class);
    target.spnCategory = Utils.findRequiredViewAsType(source, R.id.spnCategory, "field 'spnCategory'", Spinner.class);
    target.spnUnit = Utils.findRequiredViewAsType(source, R.id.spnUnit, "field 'spnUnit'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ivImage1, "field 'ivImage1' and method 'onImage1'");
    target.ivImage1 = Utils.castView(view, R.id.ivImage1, "field 'ivImage1'", RoundedCornerImageView.class);
    ivImage1View = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread has
    // finished with the first, so a fast double tap runs onImage1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImage2, "field 'ivImage2' and method 'onImage2'");
    target.ivImage2 = Utils.castView(view, R.id.ivImage2, "field 'ivImage2'", RoundedCornerImageView.class);
    ivImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImage3, "field 'ivImage3' and method 'onImage3'");
    target.ivImage3 = Utils.castView(view, R.id.ivImage3, "field 'ivImage3'", RoundedCornerImageView.class);
    ivImage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage3();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImage4, "field 'ivImage4' and method 'onImage4'");
    target.ivImage4 = Utils.castView(view, R.id.ivImage4, "field 'ivImage4'", RoundedCornerImageView.class);
    ivImage4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage4();
      }
    });
    target.editWeight = Utils.findRequiredViewAsType(source, R.id.editWeight, "field 'editWeight'", CoolEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The submit button gets the same debounced listener, which stops a quick double tap from
    // calling onSubmit twice before onProgress hides the button.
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
  @CallSuper
  public void unbind() {
    ProductCreateActivity target = this.target;
    // A second call throws, because the first call clears target; the field is copied into a local
    // first so the views can still be cleared through it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editDescription = null;
    target.editPrice = null;
    target.editStock = null;
    target.spnCategory = null;
    target.spnUnit = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
    target.ivImage4 = null;
    target.editWeight = null;
    target.progressBar = null;
    target.btnSubmit = null;

    // Listeners are removed through the stored view references because the activity's fields are
    // already null at this point; removing them releases the anonymous listeners that hold the
    // activity.
    ivImage1View.setOnClickListener(null);
    ivImage1View = null;
    ivImage2View.setOnClickListener(null);
    ivImage2View = null;
    ivImage3View.setOnClickListener(null);
    ivImage3View = null;
    ivImage4View.setOnClickListener(null);
    ivImage4View = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
