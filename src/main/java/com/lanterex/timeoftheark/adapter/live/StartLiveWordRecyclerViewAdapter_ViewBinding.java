/*
 * Fills and clears the single view field that StartLiveWordRecyclerViewAdapter writes through. The
 * constructor looks up the name TextView in the row view it is given, and unbind drops that
 * reference.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class StartLiveWordRecyclerViewAdapter_ViewBinding implements Unbinder {
    private StartLiveWordRecyclerViewAdapter target;

    @UiThread
    public StartLiveWordRecyclerViewAdapter_ViewBinding(StartLiveWordRecyclerViewAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the row has no view with this id or if that view is not
        // a TextView.
        target.startLiveWordItemNameTv = Utils.findRequiredViewAsType(source, R.id.start_live_word_item_name_tv, "field 'startLiveWordItemNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartLiveWordRecyclerViewAdapter target = this.target;
        // Clearing target here makes a second unbind throw instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startLiveWordItemNameTv = null;
    }
}
