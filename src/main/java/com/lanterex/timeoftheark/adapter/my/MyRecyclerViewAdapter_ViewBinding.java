/*
 * Fills the adapter's three view fields from a row view and nulls them again in unbind. The
 * adapter's ButterKnife.bind call creates one of these for each row bind, and each one overwrites
 * the fields the previous one set. Only one unbind is allowed; a second call throws.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class MyRecyclerViewAdapter_ViewBinding implements Unbinder {
    private MyRecyclerViewAdapter target;

    @UiThread
    public MyRecyclerViewAdapter_ViewBinding(MyRecyclerViewAdapter target, View source) {
        this.target = target;

        // Each lookup fails, with the quoted field name in its message, if the id is absent or the
        // view has a different type.
        target.myRecycleviewItemIv = Utils.findRequiredViewAsType(source, R.id.my_recycleview_item_iv, "field 'myRecycleviewItemIv'", ImageView.class);
        target.myRecycleviewItemTv = Utils.findRequiredViewAsType(source, R.id.my_recycleview_item_tv, "field 'myRecycleviewItemTv'", TextView.class);
        target.myRecycleviewItemRl = Utils.findRequiredViewAsType(source, R.id.my_recycleview_item_rl, "field 'myRecycleviewItemRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyRecyclerViewAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so a second unbind is caught by the
        // check above.
        this.target = null;

        target.myRecycleviewItemIv = null;
        target.myRecycleviewItemTv = null;
        target.myRecycleviewItemRl = null;
    }
}
