/*
 * Binds the views of a product-detail layout into fields of ProductDetailActivity and attaches its
 * click handlers, then undoes all of it in unbind. The constructor looks up each required view by
 * id under a source view, casts it to the field's type and stores it on the target. Four of those
 * views get a debouncing click listener that calls a method on the activity. Those four views are
 * also kept in this binder's own fields so that unbind can detach their listeners. unbind works
 * once: it clears every field, and a second call throws.
 */
package com.syrono.globalvillage.ui.product.detail;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;
import com.syrono.globalvillage.utils.WrapContentHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null from then on, which is how unbind detects a repeated call.
   */
  private ProductDetailActivity target;

  /**
   * Kept only so unbind can remove the listeners; btnChat and tvSeeDiscuss have no field on the
   * activity, so these fields are their only references here.
   */
  private View tvUsernameView;
  private View btnBeliView;
  private View btnChatView;
  private View tvSeeDiscussView;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType raises an error if the id is absent or the view is not of the given
    // class, and the quoted string names the field in that error.
    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rlProduct, "field 'rlProduct'", RelativeLayout.class);
    target.pbProduct = Utils.findRequiredViewAsType(source, R.id.pbProduct, "field 'pbProduct'", ProgressBar.class);
    target.vpSlider = Utils.findRequiredViewAsType(source, R.id.vpSlider, "field 'vpSlider'", ViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // Looked up uncast first because the same view serves both as the typed field and as the plain
    // View that receives the listener.
    view = Utils.findRequiredView(source, R.id.tvUsername, "field 'tvUsername' and method 'onUsername'");
    target.tvUsername = Utils.castView(view, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    tvUsernameView = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first one has
    // been handled, so a quick double tap calls onUsername once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUsername();
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvMinOrder = Utils.findRequiredViewAsType(source, R.id.tvMinOrder, "field 'tvMinOrder'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.htmlDescription = Utils.findRequiredViewAsType(source, R.id.htmlDescription, "field 'htmlDescription'", HtmlTextView.class);
    target.vpReview = Utils.findRequiredViewAsType(source, R.id.vpReview, "field 'vpReview'", WrapContentHeightViewPager.class);
    target.tvNoReview = Utils.findRequiredViewAsType(source, R.id.tvNoReview, "field 'tvNoReview'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
    target.pbComment = Utils.findRequiredViewAsType(source, R.id.pbComment, "field 'pbComment'", ProgressBar.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tvNoComment, "field 'tvNoComment'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    target.relSeller = Utils.findRequiredViewAsType(source, R.id.relSeller, "field 'relSeller'", RelativeLayout.class);
    target.ivSellerPhoto = Utils.findRequiredViewAsType(source, R.id.ivSellerPhoto, "field 'ivSellerPhoto'", CircleImageView.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tvSellerName, "field 'tvSellerName'", TextView.class);
    target.tvSellerLocation = Utils.findRequiredViewAsType(source, R.id.tvSellerLocation, "field 'tvSellerLocation'", TextView.class);
    target.relRelated = Utils.findRequiredViewAsType(source, R.id.relRelated, "field 'relRelated'", RelativeLayout.class);
    target.rvRelated = Utils.findRequiredViewAsType(source, R.id.rvRelated, "field 'rvRelated'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBeli, "field 'btnBeli' and method 'onCheckout'");
    target.btnBeli = Utils.castView(view, R.id.btnBeli, "field 'btnBeli'", Button.class);
    btnBeliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckout();
      }
    });
    target.linCheckout = Utils.findRequiredViewAsType(source, R.id.linCheckout, "field 'linCheckout'", LinearLayout.class);
    // btnChat is only a click source with no activity field, so nothing is cast and the reference
    // lives only in btnChatView.
    view = Utils.findRequiredView(source, R.id.btnChat, "method 'onChat'");
    btnChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSeeDiscuss, "method 'onSeeDiscuss'");
    tvSeeDiscussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeDiscuss();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the rest of the method keep clearing the activity while this.target
    // is already null, so any later unbind hits the exception.
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any of these fields gets null rather than a detached
    // view.
    target.rlProduct = null;
    target.pbProduct = null;
    target.vpSlider = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvUsername = null;
    target.tvLocation = null;
    target.tvWeight = null;
    target.tvMinOrder = null;
    target.tvCategory = null;
    target.htmlDescription = null;
    target.vpReview = null;
    target.tvNoReview = null;
    target.llComment = null;
    target.pbComment = null;
    target.tvNoComment = null;
    target.rvComment = null;
    target.relSeller = null;
    target.ivSellerPhoto = null;
    target.tvSellerName = null;
    target.tvSellerLocation = null;
    target.relRelated = null;
    target.rvRelated = null;
    target.btnBeli = null;
    target.linCheckout = null;

    // Removing the listeners stops the views from holding anonymous listeners that still reference
    // the activity.
    tvUsernameView.setOnClickListener(null);
    tvUsernameView = null;
    btnBeliView.setOnClickListener(null);
    btnBeliView = null;
    btnChatView.setOnClickListener(null);
    btnChatView = null;
    tvSeeDiscussView.setOnClickListener(null);
    tvSeeDiscussView = null;
  }
}
