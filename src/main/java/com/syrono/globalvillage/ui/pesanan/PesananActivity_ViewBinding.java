/*
 * Connects PesananActivity's view fields to the views in its layout and later clears them. The
 * constructor finds each id under a source view and casts it to the field's type, and Utils throws
 * if a view is missing or of another type. unbind nulls every field and may be called once.
 */
package com.syrono.globalvillage.ui.pesanan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class PesananActivity_ViewBinding implements Unbinder {
  private PesananActivity target;

  @UiThread
  public PesananActivity_ViewBinding(PesananActivity target) {
    // Uses the window's decor view as the source, so the lookup searches the whole activity
    // layout. It must therefore run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PesananActivity_ViewBinding(PesananActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the exception text when this id cannot be found or cast.
    target.etKodePromo = Utils.findRequiredViewAsType(source, R.id.etKodePromo, "field 'etKodePromo'", EditText.class);
    target.btnGunakan = Utils.findRequiredViewAsType(source, R.id.btnGunakan, "field 'btnGunakan'", Button.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.cbAsuransi = Utils.findRequiredViewAsType(source, R.id.cbAsuransi, "field 'cbAsuransi'", CheckBox.class);
    target.btnUbahPengiriman = Utils.findRequiredViewAsType(source, R.id.btnUbahPengiriman, "field 'btnUbahPengiriman'", Button.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.btnUbahMetode = Utils.findRequiredViewAsType(source, R.id.btnUbahMetode, "field 'btnUbahMetode'", Button.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    target.pbBayar = Utils.findRequiredViewAsType(source, R.id.pbBayar, "field 'pbBayar'", ProgressBar.class);
    target.btnBayar = Utils.findRequiredViewAsType(source, R.id.btnBayar, "field 'btnBayar'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PesananActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the activity reference first, so the binding holds nothing after unbind even though
    // the fields are cleared below.
    this.target = null;

    // The activity's view fields are null from here on, so any later use of them throws
    // NullPointerException.
    target.etKodePromo = null;
    target.btnGunakan = null;
    target.rvProducts = null;
    target.cbAsuransi = null;
    target.btnUbahPengiriman = null;
    target.tvTotalPrice = null;
    target.btnUbahMetode = null;
    target.etNote = null;
    target.pbBayar = null;
    target.btnBayar = null;
  }
}
