/*
 * Binds the views of a MyCollect2Activity layout to that activity's fields and wires three
 * RelativeLayout rows to the activity's onClick, then undoes both in unbind. The two-argument
 * constructor looks up each id in the source view, checking the type where one is given. It keeps
 * each clickable row in its own field so that unbind can later remove its listener. unbind clears
 * target first, so a second call throws IllegalStateException, and then nulls every bound field
 * and detaches the three listeners.
 */
package com.lanterex.timeoftheark.view.activity.my;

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

public class MyCollect2Activity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the bindings as cleared.
     */
    private MyCollect2Activity target;
    /**
     * Kept so that unbind can remove the listener set on the collect_xlk_rl row; the next two
     * fields do the same for the jpk and zsq rows.
     */
    private View view2131230916;
    private View view2131230915;
    private View view2131230917;

    @UiThread
    public MyCollect2Activity_ViewBinding(MyCollect2Activity target) {
        // Uses the window's decor view as the search root, so the activity must already have its
        // content view set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollect2Activity_ViewBinding(MyCollect2Activity target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws IllegalStateException, naming the field, when the id is
        // absent, so no field is left silently null.
        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        target.collectXlkTv = Utils.findRequiredViewAsType(source, R.id.collect_xlk_tv, "field 'collectXlkTv'", TextView.class);
        target.collectXlkView = Utils.findRequiredView(source, R.id.collect_xlk_view, "field 'collectXlkView'");
        // One lookup serves both the field and the click binding, and castView then checks that
        // the view is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.collect_xlk_rl, "field 'collectXlkRl' and method 'onClick'");
        target.collectXlkRl = Utils.castView(view, R.id.collect_xlk_rl, "field 'collectXlkRl'", RelativeLayout.class);
        view2131230916 = view;
        // The debouncing listener ignores a click that comes before the previous one has been
        // handled, so a double tap calls onClick once. All three rows share one handler, which
        // must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.collectJpkTv = Utils.findRequiredViewAsType(source, R.id.collect_jpk_tv, "field 'collectJpkTv'", TextView.class);
        target.collectJpkView = Utils.findRequiredView(source, R.id.collect_jpk_view, "field 'collectJpkView'");
        view = Utils.findRequiredView(source, R.id.collect_jpk_rl, "field 'collectJpkRl' and method 'onClick'");
        target.collectJpkRl = Utils.castView(view, R.id.collect_jpk_rl, "field 'collectJpkRl'", RelativeLayout.class);
        view2131230915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.collectZsqTv = Utils.findRequiredViewAsType(source, R.id.collect_zsq_tv, "field 'collectZsqTv'", TextView.class);
        target.collectZsqView = Utils.findRequiredView(source, R.id.collect_zsq_view, "field 'collectZsqView'");
        view = Utils.findRequiredView(source, R.id.collect_zsq_rl, "field 'collectZsqRl' and method 'onClick'");
        target.collectZsqRl = Utils.castView(view, R.id.collect_zsq_rl, "field 'collectZsqRl'", RelativeLayout.class);
        view2131230917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.collectRv = Utils.findRequiredViewAsType(source, R.id.collect_rv, "field 'collectRv'", RecyclerView.class);
        target.collectSw = Utils.findRequiredViewAsType(source, R.id.collect_sw, "field 'collectSw'", SmartRefreshLayout.class);
        target.collectLl = Utils.findRequiredViewAsType(source, R.id.collect_ll, "field 'collectLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollect2Activity target = this.target;
        // A second unbind fails here before it can touch listener fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publicBar = null;
        target.collectXlkTv = null;
        target.collectXlkView = null;
        target.collectXlkRl = null;
        target.collectJpkTv = null;
        target.collectJpkView = null;
        target.collectJpkRl = null;
        target.collectZsqTv = null;
        target.collectZsqView = null;
        target.collectZsqRl = null;
        target.collectRv = null;
        target.collectSw = null;
        target.collectLl = null;

        // Removing each listener drops the anonymous class's hold on target, so no view keeps the
        // released activity reachable.
        view2131230916.setOnClickListener(null);
        view2131230916 = null;
        view2131230915.setOnClickListener(null);
        view2131230915 = null;
        view2131230917.setOnClickListener(null);
        view2131230917 = null;
    }
}
