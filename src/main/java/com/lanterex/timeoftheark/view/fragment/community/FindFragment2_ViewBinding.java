/*
 * Looks up FindFragment2's views in the inflated layout and stores them in its fields. It also
 * routes taps on the enter text view to FindFragment2.onClick. unbind reverses both, nulling the
 * fields and removing the listener.
 */
package com.lanterex.timeoftheark.view.fragment.community;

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

public class FindFragment2_ViewBinding implements Unbinder {
  private FindFragment2 target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f0902f7;

  @UiThread
  public FindFragment2_ViewBinding(final FindFragment2 target, View source) {
    this.target = target;

    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.findRv = Utils.findRequiredViewAsType(source, R.id.find_rv, "field 'findRv'", RecyclerView.class);
    target.findMyRl = Utils.findRequiredViewAsType(source, R.id.find_my_rl, "field 'findMyRl'", RelativeLayout.class);
    target.findSw = Utils.findRequiredViewAsType(source, R.id.find_sw, "field 'findSw'", SmartRefreshLayout.class);
    // A required lookup throws, naming the field, if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.find_enter_tv, "field 'findEnterTv' and method 'onClick'");
    target.findEnterTv = Utils.castView(view, R.id.find_enter_tv, "field 'findEnterTv'", TextView.class);
    view7f0902f7 = view;
    // DebouncingOnClickListener ignores taps that arrive too close to the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running twice.
    this.target = null;

    target.publicBar = null;
    target.findRv = null;
    target.findMyRl = null;
    target.findSw = null;
    target.findEnterTv = null;

    view7f0902f7.setOnClickListener(null);
    view7f0902f7 = null;
  }
}
