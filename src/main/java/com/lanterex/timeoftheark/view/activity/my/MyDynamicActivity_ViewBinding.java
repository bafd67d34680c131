/*
 * Binds MyDynamicActivity's four view fields to the views with matching IDs and clears them again.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches a given root. Each lookup throws if its view is missing or has another type.
 */
package com.lanterex.timeoftheark.view.activity.my;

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

public class MyDynamicActivity_ViewBinding implements Unbinder {
    private MyDynamicActivity target;

    @UiThread
    public MyDynamicActivity_ViewBinding(MyDynamicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDynamicActivity_ViewBinding(MyDynamicActivity target, View source) {
        this.target = target;

        target.myDynamicRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_dynamic_recyclerview, "field 'myDynamicRecyclerview'", RecyclerView.class);
        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        target.myDynamicSw = Utils.findRequiredViewAsType(source, R.id.my_dynamic_sw, "field 'myDynamicSw'", SmartRefreshLayout.class);
        target.myDynamicLl = Utils.findRequiredViewAsType(source, R.id.my_dynamic_ll, "field 'myDynamicLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDynamicActivity target = this.target;
        // target is nulled before the fields, so a second unbind throws instead of clearing them
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myDynamicRecyclerview = null;
        target.publicBar = null;
        target.myDynamicSw = null;
        target.myDynamicLl = null;
    }
}
