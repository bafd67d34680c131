/*
 * Implements ButterKnife's Unbinder for VoiceCatalogueRecycleViewAdapter. The constructor fills
 * the adapter's two TextView fields from the given view by ID. unbind() nulls them again. The two
 * calls must happen in that order, once each.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class VoiceCatalogueRecycleViewAdapter_ViewBinding implements Unbinder {
    private VoiceCatalogueRecycleViewAdapter target;

    @UiThread
    public VoiceCatalogueRecycleViewAdapter_ViewBinding(VoiceCatalogueRecycleViewAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the ID is absent from source or the view is not a
        // TextView.
        target.voiceDialogItemTypeTv = Utils.findRequiredViewAsType(source, R.id.voice_dialog_item_type_tv, "field 'voiceDialogItemTypeTv'", TextView.class);
        target.voiceDialogItemNameTv = Utils.findRequiredViewAsType(source, R.id.voice_dialog_item_name_tv, "field 'voiceDialogItemNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceCatalogueRecycleViewAdapter target = this.target;
        // A second unbind() throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.voiceDialogItemTypeTv = null;
        target.voiceDialogItemNameTv = null;
    }
}
