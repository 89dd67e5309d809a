/*
 * Connects ProductActivity to its layout. The constructor looks up the slider, indicator, category
 * list and section container by id and assigns them to the activity. It also hooks the search
 * field and cart icon to onSearch and onCart. unbind reverses all of this and may be called only
 * once.
 */
package com.syrono.globalvillage.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.utils.WrapContentHeightViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  /**
   * Kept so that unbind can remove the click listeners it set.
   */
  private View etSearchView;

  private View ivCartView;

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    View view;
    target.vpSlider = Utils.findRequiredViewAsType(source, R.id.vpSlider, "field 'vpSlider'", WrapContentHeightViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.etSearch, "method 'onSearch'");
    etSearchView = view;
    // A debouncing listener ignores a second click that comes right after the first, so a double
    // tap starts the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCart, "method 'onCart'");
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpSlider = null;
    target.indicator = null;
    target.rvCategory = null;
    target.parentLayout = null;

    // Removing the listeners drops their reference to the activity.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
  }
}
