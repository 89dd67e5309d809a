/*
 * Binds ArticleDetailActivity's views into its fields and wires the see-comment view's click to
 * onSeeComment. The activity constructor finds views in the window's decor view, so setContentView
 * must already have run. Every lookup is required and type-checked, so a missing view fails at
 * bind time. unbind clears the target first, nulls each field, and detaches the click listener it
 * added.
 */
package com.syrono.globalvillage.ui.article.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on this view.
   */
  private View tvSeeComment;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // Uses the whole window as the search root, so this constructor works only after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    target.pbArticle = Utils.findRequiredViewAsType(source, R.id.pbArticle, "field 'pbArticle'", ProgressBar.class);
    target.pbComment = Utils.findRequiredViewAsType(source, R.id.pbComment, "field 'pbComment'", ProgressBar.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.llArticle, "field 'llArticle'", LinearLayout.class);
    target.llRelated = Utils.findRequiredViewAsType(source, R.id.llRelated, "field 'llRelated'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.htmlArticle = Utils.findRequiredViewAsType(source, R.id.htmlArticle, "field 'htmlArticle'", HtmlTextView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rvTags, "field 'rvTags'", RecyclerView.class);
    target.rvRelated = Utils.findRequiredViewAsType(source, R.id.rvRelated, "field 'rvRelated'", RecyclerView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tvNoComment, "field 'tvNoComment'", TextView.class);
    // No cast is needed because only the click is used; the field name in the message is the
    // method name, so a failure points at onSeeComment.
    View view = Utils.findRequiredView(source, R.id.tvSeeComment, "method 'onSeeComment'");
    tvSeeComment = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap won't open the
    // comment screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeComment();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // A second unbind throws here, before the listener removal below could act on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbArticle = null;
    target.pbComment = null;
    target.llArticle = null;
    target.llRelated = null;
    target.tvTitle = null;
    target.tvCategory = null;
    target.ivImage = null;
    target.tvDate = null;
    target.htmlArticle = null;
    target.rvTags = null;
    target.rvRelated = null;
    target.llComment = null;
    target.rvComment = null;
    target.tvNoComment = null;

    // Detaching the listener stops the view from holding on to this binding and, through it, the
    // activity.
    tvSeeComment.setOnClickListener(null);
    tvSeeComment = null;
  }
}
