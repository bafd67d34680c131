/*
 * Fills each view field of MainActivity2 by looking its id up under a root view, and unbind sets
 * every one of those fields back to null. The one-argument constructor uses the window's decor
 * view as the root, so ids anywhere in the activity's layout are found. Each lookup is a required
 * one, so a missing id or a view of another type fails right away when binding. No click listeners
 * are attached, which matches the empty onClick in MainActivity2.
 */
package com.lanterex.timeoftheark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Simple binding for a target in MainActivity2.
 *
 */
public class MainActivity2_ViewBinding implements Unbinder {
  private MainActivity2 target;

  @UiThread
  public MainActivity2_ViewBinding(MainActivity2 target) {
    // The decor view is the root of the whole window, so every id in the content layout lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity2_ViewBinding(MainActivity2 target, View source) {
    this.target = target;

    // The type argument checks the found view against the field's class. The quoted string names
    // the field in the error raised if the check or the lookup fails.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mainHomeIv = Utils.findRequiredViewAsType(source, R.id.main_home_iv, "field 'mainHomeIv'", ImageView.class);
    target.mainHomeTv = Utils.findRequiredViewAsType(source, R.id.main_home_tv, "field 'mainHomeTv'", TextView.class);
    target.mainHomeLl = Utils.findRequiredViewAsType(source, R.id.main_home_ll, "field 'mainHomeLl'", LinearLayout.class);
    target.mainLiveIv = Utils.findRequiredViewAsType(source, R.id.main_live_iv, "field 'mainLiveIv'", ImageView.class);
    target.mainLiveTv = Utils.findRequiredViewAsType(source, R.id.main_live_tv, "field 'mainLiveTv'", TextView.class);
    target.mainLiveLl = Utils.findRequiredViewAsType(source, R.id.main_live_ll, "field 'mainLiveLl'", LinearLayout.class);
    target.mainCommunityIv = Utils.findRequiredViewAsType(source, R.id.main_community_iv, "field 'mainCommunityIv'", ImageView.class);
    target.mainCommunityTv = Utils.findRequiredViewAsType(source, R.id.main_community_tv, "field 'mainCommunityTv'", TextView.class);
    target.mainCommunityLl = Utils.findRequiredViewAsType(source, R.id.main_community_ll, "field 'mainCommunityLl'", LinearLayout.class);
    target.mainMyIv = Utils.findRequiredViewAsType(source, R.id.main_my_iv, "field 'mainMyIv'", ImageView.class);
    target.mainMyTv = Utils.findRequiredViewAsType(source, R.id.main_my_tv, "field 'mainMyTv'", TextView.class);
    target.mainMyLl = Utils.findRequiredViewAsType(source, R.id.main_my_ll, "field 'mainMyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity2 target = this.target;
    // The target is cleared at the first unbind, so any second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops this binding's references to the activity's views.
    target.viewpager = null;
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
  }
}
