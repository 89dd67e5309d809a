/*
 * Binds the five views of one product grid cell to the fields of ProductAdapter.ViewHolder, and
 * clears them again. The constructor runs when the holder calls ButterKnife.bind and looks each
 * view up by id in the cell layout. unbind undoes this and may run only once.
 */
package com.syrono.globalvillage.ui.profileseller.produk;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.R;

public class ProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ViewHolder target;

  @UiThread
  public ProductAdapter$ViewHolder_ViewBinding(ProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view is of another type.
    // The quoted text names the field in that error.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedCornerImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvUsername = null;
    target.tvLocation = null;
  }
}
