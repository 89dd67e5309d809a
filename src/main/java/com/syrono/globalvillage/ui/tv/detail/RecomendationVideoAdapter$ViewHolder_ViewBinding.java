/*
 * Wires a RecomendationVideoAdapter row holder to its views: the constructor finds the thumbnail,
 * title and info views by id and stores them in the holder, and unbind nulls them again. A missing
 * id, or a view of the wrong type, makes the lookup fail at construction rather than when the row
 * is first drawn.
 */
package com.syrono.globalvillage.ui.tv.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.R;

public class RecomendationVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecomendationVideoAdapter.ViewHolder target;

  @UiThread
  public RecomendationVideoAdapter$ViewHolder_ViewBinding(RecomendationVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedCornerImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tvTimeAgo, "field 'tvTimeAgo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecomendationVideoAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvTimeAgo = null;
  }
}
