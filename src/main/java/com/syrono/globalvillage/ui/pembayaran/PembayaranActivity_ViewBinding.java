/*
 * Looks up the payment screen's six views by id under a root view, assigns them to
 * PembayaranActivity's fields and nulls them again in unbind. PembayaranActivity keeps the
 * instance that ButterKnife.bind returns and calls unbind from onDestroy.
 */
package com.syrono.globalvillage.ui.pembayaran;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class PembayaranActivity_ViewBinding implements Unbinder {
  private PembayaranActivity target;

  public PembayaranActivity_ViewBinding(PembayaranActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PembayaranActivity_ViewBinding(PembayaranActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException with the quoted field
    // name in the message, so the layout and these six fields must stay in step.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvNameRekening = Utils.findRequiredViewAsType(source, R.id.tvNameRekening, "field 'tvNameRekening'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvUniquePrice = Utils.findRequiredViewAsType(source, R.id.tvUniquePrice, "field 'tvUniquePrice'", TextView.class);
    target.linRoot = Utils.findRequiredViewAsType(source, R.id.linRoot, "field 'linRoot'", LinearLayout.class);
    target.linPrice = Utils.findRequiredViewAsType(source, R.id.linPrice, "field 'linPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PembayaranActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvNameRekening = null;
    target.tvTotalPrice = null;
    target.tvUniquePrice = null;
    target.linRoot = null;
    target.linPrice = null;
  }
}
