/*
 * Binds the four views of MoneyRecordActivity's layout onto its fields and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any root it is given. Each required lookup fails if the id is missing or the view
 * has another type. unbind may run once: a second call finds target null and throws.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife自动生成的View的绑定类
 */

public class MoneyRecordActivity_ViewBinding implements Unbinder {
    private MoneyRecordActivity target;

    @UiThread
    public MoneyRecordActivity_ViewBinding(MoneyRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyRecordActivity_ViewBinding(MoneyRecordActivity target, View source) {
        this.target = target;

        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        target.moneyRecordRv = Utils.findRequiredViewAsType(source, R.id.money_record_rv, "field 'moneyRecordRv'", RecyclerView.class);
        target.moneyRecordLl = Utils.findRequiredViewAsType(source, R.id.money_record_ll, "field 'moneyRecordLl'", LinearLayout.class);
        target.moneyRecordSw = Utils.findRequiredViewAsType(source, R.id.money_record_sw, "field 'moneyRecordSw'", SmartRefreshLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        MoneyRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding stops holding the activity and a repeat unbind
        // hits the check above.
        this.target = null;


        target.publicBar = null;
        target.moneyRecordRv = null;
        target.moneyRecordLl = null;
        target.moneyRecordSw = null;
    }
}
