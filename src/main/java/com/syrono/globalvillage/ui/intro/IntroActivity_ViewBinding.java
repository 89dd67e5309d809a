/*
 * Connects an IntroActivity to its views and click handlers, and releases them in unbind. The
 * one-argument constructor binds against the activity's window decor view. The two-argument one
 * finds the tab layout and pager as optional fields, left null when absent. It finds the two
 * buttons as required views and gives each a debounced listener that calls the matching activity
 * method. unbind may run only once and undoes all of it.
 */
package com.syrono.globalvillage.ui.intro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrono.globalvillage.R;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  private View startClickView;
  private View skipClickView;

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    this.target = target;

    // Optional lookups return null instead of throwing when the id is missing from the layout.
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onMulai'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", Button.class);
    startClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMulai();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'onLanjut'");
    target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", Button.class);
    skipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanjut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.btnStart = null;
    target.btnSkip = null;

    // Removing the listeners drops their hold on the activity before the view references are
    // released.
    startClickView.setOnClickListener(null);
    startClickView = null;
    skipClickView.setOnClickListener(null);
    skipClickView = null;
  }
}
