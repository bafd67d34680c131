/*
 * Wires AddLocationActivity to its layout. The constructor finds eleven views by id and stores
 * them in the activity's fields. The two clickable views also get a debounced listener that
 * forwards to the activity's single onClick, which has to tell them apart by view id. Those two
 * views are also kept here, so unbind can detach their listeners after it clears the activity's
 * fields.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

/**
 * Connects AddLocationActivity's fields and its two click handlers (save, region picker) to its
 * views. unbind reverses every assignment.
 */
public class AddLocationActivity_ViewBinding implements Unbinder {
    private AddLocationActivity target;

    private View locationDqRlView;
    private View locationBcTvView;

    @UiThread
    public AddLocationActivity_ViewBinding(AddLocationActivity target) {
        // With no explicit root, the whole window's decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLocationActivity_ViewBinding(final AddLocationActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the source tree or the view has a
        // different class. A layout that loses one of these ids therefore fails at bind time
        // instead of leaving a null field.
        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        target.locationShTv = Utils.findRequiredViewAsType(source, R.id.location_sh_tv, "field 'locationShTv'", TextView.class);
        target.locationShEt = Utils.findRequiredViewAsType(source, R.id.location_sh_et, "field 'locationShEt'", EditText.class);
        target.locationSjTv = Utils.findRequiredViewAsType(source, R.id.location_sj_tv, "field 'locationSjTv'", TextView.class);
        target.locationSjEt = Utils.findRequiredViewAsType(source, R.id.location_sj_et, "field 'locationSjEt'", EditText.class);
        target.locationDzTv = Utils.findRequiredViewAsType(source, R.id.location_dz_tv, "field 'locationDzTv'", TextView.class);
        target.locationDqEt = Utils.findRequiredViewAsType(source, R.id.location_dq_et, "field 'locationDqEt'", TextView.class);
        // Lookup and cast are split because the same view fills the field and also receives the
        // listener; the description string names both uses in any error.
        view = Utils.findRequiredView(source, R.id.location_dq_rl, "field 'locationDqRl' and method 'onClick'");
        target.locationDqRl = Utils.castView(view, R.id.location_dq_rl, "field 'locationDqRl'", RelativeLayout.class);
        locationDqRlView = view;
        // The debouncing listener ignores further clicks until the current one has been processed,
        // so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.locationDzEt = Utils.findRequiredViewAsType(source, R.id.location_dz_et, "field 'locationDzEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.location_bc_tv, "field 'locationBcTv' and method 'onClick'");
        target.locationBcTv = Utils.castView(view, R.id.location_bc_tv, "field 'locationBcTv'", TextView.class);
        locationBcTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.locationDqTv = Utils.findRequiredViewAsType(source, R.id.location_dq_tv, "field 'locationDqTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLocationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of running twice.
        this.target = null;

        target.publicBar = null;
        target.locationShTv = null;
        target.locationShEt = null;
        target.locationSjTv = null;
        target.locationSjEt = null;
        target.locationDzTv = null;
        target.locationDqEt = null;
        target.locationDqRl = null;
        target.locationDzEt = null;
        target.locationBcTv = null;
        target.locationDqTv = null;

        // Detaching the listeners releases the anonymous listener objects, each of which holds the
        // activity through target.
        locationDqRlView.setOnClickListener(null);
        locationDqRlView = null;
        locationBcTvView.setOnClickListener(null);
        locationBcTvView = null;
    }
}
