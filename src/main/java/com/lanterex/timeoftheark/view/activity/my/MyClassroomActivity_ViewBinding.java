/*
 * Connects MyClassroomActivity's four view fields to views in a layout and later clears them. Each
 * constructor looks every id up under a source view; the one-argument form uses the activity
 * window's decor view. A view that is missing or of the wrong type makes the lookup fail. unbind
 * nulls the fields and the stored target.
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

public class MyClassroomActivity_ViewBinding implements Unbinder {
    private MyClassroomActivity target;

    @UiThread
    public MyClassroomActivity_ViewBinding(MyClassroomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyClassroomActivity_ViewBinding(MyClassroomActivity target, View source) {
        this.target = target;

        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        target.myClassroomRv = Utils.findRequiredViewAsType(source, R.id.my_classroom_rv, "field 'myClassroomRv'", RecyclerView.class);
        target.myClassroomSw = Utils.findRequiredViewAsType(source, R.id.my_classroom_sw, "field 'myClassroomSw'", SmartRefreshLayout.class);
        target.myClassroomLl = Utils.findRequiredViewAsType(source, R.id.my_classroom_ll, "field 'myClassroomLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyClassroomActivity target = this.target;
        // A second unbind finds target already null and throws instead of passing silently. The
        // target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publicBar = null;
        target.myClassroomRv = null;
        target.myClassroomSw = null;
        target.myClassroomLl = null;
    }
}
