/*
 * Connects HaveCoursetJpRecyclerViewAdapter's five row fields to views found in a given row, and
 * nulls them again in unbind. The fields are the cover ImageView, the name, teacher and schedule
 * TextViews, and have_course_item_ll, which is a RelativeLayout. The fields sit on the adapter
 * rather than a view holder, so they describe only the last row bound.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class HaveCoursetJpRecyclerViewAdapter_ViewBinding implements Unbinder {
    private HaveCoursetJpRecyclerViewAdapter target;

    @UiThread
    public HaveCoursetJpRecyclerViewAdapter_ViewBinding(HaveCoursetJpRecyclerViewAdapter target, View source) {
        this.target = target;

        // Each lookup throws if the row view lacks the id or the view found has another class. Any
        // layout change must keep all five ids with these view classes.
        target.haveCourseItemIv = Utils.findRequiredViewAsType(source, R.id.have_course_item_iv, "field 'haveCourseItemIv'", ImageView.class);
        target.haveCourseItemNameTv = Utils.findRequiredViewAsType(source, R.id.have_course_item_name_tv, "field 'haveCourseItemNameTv'", TextView.class);
        target.haveCourseItemTeacherNameTv = Utils.findRequiredViewAsType(source, R.id.have_course_item_teacher_name_tv, "field 'haveCourseItemTeacherNameTv'", TextView.class);
        target.haveCourseItemScheduleTv = Utils.findRequiredViewAsType(source, R.id.have_course_item_schedule_tv, "field 'haveCourseItemScheduleTv'", TextView.class);
        target.haveCourseItemLl = Utils.findRequiredViewAsType(source, R.id.have_course_item_ll, "field 'haveCourseItemLl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HaveCoursetJpRecyclerViewAdapter target = this.target;
        // Each binding may be unbound once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.haveCourseItemIv = null;
        target.haveCourseItemNameTv = null;
        target.haveCourseItemTeacherNameTv = null;
        target.haveCourseItemScheduleTv = null;
        target.haveCourseItemLl = null;
    }
}
