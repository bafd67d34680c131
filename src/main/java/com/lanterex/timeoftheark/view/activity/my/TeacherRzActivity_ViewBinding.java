/*
 * Connects TeacherRzActivity's annotated fields and its click handler to the layout views. The
 * constructor looks each view up by id under the source view, casts it and stores it in the
 * activity. For six clickable views it also installs a debouncing listener that forwards to the
 * activity's onClick. Those six views are kept here so that unbind can remove their listeners and
 * clear every activity field.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

/**
 * One instance serves one activity, and unbind may run only once.
 */
public class TeacherRzActivity_ViewBinding implements Unbinder {
  private TeacherRzActivity target;

  /**
   * These six View fields are kept only so unbind can detach the listeners set on those views.
   */
  private View getTvClickView;

  private View updataZClickView;

  private View updataFClickView;

  private View teacherRzPeopleClickView;

  private View gClickView;

  private View submitClickView;

  @UiThread
  public TeacherRzActivity_ViewBinding(TeacherRzActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherRzActivity_ViewBinding(final TeacherRzActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is of another type. The
    // quoted text names the field in that error message.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.teacherRzIdTv = Utils.findRequiredViewAsType(source, R.id.teacher_rz_id_tv, "field 'teacherRzIdTv'", TextView.class);
    target.teacherRzPhoneTv = Utils.findRequiredViewAsType(source, R.id.teacher_rz_phone_tv, "field 'teacherRzPhoneTv'", TextView.class);
    // Clickable views are found and cast in two steps, so the same View can take a listener and be
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.teacher_rz_get_tv, "field 'teacherRzGetTv' and method 'onClick'");
    target.teacherRzGetTv = Utils.castView(view, R.id.teacher_rz_get_tv, "field 'teacherRzGetTv'", TextView.class);
    getTvClickView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly. For example, a
    // double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler need no listener, so a one-step lookup is enough.
    target.teacherRzLineLl = Utils.findRequiredViewAsType(source, R.id.teacher_rz_line_ll, "field 'teacherRzLineLl'", LinearLayout.class);
    target.teacherRzYzmTv = Utils.findRequiredViewAsType(source, R.id.teacher_rz_yzm_tv, "field 'teacherRzYzmTv'", TextView.class);
    target.teacherRzYzmEt = Utils.findRequiredViewAsType(source, R.id.teacher_rz_yzm_et, "field 'teacherRzYzmEt'", EditText.class);
    target.teacherRzNameEt = Utils.findRequiredViewAsType(source, R.id.teacher_rz_name_et, "field 'teacherRzNameEt'", EditText.class);
    target.teacherRzNumberEt = Utils.findRequiredViewAsType(source, R.id.teacher_rz_number_et, "field 'teacherRzNumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.teacher_rz_updata_z_iv, "field 'teacherRzUpdataZIv' and method 'onClick'");
    target.teacherRzUpdataZIv = Utils.castView(view, R.id.teacher_rz_updata_z_iv, "field 'teacherRzUpdataZIv'", ImageView.class);
    updataZClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_rz_updata_f_iv, "field 'teacherRzUpdataFIv' and method 'onClick'");
    target.teacherRzUpdataFIv = Utils.castView(view, R.id.teacher_rz_updata_f_iv, "field 'teacherRzUpdataFIv'", ImageView.class);
    updataFClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_rz_people_iv, "field 'teacherRzPeopleIv' and method 'onClick'");
    target.teacherRzPeopleIv = Utils.castView(view, R.id.teacher_rz_people_iv, "field 'teacherRzPeopleIv'", ImageView.class);
    teacherRzPeopleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_rz_g_iv, "field 'teacherRzGIv' and method 'onClick'");
    target.teacherRzGIv = Utils.castView(view, R.id.teacher_rz_g_iv, "field 'teacherRzGIv'", ImageView.class);
    gClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_rz_submit_tv, "field 'teacherRzSubmitTv' and method 'onClick'");
    target.teacherRzSubmitTv = Utils.castView(view, R.id.teacher_rz_submit_tv, "field 'teacherRzSubmitTv'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.teacherRzJgTv = Utils.findRequiredViewAsType(source, R.id.teacher_rz_jg_tv, "field 'teacherRzJgTv'", TextView.class);
    target.teacherRzJgEt = Utils.findRequiredViewAsType(source, R.id.teacher_rz_jg_et, "field 'teacherRzJgEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherRzActivity target = this.target;
    // target is cleared before anything else, so a second call fails here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity stops holding these views after
    // unbind.
    target.publicBar = null;
    target.teacherRzIdTv = null;
    target.teacherRzPhoneTv = null;
    target.teacherRzGetTv = null;
    target.teacherRzLineLl = null;
    target.teacherRzYzmTv = null;
    target.teacherRzYzmEt = null;
    target.teacherRzNameEt = null;
    target.teacherRzNumberEt = null;
    target.teacherRzUpdataZIv = null;
    target.teacherRzUpdataFIv = null;
    target.teacherRzPeopleIv = null;
    target.teacherRzGIv = null;
    target.teacherRzSubmitTv = null;
    target.teacherRzJgTv = null;
    target.teacherRzJgEt = null;

    // Removes each listener so these views no longer call back into the activity.
    getTvClickView.setOnClickListener(null);
    getTvClickView = null;
    updataZClickView.setOnClickListener(null);
    updataZClickView = null;
    updataFClickView.setOnClickListener(null);
    updataFClickView = null;
    teacherRzPeopleClickView.setOnClickListener(null);
    teacherRzPeopleClickView = null;
    gClickView.setOnClickListener(null);
    gClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
