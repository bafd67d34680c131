/*
 * Binds the views of OnlineCourseFragment by id, seventeen fields in all, and wires one click
 * handler. The constructor assigns each field from the source view. The view with id
 * online_course_gk_rl is both stored as a field and given a listener that forwards clicks to
 * target.onClick. unbind reverses this: it nulls every field, removes that listener and drops its
 * own references. A second unbind call throws.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineCourseFragment_ViewBinding implements Unbinder {
  private OnlineCourseFragment target;

  /**
   * Holds the one view that got a click listener, so unbind can detach that listener later.
   */
  private View view7f0905cd;

  @UiThread
  public OnlineCourseFragment_ViewBinding(final OnlineCourseFragment target, View source) {
    this.target = target;

    // Shared local for views that need more than a typed lookup, here the clickable layout.
    View view;
    target.onlineCourseLl = Utils.findRequiredViewAsType(source, R.id.online_course_ll, "field 'onlineCourseLl'", LinearLayout.class);
    target.onlineCourseGkTv = Utils.findRequiredViewAsType(source, R.id.online_course_gk_tv, "field 'onlineCourseGkTv'", TextView.class);
    target.onlineCourseGkIv = Utils.findRequiredViewAsType(source, R.id.online_course_gk_iv, "field 'onlineCourseGkIv'", ImageView.class);
    target.homeLiveKeItemZIv = Utils.findRequiredViewAsType(source, R.id.home_live_ke_item_z_iv, "field 'homeLiveKeItemZIv'", ImageView.class);
    target.onlineCourseGkNameTv = Utils.findRequiredViewAsType(source, R.id.online_course_gk_name_tv, "field 'onlineCourseGkNameTv'", TextView.class);
    target.onlineCourseGkTsTv = Utils.findRequiredViewAsType(source, R.id.online_course_gk_ts_tv, "field 'onlineCourseGkTsTv'", TextView.class);
    target.onlineCourseGkNumberTv = Utils.findRequiredViewAsType(source, R.id.online_course_gk_number_tv, "field 'onlineCourseGkNumberTv'", TextView.class);
    target.onlineCourseGkNumberRl = Utils.findRequiredViewAsType(source, R.id.online_course_gk_number_rl, "field 'onlineCourseGkNumberRl'", RelativeLayout.class);
    // The view is first found untyped and then cast, because the same instance is needed both as
    // the field value and as the listener host; the message names both uses.
    view = Utils.findRequiredView(source, R.id.online_course_gk_rl, "field 'onlineCourseGkRl' and method 'onClick'");
    target.onlineCourseGkRl = Utils.castView(view, R.id.online_course_gk_rl, "field 'onlineCourseGkRl'", RelativeLayout.class);
    view7f0905cd = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so the listener does not depend on
        // this.target, which unbind sets to null.
        target.onClick(p0);
      }
    });
    // The remaining lookups are plain typed finds with no listeners; each throws if its id is
    // missing or has the wrong type.
    target.onlineCourseXlTv = Utils.findRequiredViewAsType(source, R.id.online_course_xl_tv, "field 'onlineCourseXlTv'", TextView.class);
    target.onlineCourseXlRv = Utils.findRequiredViewAsType(source, R.id.online_course_xl_rv, "field 'onlineCourseXlRv'", RecyclerView.class);
    target.onlineCourseJpTextTv = Utils.findRequiredViewAsType(source, R.id.online_course_jp_text_tv, "field 'onlineCourseJpTextTv'", TextView.class);
    target.onlineCourseJpRv = Utils.findRequiredViewAsType(source, R.id.online_course_jp_rv, "field 'onlineCourseJpRv'", RecyclerView.class);
    target.onlineCourseMfTv = Utils.findRequiredViewAsType(source, R.id.online_course_mf_tv, "field 'onlineCourseMfTv'", TextView.class);
    target.onlineCourseMfRv = Utils.findRequiredViewAsType(source, R.id.online_course_mf_rv, "field 'onlineCourseMfRv'", RecyclerView.class);
    target.onlineCourseSw = Utils.findRequiredViewAsType(source, R.id.online_course_sw, "field 'onlineCourseSw'", SmartRefreshLayout.class);
    target.onlineCourseLl1 = Utils.findRequiredViewAsType(source, R.id.online_course_ll1, "field 'onlineCourseLl1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.onlineCourseLl = null;
    target.onlineCourseGkTv = null;
    target.onlineCourseGkIv = null;
    target.homeLiveKeItemZIv = null;
    target.onlineCourseGkNameTv = null;
    target.onlineCourseGkTsTv = null;
    target.onlineCourseGkNumberTv = null;
    target.onlineCourseGkNumberRl = null;
    target.onlineCourseGkRl = null;
    target.onlineCourseXlTv = null;
    target.onlineCourseXlRv = null;
    target.onlineCourseJpTextTv = null;
    target.onlineCourseJpRv = null;
    target.onlineCourseMfTv = null;
    target.onlineCourseMfRv = null;
    target.onlineCourseSw = null;
    target.onlineCourseLl1 = null;

    // Removing the listener stops the view from keeping the fragment reachable through the
    // anonymous listener class after the binding is cleared.
    view7f0905cd.setOnClickListener(null);
    view7f0905cd = null;
  }
}
