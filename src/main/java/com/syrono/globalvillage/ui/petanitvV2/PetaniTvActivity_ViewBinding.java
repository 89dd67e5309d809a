/*
 * Connects PetaniTvActivity's view fields to the views in its layout and later clears them. The
 * constructor finds each id under a source view and casts it to the field's type, and Utils throws
 * if a view is missing or of another type. unbind nulls all eleven fields and may be called once.
 */
package com.syrono.globalvillage.ui.petanitvV2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class PetaniTvActivity_ViewBinding implements Unbinder {
  private PetaniTvActivity target;

  @UiThread
  public PetaniTvActivity_ViewBinding(PetaniTvActivity target) {
    // Uses the window's decor view as the source, so the lookup covers the whole activity layout.
    // It must run after setContentView, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetaniTvActivity_ViewBinding(PetaniTvActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the exception text if this id is absent or of another view
    // type.
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tvTimeAgo, "field 'tvTimeAgo'", TextView.class);
    target.tvCountLike = Utils.findRequiredViewAsType(source, R.id.tvCountLike, "field 'tvCountLike'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tvPlay, "field 'tvPlay'", TextView.class);
    target.rvPetani = Utils.findRequiredViewAsType(source, R.id.rvPetani, "field 'rvPetani'", RecyclerView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.cvSingleVideo = Utils.findRequiredViewAsType(source, R.id.cvSingleVideo, "field 'cvSingleVideo'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetaniTvActivity target = this.target;
    // A repeated unbind finds target null and throws IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the activity reference first, so nothing here keeps the activity alive after unbind.
    this.target = null;

    target.ivThumbnail = null;
    target.tvTitle = null;
    target.tvTimeAgo = null;
    target.tvCountLike = null;
    target.tvPlay = null;
    target.rvPetani = null;
    target.ivSearch = null;
    target.ivFilter = null;
    target.etSearch = null;
    target.pbLoading = null;
    target.cvSingleVideo = null;
  }
}
