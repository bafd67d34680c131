/*
 * Links CourseVideoFragment's three annotated view fields to the views in its layout. The
 * constructor looks up each id in the source view and casts it to the needed type. unbind clears
 * those fields again and can only run once.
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

public class CourseVideoFragment_ViewBinding implements Unbinder {
  private CourseVideoFragment target;

  @UiThread
  public CourseVideoFragment_ViewBinding(CourseVideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name appears in that error message.
    target.courseVideoRv = Utils.findRequiredViewAsType(source, R.id.course_video_rv, "field 'courseVideoRv'", RecyclerView.class);
    target.courseVideoLl = Utils.findRequiredViewAsType(source, R.id.course_video_ll, "field 'courseVideoLl'", LinearLayout.class);
    target.courseVideoSw = Utils.findRequiredViewAsType(source, R.id.course_video_sw, "field 'courseVideoSw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseVideoFragment target = this.target;
    // A second unbind call throws. target is cleared before the fields so that the check catches
    // any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseVideoRv = null;
    target.courseVideoLl = null;
    target.courseVideoSw = null;
  }
}
