/*
 * Connects a HomeFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view by id in source and stores it in a field of the fragment. For the
 * three photo cards and eight menu entries it also attaches a debounced click listener that calls
 * a fragment method, and keeps those clickable views in this object's own fields. unbind reverses
 * all of this and may run only once per binding. The constructor must run after the layout exists
 * and before the fragment reads any bound field.
 */
package com.syrono.globalvillage.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private HomeFragment target;

  /**
   * Views that carry a click listener, kept so unbind can remove each listener. There is one per
   * bound click method, and each is set only in the constructor.
   */
  private View articleClickView;
  private View videoClickView;
  private View villageClickView;
  private View menuArticleView;
  private View menuVideoView;
  private View menuStoreView;
  private View menuVillageView;
  private View menuPanenView;
  private View menuWalletView;
  private View menuForumView;
  private View menuHargaView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.llArticle = Utils.findRequiredViewAsType(source, R.id.llHomeArticle, "field 'llArticle'", LinearLayout.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.llHomeProduct, "field 'llProduct'", LinearLayout.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.llHomeVideo, "field 'llVideo'", LinearLayout.class);
    target.llVillage = Utils.findRequiredViewAsType(source, R.id.llHomeVillage, "field 'llVillage'", LinearLayout.class);
    target.srHome = Utils.findRequiredViewAsType(source, R.id.srHome, "field 'srHome'", SwipeRefreshLayout.class);
    // One local is reused for every view that is a click target, whether or not it is also a
    // field.
    View view;
    // Each card is both a field and a click target. The view is found once as a plain View, then
    // cast for the field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.cvHomePhotoArticle, "field 'cvArticle' and method 'articleClick'");
    target.cvArticle = Utils.castView(view, R.id.cvHomePhotoArticle, "field 'cvArticle'", CardView.class);
    articleClickView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap calls articleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.articleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvHomePhotoVideo, "field 'cvVideo' and method 'videoClick'");
    target.cvVideo = Utils.castView(view, R.id.cvHomePhotoVideo, "field 'cvVideo'", CardView.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvHomePhotoVillage, "field 'cvVillage' and method 'villageClick'");
    target.cvVillage = Utils.castView(view, R.id.cvHomePhotoVillage, "field 'cvVillage'", CardView.class);
    villageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.villageClick();
      }
    });
    target.tvTitleArticle = Utils.findRequiredViewAsType(source, R.id.tvTitleArticle, "field 'tvTitleArticle'", TextView.class);
    // The article and video descriptions are HtmlTextView, while the village description is a
    // plain TextView; the fragment's field types must match these classes or the cast fails.
    target.tvDescriptionArticle = Utils.findRequiredViewAsType(source, R.id.tvDescriptionArticle, "field 'tvDescriptionArticle'", HtmlTextView.class);
    target.tvTitleVideo = Utils.findRequiredViewAsType(source, R.id.tvTitleVideo, "field 'tvTitleVideo'", TextView.class);
    target.tvDescriptionVideo = Utils.findRequiredViewAsType(source, R.id.tvDescriptionVideo, "field 'tvDescriptionVideo'", HtmlTextView.class);
    target.tvTitleVillage = Utils.findRequiredViewAsType(source, R.id.tvTitleVillage, "field 'tvTitleVillage'", TextView.class);
    target.tvDescriptionVillage = Utils.findRequiredViewAsType(source, R.id.tvDescriptionVillage, "field 'tvDescriptionVillage'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.ivPhotoArticle = Utils.findRequiredViewAsType(source, R.id.ivPhotoArticle, "field 'ivPhotoArticle'", ImageView.class);
    target.ivPhotoVideo = Utils.findRequiredViewAsType(source, R.id.ivPhotoVideo, "field 'ivPhotoVideo'", ImageView.class);
    target.ivPhotoVillage = Utils.findRequiredViewAsType(source, R.id.ivPhotoVillage, "field 'ivPhotoVillage'", ImageView.class);
    // The field ivBanner takes the view with id ivAmbassador, so searching by the field name will
    // not find the id.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivAmbassador, "field 'ivBanner'", ImageView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    // The menu entries are click targets only. No fragment field holds them, so this object's
    // fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.llmenuArticle, "method 'menuArticle'");
    menuArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuArticle();
      }
    });
    // The video menu entry calls menuTV, whose name differs from the id's.
    view = Utils.findRequiredView(source, R.id.llmenuVideo, "method 'menuTV'");
    menuVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuTV();
      }
    });
    view = Utils.findRequiredView(source, R.id.llmenuStore, "method 'menuStore'");
    menuStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.llmenuVillage, "method 'menuVillage'");
    menuVillageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuVillage();
      }
    });
    view = Utils.findRequiredView(source, R.id.llmenuPanen, "method 'menuPanen'");
    menuPanenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuPanen();
      }
    });
    view = Utils.findRequiredView(source, R.id.llmenuWallet, "method 'menuWallet'");
    menuWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.llmenuForum, "method 'menuForum'");
    menuForumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuForum();
      }
    });
    view = Utils.findRequiredView(source, R.id.llmenuHarga, "method 'menuHarga'");
    menuHargaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuHarga();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment lives
    // on. Any later use of a field fails with a NullPointerException instead of touching stale
    // views.
    target.llArticle = null;
    target.llProduct = null;
    target.llVideo = null;
    target.llVillage = null;
    target.srHome = null;
    target.cvArticle = null;
    target.cvVideo = null;
    target.cvVillage = null;
    target.tvTitleArticle = null;
    target.tvDescriptionArticle = null;
    target.tvTitleVideo = null;
    target.tvDescriptionVideo = null;
    target.tvTitleVillage = null;
    target.tvDescriptionVillage = null;
    target.tvLocation = null;
    target.ivPhotoArticle = null;
    target.ivPhotoVideo = null;
    target.ivPhotoVillage = null;
    target.ivBanner = null;
    target.rvProduct = null;

    // Each listener is an anonymous class that holds the fragment, so removing it breaks the link
    // from the views back to the fragment before the view references are dropped.
    articleClickView.setOnClickListener(null);
    articleClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
    villageClickView.setOnClickListener(null);
    villageClickView = null;
    menuArticleView.setOnClickListener(null);
    menuArticleView = null;
    menuVideoView.setOnClickListener(null);
    menuVideoView = null;
    menuStoreView.setOnClickListener(null);
    menuStoreView = null;
    menuVillageView.setOnClickListener(null);
    menuVillageView = null;
    menuPanenView.setOnClickListener(null);
    menuPanenView = null;
    menuWalletView.setOnClickListener(null);
    menuWalletView = null;
    menuForumView.setOnClickListener(null);
    menuForumView = null;
    menuHargaView.setOnClickListener(null);
    menuHargaView = null;
  }
}
