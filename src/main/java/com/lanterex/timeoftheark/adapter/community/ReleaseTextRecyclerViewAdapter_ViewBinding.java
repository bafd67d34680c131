/*
 * Links the image, the delete icon and the container of a publish-image row to fields of a
 * ReleaseTextRecyclerViewAdapter, and clears them in unbind.
 * ReleaseTextRecyclerViewAdapter.convert gets to this class through ButterKnife.bind, which fills
 * the fields before they are used.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class ReleaseTextRecyclerViewAdapter_ViewBinding implements Unbinder {
    private ReleaseTextRecyclerViewAdapter target;

    @UiThread
    public ReleaseTextRecyclerViewAdapter_ViewBinding(ReleaseTextRecyclerViewAdapter target, View source) {
        this.target = target;

        // Each id must exist in source; a missing one makes the constructor fail with the quoted
        // field name.
        target.relesaeTextRvItemIv = Utils.findRequiredViewAsType(source, R.id.relesae_text_rv_item_iv, "field 'relesaeTextRvItemIv'", ImageView.class);
        target.relesaeTextRvItemDeleteIv = Utils.findRequiredViewAsType(source, R.id.relesae_text_rv_item_delete_iv, "field 'relesaeTextRvItemDeleteIv'", ImageView.class);
        target.relesaeTextRvItemRl = Utils.findRequiredViewAsType(source, R.id.relesae_text_rv_item_rl, "field 'relesaeTextRvItemRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseTextRecyclerViewAdapter target = this.target;
        // After the first unbind, target is null and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relesaeTextRvItemIv = null;
        target.relesaeTextRvItemDeleteIv = null;
        target.relesaeTextRvItemRl = null;
    }
}
