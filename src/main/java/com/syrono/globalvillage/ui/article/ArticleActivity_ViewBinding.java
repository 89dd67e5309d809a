/*
 * Connects ArticleActivity's fields to views in its layout and sends clicks on ivCategory and
 * etSearch to onCategory and onSearch. It holds both clicked views so that unbind can later remove
 * their listeners and clear every field.
 */
package com.syrono.globalvillage.ui.article;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;
import com.ndroid.CoolEditText;
import com.viewpagerindicator.CirclePageIndicator;

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  private View ivCategoryView;
  private View etSearchView;

  public ArticleActivity_ViewBinding(ArticleActivity target) {
    // With no source view given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the text names the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.ivCategory, "field 'ivCategory' and method 'onCategory'");
    target.ivCategory = Utils.castView(view, R.id.ivCategory, "field 'ivCategory'", ImageView.class);
    ivCategoryView = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a fast
    // double tap opens the category screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onSearch'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", CoolEditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    target.vpSlider = Utils.findRequiredViewAsType(source, R.id.vpSlider, "field 'vpSlider'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticleActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCategory = null;
    target.etSearch = null;
    target.vpSlider = null;
    target.indicator = null;
    target.parentLayout = null;

    ivCategoryView.setOnClickListener(null);
    ivCategoryView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
  }
}
