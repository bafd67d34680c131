/*
 * Binds CommodityAdminActivity to its layout by finding four views by id under a source view and
 * assigning them to the activity's fields. No listeners are attached. The one-argument constructor
 * searches the window's decor view.
 */
package com.lanterex.timeoftheark.view.activity.community;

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

public class CommodityAdminActivity_ViewBinding implements Unbinder {
  private CommodityAdminActivity target;

  @UiThread
  public CommodityAdminActivity_ViewBinding(CommodityAdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityAdminActivity_ViewBinding(CommodityAdminActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so the layout must
    // contain all four.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.commodityAdminRv = Utils.findRequiredViewAsType(source, R.id.commodity_admin_rv, "field 'commodityAdminRv'", RecyclerView.class);
    target.shoppingSw = Utils.findRequiredViewAsType(source, R.id.shopping_sw, "field 'shoppingSw'", SmartRefreshLayout.class);
    target.commodityAdminLl = Utils.findRequiredViewAsType(source, R.id.commodity_admin_ll, "field 'commodityAdminLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityAdminActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.commodityAdminRv = null;
    target.shoppingSw = null;
    target.commodityAdminLl = null;
  }
}
