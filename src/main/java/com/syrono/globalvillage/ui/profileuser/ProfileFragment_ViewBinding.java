/*
 * Wires ProfileFragment's four view fields and seven click handlers to its layout, and undoes the
 * wiring on unbind. Each click target is found once and kept in a field. It gets a ButterKnife
 * debouncing listener that calls the matching fragment method. unbind nulls the fields, removes
 * every listener and may run only once.
 */
package com.syrono.globalvillage.ui.profileuser;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Kept only so that unbind can remove the listeners set on these views.
   */
  private View avatarView;

  private View linAkunView;

  private View linPanenView;

  private View linProdukView;

  private View linLahanView;

  private View llChangePasswordView;

  private View llLogoutView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Reused for each click target in turn.
    View view;
    target.progressPhoto = Utils.findRequiredViewAsType(source, R.id.progAvatar, "field 'progressPhoto'", ProgressBar.class);
    // The avatar is both a field and a click target, so it is found once and then cast for the
    // field. The error text names both uses.
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'foto' and method 'gantiFoto'");
    target.foto = Utils.castView(view, R.id.ivAvatar, "field 'foto'", ImageView.class);
    avatarView = view;
    // DebouncingOnClickListener ignores taps that follow too closely, so a quick double tap does
    // not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener holds the final target, which is why unbind must detach it.
        target.gantiFoto();
      }
    });
    target.nama = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'nama'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'email'", TextView.class);
    // Method-only bindings need just the view, so no cast is made.
    view = Utils.findRequiredView(source, R.id.linAkun, "method 'editAkun'");
    linAkunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAkun();
      }
    });
    view = Utils.findRequiredView(source, R.id.linPanen, "method 'panen'");
    linPanenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.panen();
      }
    });
    view = Utils.findRequiredView(source, R.id.linProduk, "method 'produk'");
    linProdukView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.produk();
      }
    });
    view = Utils.findRequiredView(source, R.id.linLahan, "method 'lahan'");
    linLahanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lahan();
      }
    });
    view = Utils.findRequiredView(source, R.id.llChangePassword, "method 'changePassword'");
    llChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLogout, "method 'logOut'");
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so that a second call hits the check above.
    this.target = null;

    target.progressPhoto = null;
    target.foto = null;
    target.nama = null;
    target.email = null;

    // Removing each listener drops the view's reference to the fragment that the listener
    // captured.
    avatarView.setOnClickListener(null);
    avatarView = null;
    linAkunView.setOnClickListener(null);
    linAkunView = null;
    linPanenView.setOnClickListener(null);
    linPanenView = null;
    linProdukView.setOnClickListener(null);
    linProdukView = null;
    linLahanView.setOnClickListener(null);
    linLahanView = null;
    llChangePasswordView.setOnClickListener(null);
    llChangePasswordView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
  }
}
