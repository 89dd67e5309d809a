/*
 * Fills a CategoryAdapter row holder's llCategory and tvCategory from the row view and nulls them
 * on unbind. ButterKnife.bind, called in the holder's constructor, runs it once for each inflated
 * row.
 */
package com.syrono.globalvillage.ui.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.ViewHolder target;

  @UiThread
  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llCategory = Utils.findRequiredViewAsType(source, R.id.llCategory, "field 'llCategory'", LinearLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.llCategory = null;
    target.tvCategory = null;
  }
}
