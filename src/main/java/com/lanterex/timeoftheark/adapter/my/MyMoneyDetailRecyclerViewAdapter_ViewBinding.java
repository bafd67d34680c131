/*
 * Fills the five TextView fields of a MyMoneyDetailRecyclerViewAdapter from a given view, and
 * clears them again in unbind. The constructor does the lookups, and unbind undoes them. Only one
 * unbind is allowed, because a second call finds the target already cleared and throws.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class MyMoneyDetailRecyclerViewAdapter_ViewBinding implements Unbinder {
  /**
   * This is the adapter whose fields are filled. It stays non-null from construction until the
   * first unbind.
   */
  private MyMoneyDetailRecyclerViewAdapter target;

  @UiThread
  public MyMoneyDetailRecyclerViewAdapter_ViewBinding(MyMoneyDetailRecyclerViewAdapter target,
                                                      View source) {
    this.target = target;

    // Each required lookup fails, with the quoted field name in its message, when the id is
    // missing from source or the view is not a TextView.
    target.myMoneyDetailItemNameTv = Utils.findRequiredViewAsType(source, R.id.my_money_detail_item_name_tv, "field 'myMoneyDetailItemNameTv'", TextView.class);
    target.myMoneyDetailItemProportionTv = Utils.findRequiredViewAsType(source, R.id.my_money_detail_item_proportion_tv, "field 'myMoneyDetailItemProportionTv'", TextView.class);
    target.myMoneyDetailItemPersonNameTv = Utils.findRequiredViewAsType(source, R.id.my_money_detail_item_person_name_tv, "field 'myMoneyDetailItemPersonNameTv'", TextView.class);
    target.myMoneyDetailItemTimeTv = Utils.findRequiredViewAsType(source, R.id.my_money_detail_item_time_tv, "field 'myMoneyDetailItemTimeTv'", TextView.class);
    target.myMoneyDetailItemMoneyTv = Utils.findRequiredViewAsType(source, R.id.my_money_detail_item_money_tv, "field 'myMoneyDetailItemMoneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMoneyDetailRecyclerViewAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated unbind reaches the
    // IllegalStateException above instead of quietly nulling nothing.
    this.target = null;

    target.myMoneyDetailItemNameTv = null;
    target.myMoneyDetailItemProportionTv = null;
    target.myMoneyDetailItemPersonNameTv = null;
    target.myMoneyDetailItemTimeTv = null;
    target.myMoneyDetailItemMoneyTv = null;
  }
}
