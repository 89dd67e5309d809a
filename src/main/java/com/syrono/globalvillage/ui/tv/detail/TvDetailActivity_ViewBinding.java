/*
 * Connects TvDetailActivity's annotated fields to views in its layout and wires the see-comment
 * click. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each required view by id, casts it and stores it on the activity.
 * tvSeeComment also gets a debounced click listener that calls onSeeComment. unbind reverses all
 * of this and can succeed only once.
 */
package com.syrono.globalvillage.ui.tv.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bg.devlabs.fullscreenvideoview.FullscreenVideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.utils.NavigationTabStrip;

public class TvDetailActivity_ViewBinding implements Unbinder {
  private TvDetailActivity target;

  /**
   * The view is kept apart from target.tvSeeComment so that unbind can still detach the listener
   * after the activity's fields are nulled.
   */
  private View tvSeeCommentView;

  @UiThread
  public TvDetailActivity_ViewBinding(TvDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TvDetailActivity_ViewBinding(final TvDetailActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", FullscreenVideoView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tvTimeAgo, "field 'tvTimeAgo'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.tvCountLike = Utils.findRequiredViewAsType(source, R.id.tvCountLike, "field 'tvCountLike'", TextView.class);
    target.navTab = Utils.findRequiredViewAsType(source, R.id.navTab, "field 'navTab'", NavigationTabStrip.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.rvRecomendation = Utils.findRequiredViewAsType(source, R.id.rvRecomendation, "field 'rvRecomendation'", RecyclerView.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rvComments, "field 'rvComments'", RecyclerView.class);
    // viewLine is a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvRekomendasi = Utils.findRequiredViewAsType(source, R.id.tvRekomendasi, "field 'tvRekomendasi'", TextView.class);
    // Lookup and cast are split so that the same view can be stored in the field and also given
    // the click listener. The message names both uses for the failure case.
    View view = Utils.findRequiredView(source, R.id.tvSeeComment, "field 'tvSeeComment' and method 'onSeeComment'");
    target.tvSeeComment = Utils.castView(view, R.id.tvSeeComment, "field 'tvSeeComment'", TextView.class);
    tvSeeCommentView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one, so a fast double tap calls onSeeComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeComment();
      }
    });
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tvNoComment, "field 'tvNoComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TvDetailActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTimeAgo = null;
    target.tvShare = null;
    target.tvCountLike = null;
    target.navTab = null;
    target.tvDescription = null;
    target.rvRecomendation = null;
    target.rvComments = null;
    target.viewLine = null;
    target.tvRekomendasi = null;
    target.tvSeeComment = null;
    target.tvNoComment = null;

    // Removing the listener drops the activity reference that the listener holds through the
    // captured target.
    tvSeeCommentView.setOnClickListener(null);
    tvSeeCommentView = null;
  }
}
