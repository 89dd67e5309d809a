/*
 * Binds a related row's five views onto RelatedAdapter.ViewHolder's fields from the inflated item
 * view, and fails at once if an id is missing or of another type. ButterKnife.bind in the holder's
 * constructor creates this binding. unbind nulls the fields again, and a second unbind throws
 * because the target is already null.
 */
package com.syrono.globalvillage.ui.panen.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class RelatedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RelatedAdapter.ViewHolder target;

  public RelatedAdapter$ViewHolder_ViewBinding(RelatedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.relPanen = Utils.findRequiredViewAsType(source, R.id.relPanen, "field 'relPanen'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    RelatedAdapter.ViewHolder target = this.target;
    // The null target is the only mark that clearing has happened, so it must be set to null
    // before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relPanen = null;
    target.tvTitle = null;
    target.ivImage = null;
    target.tvUsername = null;
    target.tvLocation = null;
  }
}
