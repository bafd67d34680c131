/*
 * Connects ClassroomBzFragment to its layout. The constructor looks up each required view by id
 * and assigns it to the fragment's fields. It also sets debounced click listeners on the return
 * image and the buy text, and both forward to the fragment's single onClick. unbind undoes all of
 * this and may run only once.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class ClassroomBzFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the bindings as released.
     */
    private ClassroomBzFragment target;

    /**
     * The views that carry listeners are kept so unbind can remove those listeners.
     */
    private View view7f090131;
    private View view7f09012d;

    @UiThread
    public ClassroomBzFragment_ViewBinding(final ClassroomBzFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.classroom_bz_return_iv, "field 'classroomBzReturnIv' and method 'onClick'");
        target.classroomBzReturnIv = Utils.castView(view, R.id.classroom_bz_return_iv, "field 'classroomBzReturnIv'", ImageView.class);
        view7f090131 = view;
        // DebouncingOnClickListener drops rapid repeat clicks. Both listeners call the same
        // onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.classroomBzTv = Utils.findRequiredViewAsType(source, R.id.classroom_bz_tv, "field 'classroomBzTv'", TextView.class);
        target.classroomBzMoneyTv = Utils.findRequiredViewAsType(source, R.id.classroom_bz_money_tv, "field 'classroomBzMoneyTv'", TextView.class);
        target.classroomBzLl = Utils.findRequiredViewAsType(source, R.id.classroom_bz_ll, "field 'classroomBzLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.classroom_bz_bay_tv, "field 'classroomBzBayTv' and method 'onClick'");
        target.classroomBzBayTv = Utils.castView(view, R.id.classroom_bz_bay_tv, "field 'classroomBzBayTv'", TextView.class);
        view7f09012d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.classroomBzMoney1Tv = Utils.findRequiredViewAsType(source, R.id.classroom_bz_money1_tv, "field 'classroomBzMoney1Tv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ClassroomBzFragment target = this.target;
        // A second call throws here, which is why the fragment sets its Unbinder to null after
        // using it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.classroomBzReturnIv = null;
        target.classroomBzTv = null;
        target.classroomBzMoneyTv = null;
        target.classroomBzLl = null;
        target.classroomBzBayTv = null;
        target.classroomBzMoney1Tv = null;

        // Removing the listeners stops these views from holding a reference to the fragment.
        view7f090131.setOnClickListener(null);
        view7f090131 = null;
        view7f09012d.setOnClickListener(null);
        view7f09012d = null;
    }
}
