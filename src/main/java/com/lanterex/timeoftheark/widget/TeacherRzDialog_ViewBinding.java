/*
 * Binds TeacherRzDialog's six view fields to views found by id in a source view, by default the
 * dialog window's decor view, and clears them in unbind. Each lookup throws IllegalStateException
 * naming the field if the view is missing or of another type.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class TeacherRzDialog_ViewBinding implements Unbinder {
  private TeacherRzDialog target;

  @UiThread
  public TeacherRzDialog_ViewBinding(TeacherRzDialog target) {
    // The decor view only holds these views once setContentView has run, as onCreate does before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherRzDialog_ViewBinding(TeacherRzDialog target, View source) {
    this.target = target;

    target.teacherRzIv = Utils.findRequiredViewAsType(source, R.id.teacher_rz_iv, "field 'teacherRzIv'", ImageView.class);
    target.teacherRzTitleTv = Utils.findRequiredViewAsType(source, R.id.teacher_rz_title_tv, "field 'teacherRzTitleTv'", TextView.class);
    target.teacherRzLl = Utils.findRequiredViewAsType(source, R.id.teacher_rz_ll, "field 'teacherRzLl'", LinearLayout.class);
    target.teacherRzTextTv = Utils.findRequiredViewAsType(source, R.id.teacher_rz_text_tv, "field 'teacherRzTextTv'", TextView.class);
    target.teacherRzAginTv = Utils.findRequiredViewAsType(source, R.id.teacher_rz_agin_tv, "field 'teacherRzAginTv'", TextView.class);
    target.teacherRzRl = Utils.findRequiredViewAsType(source, R.id.teacher_rz_rl, "field 'teacherRzRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherRzDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.teacherRzIv = null;
    target.teacherRzTitleTv = null;
    target.teacherRzLl = null;
    target.teacherRzTextTv = null;
    target.teacherRzAginTv = null;
    target.teacherRzRl = null;
  }
}
