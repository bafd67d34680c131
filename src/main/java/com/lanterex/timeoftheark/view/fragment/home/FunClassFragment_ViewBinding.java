/*
 * Connects FunClassFragment to its layout: the constructor looks up the RecyclerView by id and
 * stores it in the fragment's field, and unbind clears that field again.
 */
package com.lanterex.timeoftheark.view.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class FunClassFragment_ViewBinding implements Unbinder {
    private FunClassFragment target;

    @UiThread
    public FunClassFragment_ViewBinding(FunClassFragment target, View source) {
        this.target = target;

        target.funClassRv = Utils.findRequiredViewAsType(source, R.id.fun_class_rv, "field 'funClassRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FunClassFragment target = this.target;
        // A second unbind call finds target already null and throws here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.funClassRv = null;
    }
}
