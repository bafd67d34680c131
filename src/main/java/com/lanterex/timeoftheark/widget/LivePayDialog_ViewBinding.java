/*
 * Copies five views of a LivePayDialog out of its layout into the dialog's package-visible fields,
 * and clears them again on unbind. Each lookup is required and fails on a missing or wrongly typed
 * view, so construction has to wait until the dialog's content view exists.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class LivePayDialog_ViewBinding implements Unbinder {
  private LivePayDialog target;

  @UiThread
  public LivePayDialog_ViewBinding(LivePayDialog target) {
    // With no explicit root, lookups search the whole window through its decor view. This is the
    // constructor that ButterKnife.bind on a dialog reaches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePayDialog_ViewBinding(LivePayDialog target, View source) {
    this.target = target;

    target.livePayQxIv = Utils.findRequiredViewAsType(source, R.id.live_pay_qx_iv, "field 'livePayQxIv'", ImageView.class);
    target.livePayRv = Utils.findRequiredViewAsType(source, R.id.live_pay_rv, "field 'livePayRv'", RecyclerView.class);
    target.livePayTv = Utils.findRequiredViewAsType(source, R.id.live_pay_tv, "field 'livePayTv'", TextView.class);
    target.livePayYjTv = Utils.findRequiredViewAsType(source, R.id.live_pay_yj_tv, "field 'livePayYjTv'", TextView.class);
    target.livePayMoneyTv = Utils.findRequiredViewAsType(source, R.id.live_pay_money_tv, "field 'livePayMoneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePayDialog target = this.target;
    // Clearing target first makes a second unbind fail here instead of writing nulls into the
    // dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livePayQxIv = null;
    target.livePayRv = null;
    target.livePayTv = null;
    target.livePayYjTv = null;
    target.livePayMoneyTv = null;
  }
}
