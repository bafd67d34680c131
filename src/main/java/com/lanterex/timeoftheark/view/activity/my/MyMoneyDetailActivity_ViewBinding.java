/*
 * Looks up the title bar, record list and refresh layout of a MyMoneyDetailActivity by id in a
 * view tree and assigns them to its fields, then clears them again in unbind. The binding holds a
 * reference to the activity until unbind, and only the first unbind call does anything; a later
 * call throws.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMoneyDetailActivity_ViewBinding implements Unbinder {
  private MyMoneyDetailActivity target;

  @UiThread
  public MyMoneyDetailActivity_ViewBinding(MyMoneyDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMoneyDetailActivity_ViewBinding(MyMoneyDetailActivity target, View source) {
    this.target = target;

    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.myMoneyDetailRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_money_detail_recyclerview, "field 'myMoneyDetailRecyclerview'", RecyclerView.class);
    target.moneySw = Utils.findRequiredViewAsType(source, R.id.money_sw, "field 'moneySw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMoneyDetailActivity target = this.target;
    // A null target means unbind already ran. Clearing the target before the fields makes any
    // repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.myMoneyDetailRecyclerview = null;
    target.moneySw = null;
  }
}
