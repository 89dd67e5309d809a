/*
 * Fills one cart row holder's view fields from its inflated item view and clears them again on
 * unbind, which throws if called a second time.
 */
package com.syrono.globalvillage.ui.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.R;

import me.himanshusoni.quantityview.QuantityView;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.ViewHolder target;

  @UiThread
  public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder target, View source) {
    this.target = target;

    // source is the row's item view; each lookup throws if the id is absent or the view's type
    // differs, for example if item_cart lacked ivDelete.
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tvSellerName, "field 'tvSellerName'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedCornerImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.quantityView = Utils.findRequiredViewAsType(source, R.id.quantityView, "field 'quantityView'", QuantityView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the check above instead of clearing
    // the fields twice.
    this.target = null;

    target.tvSellerName = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.quantityView = null;
    target.ivDelete = null;
  }
}
