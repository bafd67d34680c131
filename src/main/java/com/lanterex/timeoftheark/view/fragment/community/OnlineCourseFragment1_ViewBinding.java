/*
 * Connects the fragment's five view fields to the views with matching ids in the inflated layout.
 * The constructor looks up each view and assigns it, and unbind nulls them again. After unbind the
 * binding can't be used a second time.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineCourseFragment1_ViewBinding implements Unbinder {
  private OnlineCourseFragment1 target;

  @UiThread
  public OnlineCourseFragment1_ViewBinding(OnlineCourseFragment1 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted field
    // name goes into that error message.
    target.findTopRv = Utils.findRequiredViewAsType(source, R.id.find_top_rv, "field 'findTopRv'", CustomRecyclerView.class);
    target.findCourseRv = Utils.findRequiredViewAsType(source, R.id.find_course_rv, "field 'findCourseRv'", RecyclerView.class);
    target.findCourseSw = Utils.findRequiredViewAsType(source, R.id.find_course_sw, "field 'findCourseSw'", SmartRefreshLayout.class);
    target.bankIv = Utils.findRequiredViewAsType(source, R.id.bank_iv, "field 'bankIv'", ImageView.class);
    target.findCourseLl = Utils.findRequiredViewAsType(source, R.id.find_course_ll, "field 'findCourseLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCourseFragment1 target = this.target;
    // A second unbind throws, which is why the fragment discards its Unbinder after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the fragment.
    this.target = null;

    target.findTopRv = null;
    target.findCourseRv = null;
    target.findCourseSw = null;
    target.bankIv = null;
    target.findCourseLl = null;
  }
}
