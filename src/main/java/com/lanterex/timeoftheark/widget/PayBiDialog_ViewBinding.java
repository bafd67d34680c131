/*
 * Binds PayBiDialog's two annotated views: it looks each one up by id under the root view, stores
 * it in the dialog's field, and clears both fields on unbind. ButterKnife.bind(dialog) finds this
 * class by its name and calls the one-argument constructor.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class PayBiDialog_ViewBinding implements Unbinder {
    private PayBiDialog target;

    @UiThread
    public PayBiDialog_ViewBinding(PayBiDialog target) {
        // Searches from the window's decor view, which only finds the ids after setContentView has
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayBiDialog_ViewBinding(PayBiDialog target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has the wrong type. The quoted field name is
        // used in that error message.
        target.payBiQxIv = Utils.findRequiredViewAsType(source, R.id.pay_bi_qx_iv, "field 'payBiQxIv'", ImageView.class);
        target.payBiTv = Utils.findRequiredViewAsType(source, R.id.pay_bi_tv, "field 'payBiTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayBiDialog target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payBiQxIv = null;
        target.payBiTv = null;
    }
}
