/*
 * Fills the activity's progress bar and list fields from the layout, and clears them again on
 * unbind. Either constructor roots the lookups at a view; the one-argument form uses the window's
 * decor view. findRequiredViewAsType throws if either id is missing or holds a view of another
 * type.
 */
package com.syrono.globalvillage.ui.lahanuser;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class LahanUserActivity_ViewBinding implements Unbinder {
  private LahanUserActivity target;

  public LahanUserActivity_ViewBinding(LahanUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LahanUserActivity_ViewBinding(LahanUserActivity target, View source) {
    this.target = target;

    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.rvLahan = Utils.findRequiredViewAsType(source, R.id.rvLahan, "field 'rvLahan'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LahanUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoading = null;
    target.rvLahan = null;
  }
}
