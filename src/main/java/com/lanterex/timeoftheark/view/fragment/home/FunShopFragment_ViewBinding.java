/*
 * Connects FunShopFragment to its layout: the constructor finds the RecyclerView by id and assigns
 * it to the fragment's field, and unbind clears that field again.
 */
package com.lanterex.timeoftheark.view.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class FunShopFragment_ViewBinding implements Unbinder {
    private FunShopFragment target;

    @UiThread
    public FunShopFragment_ViewBinding(FunShopFragment target, View source) {
        this.target = target;

        target.funShopRv = Utils.findRequiredViewAsType(source, R.id.fun_shop_rv, "field 'funShopRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FunShopFragment target = this.target;
        // Clearing target first makes any repeated unbind call fail with the exception above
        // rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.funShopRv = null;
    }
}
