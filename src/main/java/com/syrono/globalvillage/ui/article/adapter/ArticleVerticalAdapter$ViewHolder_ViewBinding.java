/*
 * Wires the views of one vertical article row into its ViewHolder's fields, and clears them again.
 * The constructor finds each view by id in the row and casts it to the field's type, so a missing
 * or mis-typed view fails at bind time. unbind clears its own reference first and then nulls each
 * field.
 */
package com.syrono.globalvillage.ui.article.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class ArticleVerticalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleVerticalAdapter.ViewHolder target;

  public ArticleVerticalAdapter$ViewHolder_ViewBinding(ArticleVerticalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // Here the field name and the layout id are both ivImage, unlike the horizontal holder.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleVerticalAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here because the reference was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvCategory = null;
    target.tvDate = null;
  }
}
