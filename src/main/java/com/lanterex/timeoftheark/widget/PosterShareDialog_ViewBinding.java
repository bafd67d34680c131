/*
 * Binds PosterShareDialog's two option views by id under a root view and clears both fields on
 * unbind. ButterKnife.bind(dialog) finds this class by name and roots the lookup at the dialog's
 * decor view.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class PosterShareDialog_ViewBinding implements Unbinder {
    private PosterShareDialog target;

    @UiThread
    public PosterShareDialog_ViewBinding(PosterShareDialog target) {
        // The decor view contains the layout only once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosterShareDialog_ViewBinding(PosterShareDialog target, View source) {
        this.target = target;

        // Throws if the id is absent or is not a TextView, naming the field in the message.
        target.posterShareHaibaoTv = Utils.findRequiredViewAsType(source, R.id.poster_share_haibao_tv, "field 'posterShareHaibaoTv'", TextView.class);
        target.posterShareH5Tv = Utils.findRequiredViewAsType(source, R.id.poster_share_h5_tv, "field 'posterShareH5Tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PosterShareDialog target = this.target;
        // A second unbind throws, since target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.posterShareHaibaoTv = null;
        target.posterShareH5Tv = null;
    }
}
