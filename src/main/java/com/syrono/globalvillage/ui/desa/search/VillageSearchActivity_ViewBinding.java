/*
 * Connects the activity's view fields to views found by ID, and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. Each lookup requires the view to
 * exist with the given type, and the quoted field name labels the failure.
 */
package com.syrono.globalvillage.ui.desa.search;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class VillageSearchActivity_ViewBinding implements Unbinder {
  private VillageSearchActivity target;

  public VillageSearchActivity_ViewBinding(VillageSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VillageSearchActivity_ViewBinding(VillageSearchActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.rvVillage = Utils.findRequiredViewAsType(source, R.id.rvVillage, "field 'rvVillage'", RecyclerView.class);
    target.srVillage = Utils.findRequiredViewAsType(source, R.id.srVillage, "field 'srVillage'", SwipeRefreshLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
  }

  @Override
  public void unbind() {
    VillageSearchActivity target = this.target;
    // A second unbind on the same instance throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind hit the check above.
    this.target = null;

    target.searchView = null;
    target.rvVillage = null;
    target.srVillage = null;
    target.btnRetry = null;
  }
}
