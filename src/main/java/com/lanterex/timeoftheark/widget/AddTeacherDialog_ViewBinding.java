/*
 * Binds AddTeacherDialog's RecyclerView field from the dialog's decor view and clears it again on
 * unbind.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class AddTeacherDialog_ViewBinding implements Unbinder {
  private AddTeacherDialog target;

  @UiThread
  public AddTeacherDialog_ViewBinding(AddTeacherDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTeacherDialog_ViewBinding(AddTeacherDialog target, View source) {
    this.target = target;

    // Throws if add_teacher_rv is absent or is not a RecyclerView.
    target.addTeacherRv = Utils.findRequiredViewAsType(source, R.id.add_teacher_rv, "field 'addTeacherRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTeacherDialog target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addTeacherRv = null;
  }
}
