/*
 * Binds the harvest detail screen's views onto PanenDetailActivity's fields and wires the "see
 * comment" tap to onSeeComment. The constructor looks up each id under the given root view; each
 * required lookup fails at once if the id is absent or has another type. unbind reverses the work:
 * it nulls every field it set and removes the click listener. The activity has to inflate its
 * layout before binding, and unbind can run only once per binding.
 */
package com.syrono.globalvillage.ui.panen.detail;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;
import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PanenDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; it is set to null in unbind, which also marks
   * this binding as cleared.
   */
  private PanenDetailActivity target;

  /**
   * Held here because the activity has no field for this view, yet unbind must still remove its
   * click listener.
   */
  private View tvSeeCommentView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window. The
   * content view therefore has to be set before this runs, or the first lookup fails.
   */
  public PanenDetailActivity_ViewBinding(PanenDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PanenDetailActivity_ViewBinding(final PanenDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view is of another class, and it uses the
    // quoted description in the error. A layout change that drops or retypes one of these views
    // breaks binding here, not later.
    target.rlPanen = Utils.findRequiredViewAsType(source, R.id.rlPanen, "field 'rlPanen'", RelativeLayout.class);
    target.pbPanen = Utils.findRequiredViewAsType(source, R.id.pbPanen, "field 'pbPanen'", ProgressBar.class);
    target.vpSlider = Utils.findRequiredViewAsType(source, R.id.vpSlider, "field 'vpSlider'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvEstimatedIncome = Utils.findRequiredViewAsType(source, R.id.tvEstimatedIncome, "field 'tvEstimatedIncome'", TextView.class);
    target.tvEstimatedDate = Utils.findRequiredViewAsType(source, R.id.tvEstimatedDate, "field 'tvEstimatedDate'", TextView.class);
    target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tvWidth, "field 'tvWidth'", TextView.class);
    target.tvPlant = Utils.findRequiredViewAsType(source, R.id.tvPlant, "field 'tvPlant'", TextView.class);
    target.htmlDescription = Utils.findRequiredViewAsType(source, R.id.htmlDescription, "field 'htmlDescription'", HtmlTextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rlComment, "field 'rlComment'", RelativeLayout.class);
    target.pbComment = Utils.findRequiredViewAsType(source, R.id.pbComment, "field 'pbComment'", ProgressBar.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.ivPhotoProfile = Utils.findRequiredViewAsType(source, R.id.ivPhotoProfile, "field 'ivPhotoProfile'", CircleImageView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tvNoComment, "field 'tvNoComment'", TextView.class);
    target.relSeller = Utils.findRequiredViewAsType(source, R.id.relSeller, "field 'relSeller'", RelativeLayout.class);
    target.ivSellerPhoto = Utils.findRequiredViewAsType(source, R.id.ivSellerPhoto, "field 'ivSellerPhoto'", CircleImageView.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tvSellerName, "field 'tvSellerName'", TextView.class);
    target.tvSellerLocation = Utils.findRequiredViewAsType(source, R.id.tvSellerLocation, "field 'tvSellerLocation'", TextView.class);
    target.linRelated = Utils.findRequiredViewAsType(source, R.id.linRelated, "field 'linRelated'", LinearLayout.class);
    target.rvRelated = Utils.findRequiredViewAsType(source, R.id.rvRelated, "field 'rvRelated'", RecyclerView.class);
    // This view is looked up only to attach the listener, so its description names the method
    // rather than a field.
    view = Utils.findRequiredView(source, R.id.tvSeeComment, "method 'onSeeComment'");
    tvSeeCommentView = view;
    // The debouncing listener drops taps that arrive before clicks are re-enabled on the main
    // thread. A quick double tap therefore calls onSeeComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeComment();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then nulled, so a second unbind finds null and throws
    // instead of clearing twice.
    PanenDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPanen = null;
    target.pbPanen = null;
    target.vpSlider = null;
    target.indicator = null;
    target.tvTitle = null;
    target.tvLocation = null;
    target.tvDate = null;
    target.tvEstimatedIncome = null;
    target.tvEstimatedDate = null;
    target.tvWidth = null;
    target.tvPlant = null;
    target.htmlDescription = null;
    target.llComment = null;
    target.rlComment = null;
    target.pbComment = null;
    target.rvComment = null;
    target.etComment = null;
    target.ivPhotoProfile = null;
    target.tvNoComment = null;
    target.relSeller = null;
    target.ivSellerPhoto = null;
    target.tvSellerName = null;
    target.tvSellerLocation = null;
    target.linRelated = null;
    target.rvRelated = null;

    // Removing the listener drops its captured reference to the activity, so a tap after unbind
    // cannot call onSeeComment.
    tvSeeCommentView.setOnClickListener(null);
    tvSeeCommentView = null;
  }
}
