/*
 * Looks up the title bar, order list, refresh layout and empty-view container of a MyOrderActivity
 * by id in a view tree and assigns them to its fields, then clears them again in unbind. The
 * binding keeps the activity until unbind, and a second unbind throws.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // The decor view is the lookup root, so setContentView must have run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.myOrderRv = Utils.findRequiredViewAsType(source, R.id.my_order_rv, "field 'myOrderRv'", RecyclerView.class);
    target.myOrderSw = Utils.findRequiredViewAsType(source, R.id.my_order_sw, "field 'myOrderSw'", SmartRefreshLayout.class);
    target.myOrderLl = Utils.findRequiredViewAsType(source, R.id.my_order_ll, "field 'myOrderLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A null target marks bindings that are already cleared; nulling it before the fields keeps
    // repeat calls from reaching them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.myOrderRv = null;
    target.myOrderSw = null;
    target.myOrderLl = null;
  }
}
