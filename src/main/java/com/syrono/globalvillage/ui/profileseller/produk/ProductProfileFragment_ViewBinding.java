/*
 * Connects ProductProfileFragment's recycler and progress bar fields to the views of its layout on
 * bind, and nulls them on unbind. A lookup throws when an id is absent or of the wrong type. A
 * second unbind throws IllegalStateException.
 */
package com.syrono.globalvillage.ui.profileseller.produk;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class ProductProfileFragment_ViewBinding implements Unbinder {
  private ProductProfileFragment target;

  @UiThread
  public ProductProfileFragment_ViewBinding(ProductProfileFragment target, View source) {
    this.target = target;

    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProductProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches a repeat call.
    this.target = null;

    target.rvProduct = null;
    target.pbLoading = null;
  }
}
