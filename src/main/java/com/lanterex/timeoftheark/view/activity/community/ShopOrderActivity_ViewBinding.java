/*
 * Connects ShopOrderActivity's annotated fields to the views in its layout and routes clicks on
 * the agreement icon, agreement text and buy button to the activity's onClick. The two-argument
 * constructor looks up each id under the given root. A view that is missing or of the wrong type
 * makes ButterKnife throw, with the quoted field description in the message. unbind clears every
 * field and listener and works only once.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class ShopOrderActivity_ViewBinding implements Unbinder {
    private ShopOrderActivity target;

    /**
     * Each clickable view is kept so that unbind can remove its listener after the target's fields
     * are cleared.
     */
    private View shopOrderAgreedIvView;
    private View shopOrderAgreedTvView;
    private View shopOrderBuyTvView;

    @UiThread
    public ShopOrderActivity_ViewBinding(ShopOrderActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopOrderActivity_ViewBinding(final ShopOrderActivity target, View source) {
        this.target = target;

        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        target.shopOrderNameTv = Utils.findRequiredViewAsType(source, R.id.shop_order_name_tv, "field 'shopOrderNameTv'", TextView.class);
        target.shopOrderTypeTv = Utils.findRequiredViewAsType(source, R.id.shop_order_type_tv, "field 'shopOrderTypeTv'", TextView.class);
        target.shopOrderVersionsTv1 = Utils.findRequiredViewAsType(source, R.id.shop_order_versions_tv1, "field 'shopOrderVersionsTv1'", TextView.class);
        target.shopOrderVersionsTv = Utils.findRequiredViewAsType(source, R.id.shop_order_versions_tv, "field 'shopOrderVersionsTv'", TextView.class);
        target.shopOrderMoneyTv = Utils.findRequiredViewAsType(source, R.id.shop_order_money_tv, "field 'shopOrderMoneyTv'", TextView.class);
        target.shopOrderMoneyTv1 = Utils.findRequiredViewAsType(source, R.id.shop_order_money_tv1, "field 'shopOrderMoneyTv1'", TextView.class);
        View view;
        // The lookup and the cast are separate steps so the same View reference can be stored and
        // given a listener below.
        view = Utils.findRequiredView(source, R.id.shop_order_agreed_iv, "field 'shopOrderAgreedIv' and method 'onClick'");
        target.shopOrderAgreedIv = Utils.castView(view, R.id.shop_order_agreed_iv, "field 'shopOrderAgreedIv'", ImageView.class);
        shopOrderAgreedIvView = view;
        // ButterKnife's debouncing listener suppresses repeated clicks in quick succession before
        // delegating to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_order_agreed_tv, "field 'shopOrderAgreedTv' and method 'onClick'");
        target.shopOrderAgreedTv = Utils.castView(view, R.id.shop_order_agreed_tv, "field 'shopOrderAgreedTv'", TextView.class);
        shopOrderAgreedTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The agreement row is bound as a field only; it gets no click listener.
        target.shopOrderAgreedLl = Utils.findRequiredViewAsType(source, R.id.shop_order_agreed_ll, "field 'shopOrderAgreedLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.shop_order_buy_tv, "field 'shopOrderBuyTv' and method 'onClick'");
        target.shopOrderBuyTv = Utils.castView(view, R.id.shop_order_buy_tv, "field 'shopOrderBuyTv'", TextView.class);
        shopOrderBuyTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopOrderActivity target = this.target;
        // A second call throws because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publicBar = null;
        target.shopOrderNameTv = null;
        target.shopOrderTypeTv = null;
        target.shopOrderVersionsTv1 = null;
        target.shopOrderVersionsTv = null;
        target.shopOrderMoneyTv = null;
        target.shopOrderMoneyTv1 = null;
        target.shopOrderAgreedIv = null;
        target.shopOrderAgreedTv = null;
        target.shopOrderAgreedLl = null;
        target.shopOrderBuyTv = null;

        // Listeners are removed from the stored views so they no longer reference the activity.
        shopOrderAgreedIvView.setOnClickListener(null);
        shopOrderAgreedIvView = null;
        shopOrderAgreedTvView.setOnClickListener(null);
        shopOrderAgreedTvView = null;
        shopOrderBuyTvView.setOnClickListener(null);
        shopOrderBuyTvView = null;
    }
}
