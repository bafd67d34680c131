/*
 * Looks up five views of a HomeNoticeDialog by resource id and stores them in the dialog's fields,
 * and nulls them again on unbind. The one-argument constructor searches the dialog window's decor
 * view. The two-argument constructor takes any root view. Keeping the target lets unbind run
 * exactly once.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class HomeNoticeDialog_ViewBinding implements Unbinder {
  private HomeNoticeDialog target;

  @UiThread
  public HomeNoticeDialog_ViewBinding(HomeNoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeNoticeDialog_ViewBinding(HomeNoticeDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type makes binding fail at
    // once instead of leaving the field null.
    target.noticeTitleTv = Utils.findRequiredViewAsType(source, R.id.notice_title_tv, "field 'noticeTitleTv'", TextView.class);
    target.noticeCourseTv = Utils.findRequiredViewAsType(source, R.id.notice_course_tv, "field 'noticeCourseTv'", TextView.class);
    target.noticeYzTv = Utils.findRequiredViewAsType(source, R.id.notice_yz_tv, "field 'noticeYzTv'", TextView.class);
    target.noticeYztxTv = Utils.findRequiredViewAsType(source, R.id.notice_yztx_tv, "field 'noticeYztxTv'", TextView.class);
    target.publicDetermineTv = Utils.findRequiredViewAsType(source, R.id.public_determine_tv, "field 'publicDetermineTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNoticeDialog target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeTitleTv = null;
    target.noticeCourseTv = null;
    target.noticeYzTv = null;
    target.noticeYztxTv = null;
    target.publicDetermineTv = null;
  }
}
