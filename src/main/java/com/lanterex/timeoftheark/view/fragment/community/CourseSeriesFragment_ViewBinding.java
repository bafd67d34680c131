/*
 * Connects the RecyclerView, SmartRefreshLayout and LinearLayout of CourseSeriesFragment to its
 * fields by id and clears them again on unbind. findRequiredViewAsType throws if a view is missing
 * or has the wrong type. unbind nulls the target before it clears the fields, so a second call
 * throws IllegalStateException.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseSeriesFragment_ViewBinding implements Unbinder {
    private CourseSeriesFragment target;

    @UiThread
    public CourseSeriesFragment_ViewBinding(CourseSeriesFragment target, View source) {
        this.target = target;

        target.courseSeriesEv = Utils.findRequiredViewAsType(source, R.id.course_series_ev, "field 'courseSeriesEv'", RecyclerView.class);
        target.courseSeriesSw = Utils.findRequiredViewAsType(source, R.id.course_series_sw, "field 'courseSeriesSw'", SmartRefreshLayout.class);
        target.courseSeriesLl = Utils.findRequiredViewAsType(source, R.id.course_series_ll, "field 'courseSeriesLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseSeriesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because the target is cleared here, any later unbind call fails the check on the line
        // above.
        this.target = null;

        target.courseSeriesEv = null;
        target.courseSeriesSw = null;
        target.courseSeriesLl = null;
    }
}
