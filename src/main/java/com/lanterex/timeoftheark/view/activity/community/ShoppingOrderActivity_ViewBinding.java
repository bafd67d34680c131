/*
 * Wires the activity's view fields to views found by id in a given root. For the three clickable
 * ids it also sets a debouncing listener that forwards to the activity's onClick: the add-address
 * area, the order button and the address area. unbind clears every field and listener, and a
 * second call throws IllegalStateException.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

/**
 * All binding happens in the constructor; the object keeps the target and the three clickable
 * views so unbind can undo it.
 */
public class ShoppingOrderActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null value means the bindings were already released.
     */
    private ShoppingOrderActivity target;
    /**
     * Same view as shoppingOrderRl, kept so its listener can be removed in unbind.
     */
    private View view7f09085a;
    /**
     * Same view as shoppingOrderTv, kept so its listener can be removed in unbind.
     */
    private View view7f09085e;
    /**
     * Same view as shoppingOrderDzRl, kept so its listener can be removed in unbind.
     */
    private View view7f090853;

    @UiThread
    public ShoppingOrderActivity_ViewBinding(ShoppingOrderActivity shoppingOrderActivity) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set.
        this(shoppingOrderActivity, shoppingOrderActivity.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing or the view has the wrong type; the quoted
     * field descriptions go into that error message.
     */
    @UiThread
    public ShoppingOrderActivity_ViewBinding(final ShoppingOrderActivity shoppingOrderActivity, View view) {
        this.target = shoppingOrderActivity;
        shoppingOrderActivity.publicBar = Utils.findRequiredViewAsType(view, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        shoppingOrderActivity.shoppingOrderIv = Utils.findRequiredViewAsType(view, R.id.shopping_order_iv, "field 'shoppingOrderIv'", ImageView.class);
        // Clickable views are found once as a plain View, cast into the field, stored, and then
        // given a listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.shopping_order_rl, "field 'shoppingOrderRl' and method 'onClick'");
        shoppingOrderActivity.shoppingOrderRl = Utils.castView(findRequiredView, R.id.shopping_order_rl, "field 'shoppingOrderRl'", RelativeLayout.class);
        this.view7f09085a = findRequiredView;
        // The debouncing listener ignores a tap that comes before the previous one has been
        // handled, so a quick double tap reaches onClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                shoppingOrderActivity.onClick(view2);
            }
        });
        shoppingOrderActivity.shoppingOrderRv = Utils.findRequiredViewAsType(view, R.id.shopping_order_rv, "field 'shoppingOrderRv'", RecyclerView.class);
        shoppingOrderActivity.shoppingOrderTextTv = Utils.findRequiredViewAsType(view, R.id.shopping_order_text_tv, "field 'shoppingOrderTextTv'", TextView.class);
        shoppingOrderActivity.shoppingOrderMoneyTv = Utils.findRequiredViewAsType(view, R.id.shopping_order_money_tv, "field 'shoppingOrderMoneyTv'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.shopping_order_tv, "field 'shoppingOrderTv' and method 'onClick'");
        shoppingOrderActivity.shoppingOrderTv = Utils.castView(findRequiredView2, R.id.shopping_order_tv, "field 'shoppingOrderTv'", TextView.class);
        this.view7f09085e = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                shoppingOrderActivity.onClick(view2);
            }
        });
        shoppingOrderActivity.shoppingOrderTypeTv = Utils.findRequiredViewAsType(view, R.id.shopping_order_type_tv, "field 'shoppingOrderTypeTv'", TextView.class);
        shoppingOrderActivity.shoppingOrderMsgTv = Utils.findRequiredViewAsType(view, R.id.shopping_order_msg_tv, "field 'shoppingOrderMsgTv'", TextView.class);
        shoppingOrderActivity.shoppingOrderMsgEt = Utils.findRequiredViewAsType(view, R.id.shopping_order_msg_et, "field 'shoppingOrderMsgEt'", EditText.class);
        shoppingOrderActivity.shoppingOrderDzIv = Utils.findRequiredViewAsType(view, R.id.shopping_order_dz_iv, "field 'shoppingOrderDzIv'", ImageView.class);
        shoppingOrderActivity.shoppingOrderDzTv = Utils.findRequiredViewAsType(view, R.id.shopping_order_dz_tv, "field 'shoppingOrderDzTv'", TextView.class);
        shoppingOrderActivity.shoppingOrderDzTv1 = Utils.findRequiredViewAsType(view, R.id.shopping_order_dz_tv1, "field 'shoppingOrderDzTv1'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.shopping_order_dz_rl, "field 'shoppingOrderDzRl' and method 'onClick'");
        shoppingOrderActivity.shoppingOrderDzRl = Utils.castView(findRequiredView3, R.id.shopping_order_dz_rl, "field 'shoppingOrderDzRl'", RelativeLayout.class);
        this.view7f090853 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                shoppingOrderActivity.onClick(view2);
            }
        });
    }

    /**
     * Subclasses that override this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShoppingOrderActivity shoppingOrderActivity = this.target;
        if (shoppingOrderActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any second call hits the check above.
        this.target = null;
        shoppingOrderActivity.publicBar = null;
        shoppingOrderActivity.shoppingOrderIv = null;
        shoppingOrderActivity.shoppingOrderRl = null;
        shoppingOrderActivity.shoppingOrderRv = null;
        shoppingOrderActivity.shoppingOrderTextTv = null;
        shoppingOrderActivity.shoppingOrderMoneyTv = null;
        shoppingOrderActivity.shoppingOrderTv = null;
        shoppingOrderActivity.shoppingOrderTypeTv = null;
        shoppingOrderActivity.shoppingOrderMsgTv = null;
        shoppingOrderActivity.shoppingOrderMsgEt = null;
        shoppingOrderActivity.shoppingOrderDzIv = null;
        shoppingOrderActivity.shoppingOrderDzTv = null;
        shoppingOrderActivity.shoppingOrderDzTv1 = null;
        shoppingOrderActivity.shoppingOrderDzRl = null;
        // Listeners are removed through the stored views, because the activity's fields are
        // already null.
        this.view7f09085a.setOnClickListener(null);
        this.view7f09085a = null;
        this.view7f09085e.setOnClickListener(null);
        this.view7f09085e = null;
        this.view7f090853.setOnClickListener(null);
        this.view7f090853 = null;
    }
}
