/*
 * Fills and clears the eight @BindView fields of ReportRecyclerViewDialog. ButterKnife.bind in the
 * dialog's onCreate reaches the two-argument constructor with the dialog's decor view, so the
 * lookups only succeed after setContentView has run. unbind undoes the assignments, and only once.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class ReportRecyclerViewDialog_ViewBinding implements Unbinder {
  private ReportRecyclerViewDialog target;

  @UiThread
  public ReportRecyclerViewDialog_ViewBinding(ReportRecyclerViewDialog target) {
    // Searches the whole window, the same root ButterKnife.bind uses for a dialog.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportRecyclerViewDialog_ViewBinding(ReportRecyclerViewDialog target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the quoted field if the id is absent or the view is
    // not of the given class.
    target.reportDialogRecyclerview = Utils.findRequiredViewAsType(source, R.id.report_dialog_recyclerview, "field 'reportDialogRecyclerview'", RecyclerView.class);
    target.reportDeleteTv = Utils.findRequiredViewAsType(source, R.id.report_delete_tv, "field 'reportDeleteTv'", TextView.class);
    target.reportDeleteLl = Utils.findRequiredViewAsType(source, R.id.report_delete_ll, "field 'reportDeleteLl'", LinearLayout.class);
    target.reportCancelTv = Utils.findRequiredViewAsType(source, R.id.report_cancel_tv, "field 'reportCancelTv'", TextView.class);
    target.rvLl = Utils.findRequiredViewAsType(source, R.id.rv_ll, "field 'rvLl'", LinearLayout.class);
    target.reportFbtwTv = Utils.findRequiredViewAsType(source, R.id.report_fbtw_tv, "field 'reportFbtwTv'", TextView.class);
    target.reportFbspTv = Utils.findRequiredViewAsType(source, R.id.report_fbsp_tv, "field 'reportFbspTv'", TextView.class);
    target.reportFbLl = Utils.findRequiredViewAsType(source, R.id.report_fb_ll, "field 'reportFbLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportRecyclerViewDialog target = this.target;
    // The first unbind nulls target just below, so any later call stops at this check instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references releases the dialog's hold on its window's views.
    target.reportDialogRecyclerview = null;
    target.reportDeleteTv = null;
    target.reportDeleteLl = null;
    target.reportCancelTv = null;
    target.rvLl = null;
    target.reportFbtwTv = null;
    target.reportFbspTv = null;
    target.reportFbLl = null;
  }
}
