/*
 * Connects the activity's fields to the views in its layout and routes clicks on seven of those
 * views to the activity's onClick. The constructor finds each view by id and assigns it to the
 * matching field. For a clickable view it also keeps the view in a field of its own and sets a
 * debounced listener that forwards to onClick. unbind undoes both steps and can run only once per
 * binding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelecteLiveShopActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity being bound. It becomes null after unbind, which is how a second unbind
     * is detected.
     */
    private SelecteLiveShopActivity target;

    /**
     * Each of these holds one clickable view so that unbind can remove its listener. They are used
     * for nothing else.
     */
    private View view7f090110;
    private View view7f090112;
    private View view7f09077f;
    private View view7f090115;
    private View view7f09011f;
    private View view7f090116;
    private View view7f090117;

    /**
     * The window's decor view is used as the root, so lookups search the whole activity layout.
     */
    @UiThread
    public SelecteLiveShopActivity_ViewBinding(SelecteLiveShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id, or a view of another class, makes ButterKnife throw
     * IllegalStateException, and binding stops there.
     */
    @UiThread
    public SelecteLiveShopActivity_ViewBinding(final SelecteLiveShopActivity target, View source) {
        this.target = target;

        View view;
        target.selectTitleTv = Utils.findRequiredViewAsType(source, R.id.select_title_tv, "field 'selectTitleTv'", TextView.class);
        // A clickable view is first found as a plain View and then cast, so the same object can be
        // kept for unbinding. The description text names both the field and the method for error
        // messages.
        view = Utils.findRequiredView(source, R.id.select_gl_tv, "field 'selectGlTv' and method 'onClick'");
        target.selectGlTv = Utils.castView(view, R.id.select_gl_tv, "field 'selectGlTv'", TextView.class);
        view7f090117 = view;
        // DebouncingOnClickListener drops a click that arrives before the reset posted by an
        // earlier accepted click has run. As a result, a quick double tap on any of these buttons
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selece_add_iv, "field 'seleceAddIv' and method 'onClick'");
        target.seleceAddIv = Utils.castView(view, R.id.selece_add_iv, "field 'seleceAddIv'", ImageView.class);
        view7f090112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are assigned directly.
        target.selectRv = Utils.findRequiredViewAsType(source, R.id.select_rv, "field 'selectRv'", RecyclerView.class);
        target.selectSw = Utils.findRequiredViewAsType(source, R.id.select_sw, "field 'selectSw'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.select_return, "field 'selectReturn' and method 'onClick'");
        target.selectReturn = Utils.castView(view, R.id.select_return, "field 'selectReturn'", ImageView.class);
        view7f09011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selece_wc_tv, "field 'seleceWcTv' and method 'onClick'");
        target.seleceWcTv = Utils.castView(view, R.id.selece_wc_tv, "field 'seleceWcTv'", TextView.class);
        view7f090116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.seleceXhRl = Utils.findRequiredViewAsType(source, R.id.selece_xh_rl, "field 'seleceXhRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.select_qx_tv, "field 'selectQxTv' and method 'onClick'");
        target.selectQxTv = Utils.castView(view, R.id.select_qx_tv, "field 'selectQxTv'", TextView.class);
        view7f09077f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_sc_tv, "field 'selectScTv' and method 'onClick'");
        target.selectScTv = Utils.castView(view, R.id.select_sc_tv, "field 'selectScTv'", TextView.class);
        view7f090115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.selectLl = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'selectLl'", LinearLayout.class);
        target.selectAllLl = Utils.findRequiredViewAsType(source, R.id.select_all_ll, "field 'selectAllLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.select_return_tv, "field 'selectReturnTv' and method 'onClick'");
        target.selectReturnTv = Utils.castView(view, R.id.select_return_tv, "field 'selectReturnTv'", TextView.class);
        view7f090110 = view;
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
        // The local copy lets the field be cleared before the activity's fields are set to null.
        SelecteLiveShopActivity target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This drops the activity's references to every bound view.
        target.selectTitleTv = null;
        target.selectGlTv = null;
        target.seleceAddIv = null;
        target.selectRv = null;
        target.selectSw = null;
        target.selectReturn = null;
        target.seleceWcTv = null;
        target.seleceXhRl = null;
        target.selectQxTv = null;
        target.selectScTv = null;
        target.selectLl = null;
        target.selectAllLl = null;
        target.selectReturnTv = null;

        // Each listener is removed before its field is cleared, since nothing else here reaches
        // the view afterwards. Removing the listeners stops clicks from reaching the activity.
        view7f090117.setOnClickListener(null);
        view7f090117 = null;
        view7f090112.setOnClickListener(null);
        view7f090112 = null;
        view7f09011f.setOnClickListener(null);
        view7f09011f = null;
        view7f090116.setOnClickListener(null);
        view7f090116 = null;
        view7f09077f.setOnClickListener(null);
        view7f09077f = null;
        view7f090115.setOnClickListener(null);
        view7f090115 = null;
        view7f090110.setOnClickListener(null);
        view7f090110 = null;
    }
}
