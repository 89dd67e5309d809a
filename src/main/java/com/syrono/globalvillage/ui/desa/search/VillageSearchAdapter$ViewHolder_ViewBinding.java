/*
 * Fills a list row holder's fields from views found by ID under the row's root view, and nulls
 * them on unbind. Each lookup requires the view to exist and to have the given type, and it names
 * the field when it does not. A second unbind throws IllegalStateException.
 */
package com.syrono.globalvillage.ui.desa.search;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class VillageSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VillageSearchAdapter.ViewHolder target;

  public VillageSearchAdapter$ViewHolder_ViewBinding(VillageSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // The layout ID imageView maps to the field ivImage; the names differ.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'ivImage'", ImageView.class);
    target.tvNameDesa = Utils.findRequiredViewAsType(source, R.id.tvNameDesa, "field 'tvNameDesa'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.cvDesa = Utils.findRequiredViewAsType(source, R.id.cvDesa, "field 'cvDesa'", CardView.class);
  }

  @Override
  public void unbind() {
    VillageSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvNameDesa = null;
    target.tvLocation = null;
    target.cvDesa = null;
  }
}
