/*
 * Connects CircleFragment's view fields and click handler to its inflated layout. The constructor
 * looks up each view by id in source, failing if one is missing or has the wrong type, and assigns
 * the fragment's fields. cicrle_iv and circle_tz_tv also get debouncing click listeners that
 * forward to target.onClick. unbind reverses this by nulling the fields and listeners, and it may
 * run only once.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  private View cicrleIvClickView;

  private View circleTzTvClickView;

  @UiThread
  public CircleFragment_ViewBinding(final CircleFragment target, View source) {
    this.target = target;

    View view;
    target.circleRv = Utils.findRequiredViewAsType(source, R.id.circle_rv, "field 'circleRv'", RecyclerView.class);
    target.cicrleSw = Utils.findRequiredViewAsType(source, R.id.cicrle_sw, "field 'cicrleSw'", SmartRefreshLayout.class);
    target.cicrleLl = Utils.findRequiredViewAsType(source, R.id.cicrle_ll, "field 'cicrleLl'", RelativeLayout.class);
    // The view is kept in a field so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.cicrle_iv, "field 'cicrleIv' and method 'onClick'");
    target.cicrleIv = Utils.castView(view, R.id.cicrle_iv, "field 'cicrleIv'", ImageView.class);
    cicrleIvClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_tz_tv, "field 'circleTzTv' and method 'onClick'");
    target.circleTzTv = Utils.castView(view, R.id.circle_tz_tv, "field 'circleTzTv'", TextView.class);
    circleTzTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.circleTzLl = Utils.findRequiredViewAsType(source, R.id.circle_tz_ll, "field 'circleTzLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleRv = null;
    target.cicrleSw = null;
    target.cicrleLl = null;
    target.cicrleIv = null;
    target.circleTzTv = null;
    target.circleTzLl = null;

    // Listeners are removed so the views no longer hold a reference to the fragment.
    cicrleIvClickView.setOnClickListener(null);
    cicrleIvClickView = null;
    circleTzTvClickView.setOnClickListener(null);
    circleTzTvClickView = null;
  }
}
