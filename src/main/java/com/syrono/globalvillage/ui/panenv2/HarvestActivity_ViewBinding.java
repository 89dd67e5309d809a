/*
 * Fills HarvestActivity's list and refresh-layout fields from a root view and routes taps on the
 * search field and category icon to onSearch and onCategory. The two clickable views are kept in
 * fields so that unbind can detach their listeners, after which the instance cannot be used again.
 */
package com.syrono.globalvillage.ui.panenv2;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

/**
 * Binds the harvest views and attaches the click handlers for the etSearch and ivCategory views.
 */
public class HarvestActivity_ViewBinding implements Unbinder {
  private HarvestActivity target;
  private View viewSearch;
  private View viewCategory;

  public HarvestActivity_ViewBinding(HarvestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HarvestActivity_ViewBinding(HarvestActivity target, View source) {
    this.target = target;

    target.srHarvest = Utils.findRequiredViewAsType(source, R.id.srHarvest, "field 'srHarvest'", SwipeRefreshLayout.class);
    target.rvHarvest = Utils.findRequiredViewAsType(source, R.id.rvHarvest, "field 'rvHarvest'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.etSearch, "method 'onSearch'");
    viewSearch = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next frame, so a
    // quick double tap opens one search screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCategory, "method 'onCategory'");
    viewCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategory();
      }
    });
  }

  @Override
  public void unbind() {
    HarvestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srHarvest = null;
    target.rvHarvest = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer reference it.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCategory.setOnClickListener(null);
    viewCategory = null;
  }
}
