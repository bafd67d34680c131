/*
 * Connects LiveFragment2's annotated fields to views looked up by id under a root view, and gives
 * the three tab containers click listeners that forward to the fragment's onClick. Each lookup is
 * required: a missing id or a view of the wrong type fails with a message naming the field. unbind
 * reverses this once, nulling the fragment's view fields and removing the click listeners; a
 * second call throws.
 */
package com.lanterex.timeoftheark.view.fragment.live;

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
import com.youth.banner.Banner;

public class LiveFragment2_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses null here to detect a second call.
   */
  private LiveFragment2 target;

  /**
   * Keeps the clickable Bm container so unbind can detach its listener; the next two fields do the
   * same for the Yx and Yg containers.
   */
  private View view7f09044c;

  private View view7f0904e9;

  private View view7f0904e4;

  @UiThread
  public LiveFragment2_ViewBinding(LiveFragment2 target, View source) {
    this.target = target;

    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.liveBanner = Utils.findRequiredViewAsType(source, R.id.live_banner, "field 'liveBanner'", Banner.class);
    target.liveBmTv = Utils.findRequiredViewAsType(source, R.id.live_bm_tv, "field 'liveBmTv'", TextView.class);
    target.liveBmLl = Utils.findRequiredViewAsType(source, R.id.live_bm_ll, "field 'liveBmLl'", LinearLayout.class);
    // Looked up as a plain View because it is both cast into the field and given a click listener.
    view = Utils.findRequiredView(source, R.id.live_bm_rl, "field 'liveBmRl' and method 'onClick'");
    target.liveBmRl = Utils.castView(view, R.id.live_bm_rl, "field 'liveBmRl'", RelativeLayout.class);
    view7f09044c = view;
    // The debouncing listener filters rapid repeated clicks before they reach onClick, which picks
    // the tab by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.liveYxTv = Utils.findRequiredViewAsType(source, R.id.live_yx_tv, "field 'liveYxTv'", TextView.class);
    target.liveYxLl = Utils.findRequiredViewAsType(source, R.id.live_yx_ll, "field 'liveYxLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.live_yx_rl, "field 'liveYxRl' and method 'onClick'");
    target.liveYxRl = Utils.castView(view, R.id.live_yx_rl, "field 'liveYxRl'", RelativeLayout.class);
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.liveYgTv = Utils.findRequiredViewAsType(source, R.id.live_yg_tv, "field 'liveYgTv'", TextView.class);
    target.liveYgLl = Utils.findRequiredViewAsType(source, R.id.live_yg_ll, "field 'liveYgLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.live_yg_rl, "field 'liveYgRl' and method 'onClick'");
    target.liveYgRl = Utils.castView(view, R.id.live_yg_rl, "field 'liveYgRl'", RelativeLayout.class);
    view7f0904e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.liveViewPager = Utils.findRequiredViewAsType(source, R.id.live_viewPager, "field 'liveViewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind fails at the check above.
    this.target = null;

    target.publicBar = null;
    target.liveBanner = null;
    target.liveBmTv = null;
    target.liveBmLl = null;
    target.liveBmRl = null;
    target.liveYxTv = null;
    target.liveYxLl = null;
    target.liveYxRl = null;
    target.liveYgTv = null;
    target.liveYgLl = null;
    target.liveYgRl = null;
    target.liveViewPager = null;

    // Removing the listeners drops the views' references back to the fragment.
    view7f09044c.setOnClickListener(null);
    view7f09044c = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
    view7f0904e4.setOnClickListener(null);
    view7f0904e4 = null;
  }
}
