/*
 * Connects AddLiveShopActivity1's thirteen view fields to views under a root view. Six of them get
 * debounced click listeners that pass the clicked view to the target's onClick, which then has to
 * tell them apart by id. unbind nulls all thirteen fields, removes the six listeners and drops the
 * target, and a second call throws.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.ImageView;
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

public class AddLiveShopActivity1_ViewBinding implements Unbinder {
    private AddLiveShopActivity1 target;

    /**
     * Each of these six fields keeps one clickable view, so unbind can remove its listener after
     * the target's field has been cleared.
     */
    private View view7f090073;
    private View view7f09006b;
    private View view7f090075;
    private View view7f09006c;
    private View view7f090074;
    private View view7f090070;

    @UiThread
    public AddLiveShopActivity1_ViewBinding(AddLiveShopActivity1 target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLiveShopActivity1_ViewBinding(final AddLiveShopActivity1 target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not under source, and castView fails when the view
        // is not a TextView. The raw view is kept so it can be given the listener.
        view = Utils.findRequiredView(source, R.id.add_live_title_tv, "field 'addLiveTitleTv' and method 'onClick'");
        target.addLiveTitleTv = Utils.castView(view, R.id.add_live_title_tv, "field 'addLiveTitleTv'", TextView.class);
        view7f090073 = view;
        // The debouncing listener ignores a click that comes too close after another one, then
        // passes the clicked view on to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same lookup, type check and listener for add_live_gl_tv, kept in its own field.
        view = Utils.findRequiredView(source, R.id.add_live_gl_tv, "field 'addLiveGlTv' and method 'onClick'");
        target.addLiveGlTv = Utils.castView(view, R.id.add_live_gl_tv, "field 'addLiveGlTv'", TextView.class);
        view7f09006b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern for add_live_type_iv, checked as an ImageView.
        view = Utils.findRequiredView(source, R.id.add_live_type_iv, "field 'addLiveTypeIv' and method 'onClick'");
        target.addLiveTypeIv = Utils.castView(view, R.id.add_live_type_iv, "field 'addLiveTypeIv'", ImageView.class);
        view7f090075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern for add_live_iv, also checked as an ImageView.
        view = Utils.findRequiredView(source, R.id.add_live_iv, "field 'addLiveIv' and method 'onClick'");
        target.addLiveIv = Utils.castView(view, R.id.add_live_iv, "field 'addLiveIv'", ImageView.class);
        view7f09006c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two text views are bound without listeners, so clicking them never reaches
        // onClick.
        target.addLiveQxTv = Utils.findRequiredViewAsType(source, R.id.add_live_qx_tv, "field 'addLiveQxTv'", TextView.class);
        target.addLiveNumberTv = Utils.findRequiredViewAsType(source, R.id.add_live_number_tv, "field 'addLiveNumberTv'", TextView.class);
        // add_live_tv gets the same lookup, type check and debounced listener.
        view = Utils.findRequiredView(source, R.id.add_live_tv, "field 'addLiveTv' and method 'onClick'");
        target.addLiveTv = Utils.castView(view, R.id.add_live_tv, "field 'addLiveTv'", TextView.class);
        view7f090074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list is bound as a plain field with no click handling here.
        target.addLiveRv = Utils.findRequiredViewAsType(source, R.id.add_live_rv, "field 'addLiveRv'", RecyclerView.class);
        // add_live_return_iv is the last clickable view; like the others it passes through onClick
        // and relies on that method checking its id.
        view = Utils.findRequiredView(source, R.id.add_live_return_iv, "field 'addLiveReturnIv' and method 'onClick'");
        target.addLiveReturnIv = Utils.castView(view, R.id.add_live_return_iv, "field 'addLiveReturnIv'", ImageView.class);
        view7f090070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining four views, including bank_iv and bank_rl, are required to be present but
        // get no listeners.
        target.addLiveRl = Utils.findRequiredViewAsType(source, R.id.add_live_rl, "field 'addLiveRl'", RelativeLayout.class);
        target.addLiveLl = Utils.findRequiredViewAsType(source, R.id.add_live_ll, "field 'addLiveLl'", LinearLayout.class);
        target.bankIv = Utils.findRequiredViewAsType(source, R.id.bank_iv, "field 'bankIv'", ImageView.class);
        target.bankRl = Utils.findRequiredViewAsType(source, R.id.bank_rl, "field 'bankRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLiveShopActivity1 target = this.target;
        // Guards against a second call, which would find the fields already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the target from holding views after unbinding.
        target.addLiveTitleTv = null;
        target.addLiveGlTv = null;
        target.addLiveTypeIv = null;
        target.addLiveIv = null;
        target.addLiveQxTv = null;
        target.addLiveNumberTv = null;
        target.addLiveTv = null;
        target.addLiveRv = null;
        target.addLiveReturnIv = null;
        target.addLiveRl = null;
        target.addLiveLl = null;
        target.bankIv = null;
        target.bankRl = null;

        // Each listener is removed before its view reference is dropped, so no further clicks can
        // reach the old target.
        view7f090073.setOnClickListener(null);
        view7f090073 = null;
        view7f09006b.setOnClickListener(null);
        view7f09006b = null;
        view7f090075.setOnClickListener(null);
        view7f090075 = null;
        view7f09006c.setOnClickListener(null);
        view7f09006c = null;
        view7f090074.setOnClickListener(null);
        view7f090074 = null;
        view7f090070.setOnClickListener(null);
        view7f090070 = null;
    }
}
