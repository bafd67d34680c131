/*
 * Fills the live-course adapter's five @BindView fields from views under a root and clears them
 * again. Each lookup goes through Utils.findRequiredViewAsType, which throws when an id is missing
 * or has the wrong view type. unbind nulls each field and can succeed only once per binding
 * object.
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

public class HaveCoursetZbRecyclerViewAdapter_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks bindings as cleared.
   */
  private HaveCoursetZbRecyclerViewAdapter target;

  @UiThread
  public HaveCoursetZbRecyclerViewAdapter_ViewBinding(HaveCoursetZbRecyclerViewAdapter target,
      View source) {
    this.target = target;

    // The quoted field name only labels the exception thrown when the view cannot be found or
    // cast.
    target.haveCourseItemIv = Utils.findRequiredViewAsType(source, R.id.have_course_item_iv, "field 'haveCourseItemIv'", ImageView.class);
    target.haveCourseItemNameTv = Utils.findRequiredViewAsType(source, R.id.have_course_item_name_tv, "field 'haveCourseItemNameTv'", TextView.class);
    target.haveCourseItemTeacherNameTv = Utils.findRequiredViewAsType(source, R.id.have_course_item_teacher_name_tv, "field 'haveCourseItemTeacherNameTv'", TextView.class);
    target.haveCourseItemScheduleTv = Utils.findRequiredViewAsType(source, R.id.have_course_item_schedule_tv, "field 'haveCourseItemScheduleTv'", TextView.class);
    target.haveCourseItemLl = Utils.findRequiredViewAsType(source, R.id.have_course_item_ll, "field 'haveCourseItemLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveCoursetZbRecyclerViewAdapter target = this.target;
    // Clearing target before nulling the fields makes any repeat unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the adapter's hold on the row views so they are not kept alive after the layout
    // goes away.
    target.haveCourseItemIv = null;
    target.haveCourseItemNameTv = null;
    target.haveCourseItemTeacherNameTv = null;
    target.haveCourseItemScheduleTv = null;
    target.haveCourseItemLl = null;
  }
}
