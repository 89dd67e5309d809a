/*
 * Wires one harvest list row's views into a PanenAdapter.ViewHolder and later detaches them. The
 * constructor runs from the holder's ButterKnife.bind call and fills each field by looking up its
 * id in the inflated row. unbind reverses that, and may run only once after construction.
 */
package com.syrono.globalvillage.ui.panen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class PanenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PanenAdapter.ViewHolder target;

  @UiThread
  public PanenAdapter$ViewHolder_ViewBinding(PanenAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the row
    // layout or the view has another type.
    target.relPanen = Utils.findRequiredViewAsType(source, R.id.relPanen, "field 'relPanen'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvEstimatedDate = Utils.findRequiredViewAsType(source, R.id.tvEstimatedDate, "field 'tvEstimatedDate'", TextView.class);
    target.tvEstimatedIncome = Utils.findRequiredViewAsType(source, R.id.tvEstimatedIncome, "field 'tvEstimatedIncome'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanenAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relPanen = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.ivImage = null;
    target.tvEstimatedDate = null;
    target.tvEstimatedIncome = null;
    target.tvUsername = null;
    target.tvLocation = null;
  }
}
