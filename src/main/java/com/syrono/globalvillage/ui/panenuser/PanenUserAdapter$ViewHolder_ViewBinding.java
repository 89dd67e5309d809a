/*
 * Fills the four view fields of a PanenUserAdapter row holder from the row's view, and sets them
 * back to null in unbind. No listeners are attached.
 */
package com.syrono.globalvillage.ui.panenuser;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comix.rounded.RoundedCornerImageView;
import com.syrono.globalvillage.R;

public class PanenUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PanenUserAdapter.ViewHolder target;

  @UiThread
  public PanenUserAdapter$ViewHolder_ViewBinding(PanenUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type. ivImage
    // must be the rounded-corner image view from that library.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedCornerImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    PanenUserAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.ivMore = null;
  }
}
