/*
 * Connects ShopNewsActivity's four annotated fields to the title bar, the list, the refresh layout
 * and the container in its layout. None of them have click handlers, so unbind only nulls the
 * fields, and a second call is rejected.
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

public class ShopNewsActivity_ViewBinding implements Unbinder {

    private ShopNewsActivity target;

    @UiThread
    public ShopNewsActivity_ViewBinding(ShopNewsActivity target) {
        // Uses the window's decor view as the root, so ids are resolved anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public ShopNewsActivity_ViewBinding(ShopNewsActivity target, View source) {
        this.target = target;
        // Each required lookup throws at bind time if its id is not in the layout or has the wrong
        // type.
        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        target.shopNewsRv = Utils.findRequiredViewAsType(source, R.id.shop_news_rv, "field 'shopNewsRv'", RecyclerView.class);
        target.funSw = Utils.findRequiredViewAsType(source, R.id.fun_sw, "field 'funSw'", SmartRefreshLayout.class);
        target.shopNewsLl = Utils.findRequiredViewAsType(source, R.id.shop_news_ll, "field 'shopNewsLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopNewsActivity target = this.target;
        // Nulling target marks the binding as used, so a second unbind fails instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.publicBar = null;
        target.shopNewsRv = null;
        target.funSw = null;
        target.shopNewsLl = null;
    }
}
