/*
 * Connects AddCommodityDetailsActivity's three @BindView fields to views under a root view, and
 * gives add_details_tv a debounced listener that calls the activity's onClick. unbind nulls those
 * fields and removes the listener, and may only run once.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class AddCommodityDetailsActivity_ViewBinding implements Unbinder {
    private AddCommodityDetailsActivity target;

    /**
     * Keeps the clickable view so that unbind can remove its listener after the field has been
     * cleared.
     */
    private View view7f09005b;

    @UiThread
    public AddCommodityDetailsActivity_ViewBinding(AddCommodityDetailsActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCommodityDetailsActivity_ViewBinding(final AddCommodityDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        target.addDetailsRv = Utils.findRequiredViewAsType(source, R.id.add_details_rv, "field 'addDetailsRv'", RecyclerView.class);
        // Looked up as a plain View first, so the same instance can be kept and given the listener
        // after the type check.
        view = Utils.findRequiredView(source, R.id.add_details_tv, "field 'addDetailsTv' and method 'onClick'");
        target.addDetailsTv = Utils.castView(view, R.id.add_details_tv, "field 'addDetailsTv'", TextView.class);
        view7f09005b = view;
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
        AddCommodityDetailsActivity target = this.target;
        // A second unbind throws instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publicBar = null;
        target.addDetailsRv = null;
        target.addDetailsTv = null;

        view7f09005b.setOnClickListener(null);
        view7f09005b = null;
    }
}
