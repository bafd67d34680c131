/*
 * Binds CourseListActivity's annotated view fields to views in its layout and routes clicks on
 * course_type_ll and course_type_iv to its onClick. The constructor looks up each id under the
 * given root and fails if any is missing. unbind reverses this by nulling the fields and removing
 * both click listeners, and it may run only once.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseListActivity_ViewBinding implements Unbinder {
    private CourseListActivity target;

    /**
     * Kept so unbind can remove the click listeners it set.
     */
    private View courseTypeLlClickView;
    private View courseTypeIvClickView;

    @UiThread
    public CourseListActivity_ViewBinding(CourseListActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseListActivity_ViewBinding(final CourseListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another type, fails with an error naming the field.
        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        target.courseTypeTv = Utils.findRequiredViewAsType(source, R.id.course_type_tv, "field 'courseTypeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.course_type_ll, "field 'courseTypeLl' and method 'onClick'");
        target.courseTypeLl = Utils.castView(view, R.id.course_type_ll, "field 'courseTypeLl'", LinearLayout.class);
        courseTypeLlClickView = view;
        // Debounces repeated clicks before forwarding them to onClick, which switches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_type_iv, "field 'courseTypeIv' and method 'onClick'");
        target.courseTypeIv = Utils.castView(view, R.id.course_type_iv, "field 'courseTypeIv'", ImageView.class);
        courseTypeIvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound last; the activity's initData uses both courseRv and courseSw.
        target.courseRv = Utils.findRequiredViewAsType(source, R.id.course_rv, "field 'courseRv'", RecyclerView.class);
        target.courseSw = Utils.findRequiredViewAsType(source, R.id.course_sw, "field 'courseSw'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseListActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publicBar = null;
        target.courseTypeTv = null;
        target.courseTypeLl = null;
        target.courseTypeIv = null;
        target.courseRv = null;
        target.courseSw = null;

        // Clearing the listeners drops their reference to the activity.
        courseTypeLlClickView.setOnClickListener(null);
        courseTypeLlClickView = null;
        courseTypeIvClickView.setOnClickListener(null);
        courseTypeIvClickView = null;
    }
}
