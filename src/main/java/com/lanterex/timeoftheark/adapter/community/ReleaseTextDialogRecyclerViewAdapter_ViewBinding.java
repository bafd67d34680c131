/*
 * Links four views of a dialog list item to fields of a ReleaseTextDialogRecyclerViewAdapter, and
 * clears them later. The constructor resolves every id within source and casts it to the field's
 * type. unbind nulls the same four fields and forgets the target, so each binding can be unbound
 * only once.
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

public class ReleaseTextDialogRecyclerViewAdapter_ViewBinding implements Unbinder {
    private ReleaseTextDialogRecyclerViewAdapter target;

    @UiThread
    public ReleaseTextDialogRecyclerViewAdapter_ViewBinding(ReleaseTextDialogRecyclerViewAdapter target, View source) {
        this.target = target;

        // These are required lookups: if source lacks one of these ids, the constructor fails with
        // the quoted field name, and the fields assigned before it stay set.
        target.releaseTextDialogItemIv = Utils.findRequiredViewAsType(source, R.id.release_text_dialog_item_iv, "field 'releaseTextDialogItemIv'", ImageView.class);
        target.releaseTextDialogItemSelectIv = Utils.findRequiredViewAsType(source, R.id.release_text_dialog_item_select_iv, "field 'releaseTextDialogItemSelectIv'", ImageView.class);
        target.releaseTextCancelTv = Utils.findRequiredViewAsType(source, R.id.release_text_cancel_tv, "field 'releaseTextCancelTv'", TextView.class);
        target.releaseTextDialogItemRl = Utils.findRequiredViewAsType(source, R.id.release_text_dialog_item_rl, "field 'releaseTextDialogItemRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseTextDialogRecyclerViewAdapter target = this.target;
        // Calling unbind again throws here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.releaseTextDialogItemIv = null;
        target.releaseTextDialogItemSelectIv = null;
        target.releaseTextCancelTv = null;
        target.releaseTextDialogItemRl = null;
    }
}
