/*
 * Connects a CourseDescriptionActivity to its layout. The constructor looks up ten views by id,
 * stores them in the activity's fields, and routes taps on the collect icon, the share icon and
 * the bay text view to the activity's single onClick. unbind reverses all of this. Every lookup
 * goes through Utils, so a missing id or a wrong view type fails at bind time, and the error text
 * names the field. The three clickable views are also kept here so that unbind can detach their
 * listeners.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class CourseDescriptionActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private CourseDescriptionActivity target;

  /**
   * This field and the next two hold the clickable views, so unbind can remove the listeners it
   * set on them.
   */
  private View view_course_description_collect_iv;

  private View view_course_description_share_iv;

  private View view_course_description_bay_tv;

  @UiThread
  public CourseDescriptionActivity_ViewBinding(CourseDescriptionActivity target) {
    // Searches from the window's decor view, so each id is found anywhere in the activity's
    // window. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDescriptionActivity_ViewBinding(final CourseDescriptionActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the untyped view so the same instance can be cast
    // into the activity field and also stored here for unbind.
    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.courseDescriptionIv = Utils.findRequiredViewAsType(source, R.id.course_description_iv, "field 'courseDescriptionIv'", ImageView.class);
    target.courseDescriptionNameTv = Utils.findRequiredViewAsType(source, R.id.course_description_name_tv, "field 'courseDescriptionNameTv'", TextView.class);
    target.courseDescriptionTeacherTv = Utils.findRequiredViewAsType(source, R.id.course_description_teacher_tv, "field 'courseDescriptionTeacherTv'", TextView.class);
    target.courseDescriptionNumberTv = Utils.findRequiredViewAsType(source, R.id.course_description_number_tv, "field 'courseDescriptionNumberTv'", TextView.class);
    target.courseDescriptionMoneyTv = Utils.findRequiredViewAsType(source, R.id.course_description_money_tv, "field 'courseDescriptionMoneyTv'", TextView.class);
    target.courseDescriptionWb = Utils.findRequiredViewAsType(source, R.id.course_description_wb, "field 'courseDescriptionWb'", WebView.class);
    // The lookup is kept separate from the type cast so the raw view can later receive the
    // listener. The description string is only used in the error text if the id is missing.
    view = Utils.findRequiredView(source, R.id.course_description_collect_iv, "field 'courseDescriptionCollectIv' and method 'onClick'");
    target.courseDescriptionCollectIv = Utils.castView(view, R.id.course_description_collect_iv, "field 'courseDescriptionCollectIv'", ImageView.class);
    view_course_description_collect_iv = view;
    // A debouncing listener ignores taps that come before an accepted one has been handled, so a
    // rapid double tap reaches onClick once. target is final so the anonymous class can capture
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same onClick, which receives the tapped view and can tell them
        // apart by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_description_share_iv, "field 'courseDescriptionShareIv' and method 'onClick'");
    target.courseDescriptionShareIv = Utils.castView(view, R.id.course_description_share_iv, "field 'courseDescriptionShareIv'", ImageView.class);
    view_course_description_share_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_description_bay_tv, "field 'courseDescriptionBayTv' and method 'onClick'");
    target.courseDescriptionBayTv = Utils.castView(view, R.id.course_description_bay_tv, "field 'courseDescriptionBayTv'", TextView.class);
    view_course_description_bay_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDescriptionActivity target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity gets null.
    target.publicBar = null;
    target.courseDescriptionIv = null;
    target.courseDescriptionNameTv = null;
    target.courseDescriptionTeacherTv = null;
    target.courseDescriptionNumberTv = null;
    target.courseDescriptionMoneyTv = null;
    target.courseDescriptionWb = null;
    target.courseDescriptionCollectIv = null;
    target.courseDescriptionShareIv = null;
    target.courseDescriptionBayTv = null;

    // Removing the listeners drops each view's reference back to the activity through the captured
    // target.
    view_course_description_collect_iv.setOnClickListener(null);
    view_course_description_collect_iv = null;
    view_course_description_share_iv.setOnClickListener(null);
    view_course_description_share_iv = null;
    view_course_description_bay_tv.setOnClickListener(null);
    view_course_description_bay_tv = null;
  }
}
