/*
 * Connects a SalesAdapter row holder to the views of its inflated row. The constructor looks up
 * five views by id and stores them in the holder's fields, and unbind clears them again. Each
 * lookup throws, naming the field, if the row layout lacks the id. The target reference also
 * records whether unbinding is still allowed, so a binding can be undone only once.
 */
package com.syrono.globalvillage.ui.penjualan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class SalesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesAdapter.ViewHolder target;

  public SalesAdapter$ViewHolder_ViewBinding(SalesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.relSales = Utils.findRequiredViewAsType(source, R.id.relSales, "field 'relSales'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    // The textBuyer field is filled from the textSeller id, as the BindView annotation in
    // SalesAdapter also declares.
    target.textBuyer = Utils.findRequiredViewAsType(source, R.id.textSeller, "field 'textBuyer'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relSales = null;
    target.imageView = null;
    target.textName = null;
    target.textBuyer = null;
    target.textStatus = null;
  }
}
