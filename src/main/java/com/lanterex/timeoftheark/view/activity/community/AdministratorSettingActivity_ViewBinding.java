/*
 * Binds AdministratorSettingActivity's title bar, refresh layout and recycler view by id, and
 * nulls those three fields on unbind.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Connects AdministratorSettingActivity's title bar, refresh layout and admin list. The screen sets
 * its own listeners in initData, so nothing here routes clicks.
 */
public class AdministratorSettingActivity_ViewBinding implements Unbinder {
    private AdministratorSettingActivity target;

    @UiThread
    public AdministratorSettingActivity_ViewBinding(AdministratorSettingActivity target) {
        // Searches the whole window's decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdministratorSettingActivity_ViewBinding(AdministratorSettingActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the expected class. A
        // layout missing any of these ids therefore fails at bind time.
        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        target.administratorSw = Utils.findRequiredViewAsType(source, R.id.administrator_sw, "field 'administratorSw'", SmartRefreshLayout.class);
        target.administratorRv = Utils.findRequiredViewAsType(source, R.id.administrator_rv, "field 'administratorRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdministratorSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw.
        this.target = null;

        target.publicBar = null;
        target.administratorSw = null;
        target.administratorRv = null;
    }
}
