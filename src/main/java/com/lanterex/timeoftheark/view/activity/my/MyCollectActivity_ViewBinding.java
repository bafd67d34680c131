/*
 * Binds four views of a MyCollectActivity layout to its fields by id and nulls them again in
 * unbind. The one-argument constructor searches the activity's decor view. Each lookup throws if
 * its id is absent or the view has the wrong type. No click listeners are set, so unbind only
 * clears target and the fields, and a second call throws IllegalStateException.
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

public class MyCollectActivity_ViewBinding implements Unbinder {
    private MyCollectActivity target;

    @UiThread
    public MyCollectActivity_ViewBinding(MyCollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
        this.target = target;

        target.myCollectRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_collect_recyclerview, "field 'myCollectRecyclerview'", RecyclerView.class);
        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        target.myCollectLl = Utils.findRequiredViewAsType(source, R.id.my_collect_ll, "field 'myCollectLl'", LinearLayout.class);
        target.myCollectSw = Utils.findRequiredViewAsType(source, R.id.my_collect_sw, "field 'myCollectSw'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectActivity target = this.target;
        // target doubles as the bound flag, so clearing it before the fields makes any later
        // unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myCollectRecyclerview = null;
        target.publicBar = null;
        target.myCollectLl = null;
        target.myCollectSw = null;
    }
}
