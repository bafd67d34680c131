/*
 * Binds PlayDialog's icon, label and row by id under a root view and nulls all three fields on
 * unbind. ButterKnife.bind(dialog) calls the one-argument constructor, which uses the dialog's
 * decor view as the root.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class PlayDialog_ViewBinding implements Unbinder {
    private PlayDialog target;

    @UiThread
    public PlayDialog_ViewBinding(PlayDialog target) {
        // The decor view holds the content only after setContentView, so binding has to follow it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayDialog_ViewBinding(PlayDialog target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, naming the field
        // in the message.
        target.playLlIv = Utils.findRequiredViewAsType(source, R.id.play_ll_iv, "field 'playLlIv'", ImageView.class);
        target.playLlTv = Utils.findRequiredViewAsType(source, R.id.play_ll_tv, "field 'playLlTv'", TextView.class);
        target.playLl = Utils.findRequiredViewAsType(source, R.id.play_ll, "field 'playLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayDialog target = this.target;
        // Unbinding twice throws, because the first call clears target before it nulls the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playLlIv = null;
        target.playLlTv = null;
        target.playLl = null;
    }
}
