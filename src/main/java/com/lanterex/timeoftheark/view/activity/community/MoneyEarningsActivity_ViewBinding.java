/*
 * Connects MoneyEarningsActivity's views for ButterKnife. The constructor finds each bound id in a
 * source view, stores it in the activity's fields and routes clicks on the three tab containers to
 * the activity's onClick. unbind undoes this once: it nulls the fields and removes the listeners.
 * The clicked views are also kept here, so their listeners can still be removed after the
 * activity's fields are cleared.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyEarningsActivity_ViewBinding implements Unbinder {
    private MoneyEarningsActivity target;

    /**
     * Held apart from the target's fields so that unbind can still reach these views after nulling
     * those fields.
     */
    private View orderCourseRlClick;
    private View orderShopRlClick;
    private View orderLiveRlClick;
    @UiThread
    public MoneyEarningsActivity_ViewBinding(MoneyEarningsActivity target) {
        // With only the activity given, lookups start from its window's decor view, which covers
        // the whole layout.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyEarningsActivity_ViewBinding(final MoneyEarningsActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
        // type; the quoted text names the field in that error.
        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        target.orderCourseTv = Utils.findRequiredViewAsType(source, R.id.order_course_tv, "field 'orderCourseTv'", TextView.class);
        target.orderCourseView = Utils.findRequiredView(source, R.id.order_course_view, "field 'orderCourseView'");
        View view;
        view = Utils.findRequiredView(source, R.id.order_course_rl, "field 'orderCourseRl' and method 'onClick'");
        target.orderCourseRl = Utils.castView(view, R.id.order_course_rl, "field 'orderCourseRl'", RelativeLayout.class);
        orderCourseRlClick = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled, so one quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three containers call the same onClick, which tells them apart by view id.
                target.onClick(p0);
            }
        });
        target.orderShopTv = Utils.findRequiredViewAsType(source, R.id.order_shop_tv, "field 'orderShopTv'", TextView.class);
        target.orderShopView = Utils.findRequiredView(source, R.id.order_shop_view, "field 'orderShopView'");
        View view1;
        view1 = Utils.findRequiredView(source, R.id.order_shop_rl, "field 'orderShopRl' and method 'onClick'");
        target.orderShopRl = Utils.castView(view1, R.id.order_shop_rl, "field 'orderShopRl'", RelativeLayout.class);
        orderShopRlClick = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.orderAdminRv = Utils.findRequiredViewAsType(source, R.id.order_admin_rv, "field 'orderAdminRv'", RecyclerView.class);
        target.moneyEarningsLl = Utils.findRequiredViewAsType(source, R.id.money_earnings_ll, "field 'moneyEarningsLl'", LinearLayout.class);
        target.moneyEarningsSw = Utils.findRequiredViewAsType(source, R.id.money_earnings_sw, "field 'moneyEarningsSw'", SmartRefreshLayout.class);
        target.orderLiveTv = Utils.findRequiredViewAsType(source, R.id.order_live_tv, "field 'orderLiveTv'", TextView.class);
        target.orderLiveView = Utils.findRequiredView(source, R.id.order_live_view, "field 'orderLiveView'");
        View view2;
        view2 = Utils.findRequiredView(source, R.id.order_live_rl, "field 'orderLiveRl' and method 'onClick'");
        target.orderLiveRl = Utils.castView(view2, R.id.order_live_rl, "field 'orderLiveRl'", RelativeLayout.class);
        orderLiveRlClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyEarningsActivity target = this.target;
        // A second unbind throws instead of working on bindings that are already cleared.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publicBar = null;
        target.orderCourseTv = null;
        target.orderCourseView = null;
        target.orderCourseRl = null;
        target.orderShopTv = null;
        target.orderShopView = null;
        target.orderShopRl = null;
        target.orderAdminRv = null;
        target.moneyEarningsLl = null;
        target.moneyEarningsSw = null;
        target.orderLiveTv = null;
        target.orderLiveView = null;
        target.orderLiveRl = null;
        // Removing the listeners drops the references they hold to the activity through target.
        orderCourseRlClick.setOnClickListener(null);
        orderCourseRlClick = null;
        orderShopRlClick.setOnClickListener(null);
        orderShopRlClick = null;
        orderLiveRlClick.setOnClickListener(null);
        orderLiveRlClick = null;
    }
}
