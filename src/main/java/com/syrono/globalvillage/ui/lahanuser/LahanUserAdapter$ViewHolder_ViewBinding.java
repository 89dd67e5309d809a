/*
 * Fills a list row's image, title, description and overflow-icon fields from the row's view, for
 * ButterKnife.bind(holder, itemView) in the ViewHolder constructor. Every lookup is required: a
 * row layout that lacks one of the ids, or has a view of another type there, makes the constructor
 * throw. unbind nulls the four fields and may run only once.
 */
package com.syrono.globalvillage.ui.lahanuser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.R;

public class LahanUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LahanUserAdapter.ViewHolder target;

  public LahanUserAdapter$ViewHolder_ViewBinding(LahanUserAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedCornerImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    LahanUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.ivMore = null;
  }
}
