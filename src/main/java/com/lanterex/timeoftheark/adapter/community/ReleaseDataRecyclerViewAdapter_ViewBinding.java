/*
 * Links three views of a release-data list item to fields of a ReleaseDataRecyclerViewAdapter, and
 * unlinks them later. The constructor looks up each id inside source and casts the view to the
 * field's widget type. unbind forgets the target and sets the same three fields back to null, so a
 * binding can be unbound once.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class ReleaseDataRecyclerViewAdapter_ViewBinding implements Unbinder {
    private ReleaseDataRecyclerViewAdapter target;

    @UiThread
    public ReleaseDataRecyclerViewAdapter_ViewBinding(ReleaseDataRecyclerViewAdapter target, View source) {
        this.target = target;

        // Each lookup is a required one, so an id missing from source makes the constructor fail
        // with the quoted field name.
        target.relesaeDataRvItemIv = Utils.findRequiredViewAsType(source, R.id.relesae_data_rv_item_iv, "field 'relesaeDataRvItemIv'", ImageView.class);
        target.relesaeDataRvItemTv = Utils.findRequiredViewAsType(source, R.id.relesae_data_rv_item_tv, "field 'relesaeDataRvItemTv'", TextView.class);
        target.relesaeDataRvItemRl = Utils.findRequiredViewAsType(source, R.id.relesae_data_rv_item_rl, "field 'relesaeDataRvItemRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseDataRecyclerViewAdapter target = this.target;
        // A second call to unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relesaeDataRvItemIv = null;
        target.relesaeDataRvItemTv = null;
        target.relesaeDataRvItemRl = null;
    }
}
