/*
 * Binds the search screen's four views into ProductSearchActivity and clears them again in unbind.
 * Each lookup raises an error if its id is missing or has the wrong view type.
 */
package com.syrono.globalvillage.ui.product.search;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class ProductSearchActivity_ViewBinding implements Unbinder {
  private ProductSearchActivity target;

  public ProductSearchActivity_ViewBinding(ProductSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductSearchActivity_ViewBinding(ProductSearchActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    // The swipeRefresh field is bound from the id srArticle, so the layout must contain a
    // SwipeRefreshLayout with that id.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.srArticle, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
  }

  @Override
  public void unbind() {
    ProductSearchActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.rvProduct = null;
    target.swipeRefresh = null;
    target.btnRetry = null;
  }
}
