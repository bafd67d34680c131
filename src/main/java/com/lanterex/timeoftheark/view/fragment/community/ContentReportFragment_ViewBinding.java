/*
 * Connects the three views of ContentReportFragment to its fields and clears them again on unbind.
 * The constructor looks up each view by id with findRequiredViewAsType, which throws if the view
 * is missing or has the wrong type. unbind nulls the fields and the target, so calling it a second
 * time throws IllegalStateException.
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

public class ContentReportFragment_ViewBinding implements Unbinder {
    private ContentReportFragment target;

    @UiThread
    public ContentReportFragment_ViewBinding(ContentReportFragment target, View source) {
        this.target = target;

        target.contentReportRv = Utils.findRequiredViewAsType(source, R.id.content_report_rv, "field 'contentReportRv'", RecyclerView.class);
        target.contentReportSw = Utils.findRequiredViewAsType(source, R.id.content_report_sw, "field 'contentReportSw'", SmartRefreshLayout.class);
        target.contentReportLl = Utils.findRequiredViewAsType(source, R.id.content_report_ll, "field 'contentReportLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContentReportFragment target = this.target;
        // A null target means the bindings were already cleared. onDestroyView sets its Unbinder
        // to null after one call so this check is not reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentReportRv = null;
        target.contentReportSw = null;
        target.contentReportLl = null;
    }
}
