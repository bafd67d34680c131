/*
 * Fills the live adapter's seven @BindView fields from views under a root and clears them again.
 * The constructor looks up each id with Utils.findRequiredViewAsType, which throws if a view is
 * missing or has another type. unbind nulls each field and can run only once: the target reference
 * is cleared first, so a second call throws IllegalStateException.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class MyLiveRecyclerViewAdapter_ViewBinding implements Unbinder {
  /**
   * Holds the adapter from construction until unbind; null means the bindings were already
   * cleared.
   */
  private MyLiveRecyclerViewAdapter target;

  @UiThread
  public MyLiveRecyclerViewAdapter_ViewBinding(MyLiveRecyclerViewAdapter target, View source) {
    this.target = target;

    // The quoted field name is used only to describe the failure if this id is absent or not an
    // ImageView.
    target.myLiveItemIv = Utils.findRequiredViewAsType(source, R.id.my_live_item_iv, "field 'myLiveItemIv'", ImageView.class);
    target.myLiveItemNameTv = Utils.findRequiredViewAsType(source, R.id.my_live_item_name_tv, "field 'myLiveItemNameTv'", TextView.class);
    target.myLiveItemTimeTv = Utils.findRequiredViewAsType(source, R.id.my_live_item_time_tv, "field 'myLiveItemTimeTv'", TextView.class);
    target.myLiveItemNumberTv = Utils.findRequiredViewAsType(source, R.id.my_live_item_number_tv, "field 'myLiveItemNumberTv'", TextView.class);
    target.myLiveItemMoneyTv = Utils.findRequiredViewAsType(source, R.id.my_live_item_money_tv, "field 'myLiveItemMoneyTv'", TextView.class);
    target.myLiveItemMoney1Tv = Utils.findRequiredViewAsType(source, R.id.my_live_item_money1_tv, "field 'myLiveItemMoney1Tv'", TextView.class);
    // The row container is bound as a RelativeLayout, so the layout must declare my_live_item_rl
    // with that type or lookup fails.
    target.myLiveItemRl = Utils.findRequiredViewAsType(source, R.id.my_live_item_rl, "field 'myLiveItemRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveRecyclerViewAdapter target = this.target;
    // Because target is nulled right after this check, only the first unbind call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all seven fields drops the adapter's references to the row views.
    target.myLiveItemIv = null;
    target.myLiveItemNameTv = null;
    target.myLiveItemTimeTv = null;
    target.myLiveItemNumberTv = null;
    target.myLiveItemMoneyTv = null;
    target.myLiveItemMoney1Tv = null;
    target.myLiveItemRl = null;
  }
}
