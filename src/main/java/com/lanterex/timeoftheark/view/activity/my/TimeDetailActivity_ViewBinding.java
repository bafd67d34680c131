/*
 * Connects TimeDetailActivity to its layout. The constructor looks up each annotated view by id in
 * the source view, casts it to the field's type and stores it on the activity. It also routes
 * clicks on the two tab headers to the activity's onClick through a debouncing listener. unbind
 * reverses all of this by clearing each field and both listeners, and it may run only once.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TimeDetailActivity_ViewBinding implements Unbinder {
  private TimeDetailActivity target;

  private View timeCzRlView;

  private View timeXfRlView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * for the lookups to succeed.
   */
  @UiThread
  public TimeDetailActivity_ViewBinding(TimeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeDetailActivity_ViewBinding(final TimeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or of another type; the quoted text names
    // the field in that error.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.timeCzTv = Utils.findRequiredViewAsType(source, R.id.time_cz_tv, "field 'timeCzTv'", TextView.class);
    target.timeCzView = Utils.findRequiredView(source, R.id.time_cz_view, "field 'timeCzView'");
    view = Utils.findRequiredView(source, R.id.time_cz_rl, "field 'timeCzRl' and method 'onClick'");
    target.timeCzRl = Utils.castView(view, R.id.time_cz_rl, "field 'timeCzRl'", RelativeLayout.class);
    // The raw header views are kept so unbind can remove their listeners after the activity fields
    // are nulled.
    timeCzRlView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap on a
    // header reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.timeXfTv = Utils.findRequiredViewAsType(source, R.id.time_xf_tv, "field 'timeXfTv'", TextView.class);
    target.timeXfView = Utils.findRequiredView(source, R.id.time_xf_view, "field 'timeXfView'");
    view = Utils.findRequiredView(source, R.id.time_xf_rl, "field 'timeXfRl' and method 'onClick'");
    target.timeXfRl = Utils.castView(view, R.id.time_xf_rl, "field 'timeXfRl'", RelativeLayout.class);
    timeXfRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.timeCzRv = Utils.findRequiredViewAsType(source, R.id.time_cz_rv, "field 'timeCzRv'", RecyclerView.class);
    target.timeSw = Utils.findRequiredViewAsType(source, R.id.time_sw, "field 'timeSw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeDetailActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.timeCzTv = null;
    target.timeCzView = null;
    target.timeCzRl = null;
    target.timeXfTv = null;
    target.timeXfView = null;
    target.timeXfRl = null;
    target.timeCzRv = null;
    target.timeSw = null;

    // Removing the listeners drops the header views' references to the activity held by the
    // anonymous listeners.
    timeCzRlView.setOnClickListener(null);
    timeCzRlView = null;
    timeXfRlView.setOnClickListener(null);
    timeXfRlView = null;
  }
}
