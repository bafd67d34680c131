/*
 * Connects the views of a HomeFragment3 layout to the fragment's fields and sends clicks on the
 * search row to the fragment's onClick. The constructor looks up each view by id and fails at once
 * if a view is missing or has the wrong type. unbind reverses this exactly once: it nulls the
 * fields and detaches the listener.
 */
package com.lanterex.timeoftheark.view.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment3_ViewBinding implements Unbinder {
  private HomeFragment3 target;

  /**
   * Holds the search row separately so unbind can still remove its click listener after the
   * fragment's field has been set to null.
   */
  private View homeSearchLlView;

  @UiThread
  public HomeFragment3_ViewBinding(final HomeFragment3 target, View source) {
    this.target = target;

    View view;
    target.homeSearchIv = Utils.findRequiredViewAsType(source, R.id.home_search_iv, "field 'homeSearchIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_search_ll, "field 'homeSearchLl' and method 'onClick'");
    target.homeSearchLl = Utils.castView(view, R.id.home_search_ll, "field 'homeSearchLl'", LinearLayout.class);
    homeSearchLlView = view;
    // The debouncing listener drops clicks that repeat in quick succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeAllRv = Utils.findRequiredViewAsType(source, R.id.home_all_rv, "field 'homeAllRv'", RecyclerView.class);
    target.homeSw = Utils.findRequiredViewAsType(source, R.id.home_sw, "field 'homeSw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment3 target = this.target;
    // A second call to unbind throws here instead of doing nothing, because target was set to null
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSearchIv = null;
    target.homeSearchLl = null;
    target.homeAllRv = null;
    target.homeSw = null;

    homeSearchLlView.setOnClickListener(null);
    homeSearchLlView = null;
  }
}
