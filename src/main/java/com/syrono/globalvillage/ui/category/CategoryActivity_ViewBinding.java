/*
 * Fills CategoryActivity's two bound view fields from a view tree and clears them again. The
 * one-argument constructor searches the activity's whole window decor view. unbind nulls the
 * fields and may run only once.
 */
package com.syrono.globalvillage.ui.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. A layout
    // lacking srArticle or rvCategory therefore fails at bind time, not on first use.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.srArticle, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.rvCategory = null;
  }
}
