/*
 * Connects a TvAdapter.ViewHolder to its row layout. The constructor finds seven views by id and
 * stores each in the matching holder field, and unbind sets all seven and the holder reference to
 * null. A second unbind throws IllegalStateException because the first one cleared target.
 */
package com.syrono.globalvillage.ui.tv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class TvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TvAdapter.ViewHolder target;

  @UiThread
  public TvAdapter$ViewHolder_ViewBinding(TvAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of the wrong class throws at
    // bind time with the field named in the message, rather than leaving a null for
    // onBindViewHolder to hit.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tvTimeAgo, "field 'tvTimeAgo'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvCountLike = Utils.findRequiredViewAsType(source, R.id.tvCountLike, "field 'tvCountLike'", TextView.class);
    target.tvTotalComment = Utils.findRequiredViewAsType(source, R.id.tvTotalComment, "field 'tvTotalComment'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.tvCountView = Utils.findRequiredViewAsType(source, R.id.tvCountView, "field 'tvCountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTimeAgo = null;
    target.ivThumbnail = null;
    target.tvCountLike = null;
    target.tvTotalComment = null;
    target.tvShare = null;
    target.tvCountView = null;
  }
}
