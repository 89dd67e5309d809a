/*
 * Connects a PetaniTvAdapter row holder's five views to the views inside one inflated row, and
 * clears them on unbind. Each lookup throws if the row layout lacks the id or holds another view
 * type.
 */
package com.syrono.globalvillage.ui.petanitvV2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class PetaniTvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PetaniTvAdapter.ViewHolder target;

  @UiThread
  public PetaniTvAdapter$ViewHolder_ViewBinding(PetaniTvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tvTimeAgo, "field 'tvTimeAgo'", TextView.class);
    target.tvCountLike = Utils.findRequiredViewAsType(source, R.id.tvCountLike, "field 'tvCountLike'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tvPlay, "field 'tvPlay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetaniTvAdapter.ViewHolder target = this.target;
    // Throws if bindings were already cleared, so unbind works once per holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.tvTitle = null;
    target.tvTimeAgo = null;
    target.tvCountLike = null;
    target.tvPlay = null;
  }
}
