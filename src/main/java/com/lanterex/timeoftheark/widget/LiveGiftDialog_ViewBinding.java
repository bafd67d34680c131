/*
 * Binds each @BindView field of LiveGiftDialog to the view with the matching id and clears those
 * fields on unbind. ButterKnife.bind in the dialog's onCreate reaches this class, so the fields
 * are usable only after setContentView.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gcssloop.widget.RCImageView;
import com.lanterex.timeoftheark.R;

public class LiveGiftDialog_ViewBinding implements Unbinder {
  private LiveGiftDialog target;

  @UiThread
  public LiveGiftDialog_ViewBinding(LiveGiftDialog target) {
    // With no root given, the search starts at the window's decor view, which holds the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveGiftDialog_ViewBinding(LiveGiftDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.giftVp = Utils.findRequiredViewAsType(source, R.id.gift_vp, "field 'giftVp'", ViewPager2.class);
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'giftIv'", RCImageView.class);
    target.giftMoneyTv = Utils.findRequiredViewAsType(source, R.id.gift_money_tv, "field 'giftMoneyTv'", TextView.class);
    target.giftCsTv = Utils.findRequiredViewAsType(source, R.id.gift_cs_tv, "field 'giftCsTv'", TextView.class);
    target.giftText = Utils.findRequiredViewAsType(source, R.id.gift_text, "field 'giftText'", TextView.class);
    target.giftText1 = Utils.findRequiredViewAsType(source, R.id.gift_text1, "field 'giftText1'", TextView.class);
    target.giftRl = Utils.findRequiredViewAsType(source, R.id.gift_rl, "field 'giftRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGiftDialog target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftVp = null;
    target.giftIv = null;
    target.giftMoneyTv = null;
    target.giftCsTv = null;
    target.giftText = null;
    target.giftText1 = null;
    target.giftRl = null;
  }
}
