/*
 * Wires the four row views of HomeFreeRecyclerViewAdapter2 into its fields and later releases
 * them. The constructor looks up each view id inside the given root view and casts it to the
 * field's type. unbind nulls the fields again and can succeed only once per instance.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class HomeFreeRecyclerViewAdapter2_ViewBinding implements Unbinder {
    private HomeFreeRecyclerViewAdapter2 target;

    @UiThread
    public HomeFreeRecyclerViewAdapter2_ViewBinding(HomeFreeRecyclerViewAdapter2 target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing under the source
        // view or has the wrong type, so the row layout must contain all four views.
        target.homeFreeKeItemIv = Utils.findRequiredViewAsType(source, R.id.home_free_ke_item_iv, "field 'homeFreeKeItemIv'", ImageView.class);
        target.homeFreeKeItemTv = Utils.findRequiredViewAsType(source, R.id.home_free_ke_item_tv, "field 'homeFreeKeItemTv'", TextView.class);
        target.homeFreeKeItemNumberTv = Utils.findRequiredViewAsType(source, R.id.home_free_ke_item_number_tv, "field 'homeFreeKeItemNumberTv'", TextView.class);
        target.homeFreeKeItemRl = Utils.findRequiredViewAsType(source, R.id.home_free_ke_item_rl, "field 'homeFreeKeItemRl'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeFreeRecyclerViewAdapter2 target = this.target;
        // A second unbind finds the target already null and throws, so a double release is caught
        // rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this instance cannot release the same target twice.
        this.target = null;

        target.homeFreeKeItemIv = null;
        target.homeFreeKeItemTv = null;
        target.homeFreeKeItemNumberTv = null;
        target.homeFreeKeItemRl = null;
    }
}
