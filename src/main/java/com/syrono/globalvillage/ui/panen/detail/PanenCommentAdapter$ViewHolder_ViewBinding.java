/*
 * Wires a comment row's photo, name, date and text views into a PanenCommentAdapter.ViewHolder and
 * nulls them on unbind. The constructor runs from the holder's ButterKnife.bind call, and unbind
 * may run once per binding.
 */
package com.syrono.globalvillage.ui.panen.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PanenCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PanenCommentAdapter.ViewHolder target;

  @UiThread
  public PanenCommentAdapter$ViewHolder_ViewBinding(PanenCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The photo view must be a CircleImageView; a missing id or a wrong type makes the lookup
    // throw with the quoted field name.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanenCommentAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvComment = null;
  }
}
