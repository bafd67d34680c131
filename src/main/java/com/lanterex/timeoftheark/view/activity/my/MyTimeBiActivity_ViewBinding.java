/*
 * Looks up the title bar, balance text, pay view and package grid of a MyTimeBiActivity by id and
 * assigns them to its fields. It also attaches a click listener to the pay view that forwards to
 * the activity's onClick. unbind clears the fields, removes that listener and drops its reference
 * to the view. The binding keeps the activity until unbind, and a second unbind throws.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class MyTimeBiActivity_ViewBinding implements Unbinder {
  private MyTimeBiActivity target;

  /**
   * Kept only so that unbind can remove the listener installed on the pay view.
   */
  private View timeZfView;

  @UiThread
  public MyTimeBiActivity_ViewBinding(MyTimeBiActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTimeBiActivity_ViewBinding(final MyTimeBiActivity target, View source) {
    this.target = target;

    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.timeBiTv = Utils.findRequiredViewAsType(source, R.id.time_bi_tv, "field 'timeBiTv'", TextView.class);
    // The pay view is looked up once and serves both as the timeZfTv field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.time_zf_tv, "field 'timeZfTv' and method 'onClick'");
    target.timeZfTv = Utils.castView(view, R.id.time_zf_tv, "field 'timeZfTv'", TextView.class);
    timeZfView = view;
    // DebouncingOnClickListener filters out repeated rapid clicks before calling the activity's
    // onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.timeBiRv = Utils.findRequiredViewAsType(source, R.id.time_bi_rv, "field 'timeBiRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTimeBiActivity target = this.target;
    // A null target means the bindings are already cleared, so a repeat call stops here before
    // touching timeZfView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.timeBiTv = null;
    target.timeZfTv = null;
    target.timeBiRv = null;

    // Removing the listener releases the anonymous listener's hold on the activity, which it
    // captured as final target.
    timeZfView.setOnClickListener(null);
    timeZfView = null;
  }
}
