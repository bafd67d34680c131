/*
 * Fills FunShareActivity's bound fields with views looked up by id under a root view, and routes
 * clicks on five of them to its onClick. Each required lookup throws IllegalStateException when
 * the id is absent or the view has the wrong type. Clicks pass through DebouncingOnClickListener,
 * which suppresses rapid repeat clicks. unbind reverses everything once: it nulls the fields and
 * removes the listeners.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FunShareActivity_ViewBinding implements Unbinder {
  private FunShareActivity target;

  /**
   * The five clickable views are kept so unbind can remove their listeners; each is set once in
   * the constructor.
   */
  private View view7f090335;

  private View view7f090341;

  private View view7f090338;

  private View view7f090346;

  private View view7f090339;

  @UiThread
  public FunShareActivity_ViewBinding(FunShareActivity target) {
    // With only the activity given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunShareActivity_ViewBinding(final FunShareActivity target, View source) {
    this.target = target;

    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.funKcTv = Utils.findRequiredViewAsType(source, R.id.fun_kc_tv, "field 'funKcTv'", TextView.class);
    target.funKcXianLl = Utils.findRequiredViewAsType(source, R.id.fun_kc_xian_ll, "field 'funKcXianLl'", LinearLayout.class);
    // Finds the view first, then casts it, so the same raw view can be stored and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.fun_kc_rl, "field 'funKcRl' and method 'onClick'");
    target.funKcRl = Utils.castView(view, R.id.fun_kc_rl, "field 'funKcRl'", RelativeLayout.class);
    view7f090335 = view;
    // Forwards the click to the activity's onClick, which switches on the view id; the same
    // forwarding is repeated for the other four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.funSpTv = Utils.findRequiredViewAsType(source, R.id.fun_sp_tv, "field 'funSpTv'", TextView.class);
    target.funSpXianLl = Utils.findRequiredViewAsType(source, R.id.fun_sp_xian_ll, "field 'funSpXianLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fun_sp_rl, "field 'funSpRl' and method 'onClick'");
    target.funSpRl = Utils.castView(view, R.id.fun_sp_rl, "field 'funSpRl'", RelativeLayout.class);
    view7f090341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.funViewPager = Utils.findRequiredViewAsType(source, R.id.fun_viewPager, "field 'funViewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.fun_mr_tv, "field 'funMrTv' and method 'onClick'");
    target.funMrTv = Utils.castView(view, R.id.fun_mr_tv, "field 'funMrTv'", TextView.class);
    view7f090338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fun_yj_tv, "field 'funYjTv' and method 'onClick'");
    target.funYjTv = Utils.castView(view, R.id.fun_yj_tv, "field 'funYjTv'", TextView.class);
    view7f090346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fun_rm_tv, "field 'funRmTv' and method 'onClick'");
    target.funRmTv = Utils.castView(view, R.id.fun_rm_tv, "field 'funRmTv'", TextView.class);
    view7f090339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.funSw = Utils.findRequiredViewAsType(source, R.id.fun_sw, "field 'funSw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunShareActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.funKcTv = null;
    target.funKcXianLl = null;
    target.funKcRl = null;
    target.funSpTv = null;
    target.funSpXianLl = null;
    target.funSpRl = null;
    target.funViewPager = null;
    target.funMrTv = null;
    target.funYjTv = null;
    target.funRmTv = null;
    target.funSw = null;

    // Each listener captures the activity, so clearing them stops the views from keeping it
    // reachable after unbind.
    view7f090335.setOnClickListener(null);
    view7f090335 = null;
    view7f090341.setOnClickListener(null);
    view7f090341 = null;
    view7f090338.setOnClickListener(null);
    view7f090338 = null;
    view7f090346.setOnClickListener(null);
    view7f090346 = null;
    view7f090339.setOnClickListener(null);
    view7f090339 = null;
  }
}
