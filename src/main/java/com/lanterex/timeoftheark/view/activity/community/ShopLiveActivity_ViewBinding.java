/*
 * Finds ShopLiveActivity's four views by id in a root view, casts each to its field type and
 * assigns it; unbind sets those fields back to null.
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

public class ShopLiveActivity_ViewBinding implements Unbinder {
  private ShopLiveActivity target;

  @UiThread
  public ShopLiveActivity_ViewBinding(ShopLiveActivity target) {
    // With no root given, the search uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopLiveActivity_ViewBinding(ShopLiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name goes into that error message.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.shopLiveRv = Utils.findRequiredViewAsType(source, R.id.shop_live_rv, "field 'shopLiveRv'", RecyclerView.class);
    target.shopLiveLl = Utils.findRequiredViewAsType(source, R.id.shop_live_ll, "field 'shopLiveLl'", LinearLayout.class);
    target.shopLiveSw = Utils.findRequiredViewAsType(source, R.id.shop_live_sw, "field 'shopLiveSw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopLiveActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.shopLiveRv = null;
    target.shopLiveLl = null;
    target.shopLiveSw = null;
  }
}
