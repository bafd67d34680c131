/*
 * Fills MainActivity's view fields by id and attaches click listeners to the four bar layouts.
 * Each listener forwards to MainActivity.onClick through a DebouncingOnClickListener, so taps that
 * come too quickly one after another are collapsed. The four layouts are also kept in fields of
 * this binding so that unbind can detach their listeners after nulling the activity's fields. The
 * one-argument constructor roots every lookup at the window's decor view.
 */
package com.lanterex.timeoftheark;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Simple binding for a target in MainActivity.
 *
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so that unbind can remove the listener from this view. The activity's own mainHomeLl
   * field is nulled before that happens.
   */
  private View mainHomeLlView;

  private View mainLiveLlView;

  private View mainCommunityLlView;

  private View mainMyLlView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view covers the whole window, so every id in activity_main resolves under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mainLl = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'mainLl'", LinearLayout.class);
    target.mainHomeIv = Utils.findRequiredViewAsType(source, R.id.main_home_iv, "field 'mainHomeIv'", ImageView.class);
    target.mainHomeTv = Utils.findRequiredViewAsType(source, R.id.main_home_tv, "field 'mainHomeTv'", TextView.class);
    // Uses findRequiredView and castView here instead of the single typed lookup, because the
    // untyped view is also needed for the listener and for the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.main_home_ll, "field 'mainHomeLl' and method 'onClick'");
    target.mainHomeLl = Utils.castView(view, R.id.main_home_ll, "field 'mainHomeLl'", LinearLayout.class);
    mainHomeLlView = view;
    // The debouncing wrapper calls doClick only for clicks it accepts, and only those reach the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through unchanged, because MainActivity.onClick picks the tab by
        // its id.
        target.onClick(p0);
      }
    });
    target.mainLiveIv = Utils.findRequiredViewAsType(source, R.id.main_live_iv, "field 'mainLiveIv'", ImageView.class);
    target.mainLiveTv = Utils.findRequiredViewAsType(source, R.id.main_live_tv, "field 'mainLiveTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_live_ll, "field 'mainLiveLl' and method 'onClick'");
    target.mainLiveLl = Utils.castView(view, R.id.main_live_ll, "field 'mainLiveLl'", LinearLayout.class);
    mainLiveLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainCommunityIv = Utils.findRequiredViewAsType(source, R.id.main_community_iv, "field 'mainCommunityIv'", ImageView.class);
    target.mainCommunityTv = Utils.findRequiredViewAsType(source, R.id.main_community_tv, "field 'mainCommunityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_community_ll, "field 'mainCommunityLl' and method 'onClick'");
    target.mainCommunityLl = Utils.castView(view, R.id.main_community_ll, "field 'mainCommunityLl'", LinearLayout.class);
    mainCommunityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainMyIv = Utils.findRequiredViewAsType(source, R.id.main_my_iv, "field 'mainMyIv'", ImageView.class);
    target.mainMyTv = Utils.findRequiredViewAsType(source, R.id.main_my_tv, "field 'mainMyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_my_ll, "field 'mainMyLl' and method 'onClick'");
    target.mainMyLl = Utils.castView(view, R.id.main_my_ll, "field 'mainMyLl'", LinearLayout.class);
    mainMyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mainFl gets no listener and no kept view, so unbind only nulls it.
    target.mainFl = Utils.findRequiredViewAsType(source, R.id.main_fl, "field 'mainFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared at the first unbind, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLl = null;
    target.mainHomeIv = null;
    target.mainHomeTv = null;
    target.mainHomeLl = null;
    target.mainLiveIv = null;
    target.mainLiveTv = null;
    target.mainLiveLl = null;
    target.mainCommunityIv = null;
    target.mainCommunityTv = null;
    target.mainCommunityLl = null;
    target.mainMyIv = null;
    target.mainMyTv = null;
    target.mainMyLl = null;
    target.mainFl = null;

    // Removing each listener drops the anonymous class that holds a reference to the activity, and
    // then the kept view is released too.
    mainHomeLlView.setOnClickListener(null);
    mainHomeLlView = null;
    mainLiveLlView.setOnClickListener(null);
    mainLiveLlView = null;
    mainCommunityLlView.setOnClickListener(null);
    mainCommunityLlView = null;
    mainMyLlView.setOnClickListener(null);
    mainMyLlView = null;
  }
}
