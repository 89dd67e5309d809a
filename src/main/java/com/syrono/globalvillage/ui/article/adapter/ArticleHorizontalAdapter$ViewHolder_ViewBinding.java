/*
 * Wires the views of one horizontal article row into its ViewHolder's fields, and clears them
 * again. The constructor looks up each view by id inside the inflated row and casts it to the
 * field's type. Any missing or mis-typed view makes the lookup throw at bind time instead of
 * later. unbind drops the holder reference first and then nulls every field.
 */
package com.syrono.globalvillage.ui.article.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class ArticleHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleHorizontalAdapter.ViewHolder target;

  public ArticleHorizontalAdapter$ViewHolder_ViewBinding(ArticleHorizontalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    // The holder's field is called imageView, but the layout id is ivImage, so renaming either one
    // must keep this pair in step.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'imageView'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleHorizontalAdapter.ViewHolder target = this.target;
    // A second unbind finds the reference already null and fails here instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.tvTitle = null;
    target.tvCategory = null;
    target.imageView = null;
    target.tvDate = null;
  }
}
