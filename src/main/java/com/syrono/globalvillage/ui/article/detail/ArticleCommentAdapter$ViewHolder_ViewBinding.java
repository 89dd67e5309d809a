/*
 * Binds the four views of a comment row (avatar, name, date, comment text) into the holder's
 * fields and clears them again. Each lookup is by id with a type check, so the row layout must
 * hold a CircleImageView for the avatar. unbind clears its own reference first, then every field.
 */
package com.syrono.globalvillage.ui.article.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticleCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleCommentAdapter.ViewHolder target;

  public ArticleCommentAdapter$ViewHolder_ViewBinding(ArticleCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The cast target is the CircleImageView class, so a plain ImageView with this id would fail
    // at bind time.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleCommentAdapter.ViewHolder target = this.target;
    // Guards against a second unbind after the reference has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvComment = null;
  }
}
