/*
 * Binds five views of a ClassroomDialog into its fields by resource id and releases them on
 * unbind(). The one-argument constructor searches the dialog window's decor view, so the dialog's
 * content view must already be set. Both constructors keep the target until unbind() clears it and
 * nulls each bound field.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class ClassroomDialog_ViewBinding implements Unbinder {
  private ClassroomDialog target;

  @UiThread
  public ClassroomDialog_ViewBinding(ClassroomDialog target) {
    // The decor view is the root of the whole dialog window, so every id set by the dialog's
    // layout can be found below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassroomDialog_ViewBinding(ClassroomDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted string names
    // the field in that error.
    target.communityCommentsDialogDeleteIv = Utils.findRequiredViewAsType(source, R.id.community_comments_dialog_delete_iv, "field 'communityCommentsDialogDeleteIv'", ImageView.class);
    target.classroomDialogEt = Utils.findRequiredViewAsType(source, R.id.classroom_dialog_et, "field 'classroomDialogEt'", EditText.class);
    target.classroomDialogTv = Utils.findRequiredViewAsType(source, R.id.classroom_dialog_tv, "field 'classroomDialogTv'", TextView.class);
    target.classroomDialogRv = Utils.findRequiredViewAsType(source, R.id.classroom_dialog_rv, "field 'classroomDialogRv'", RecyclerView.class);
    target.classroomDialogSubmitEt = Utils.findRequiredViewAsType(source, R.id.classroom_dialog_submit_et, "field 'classroomDialogSubmitEt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomDialog target = this.target;
    // A second unbind() fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityCommentsDialogDeleteIv = null;
    target.classroomDialogEt = null;
    target.classroomDialogTv = null;
    target.classroomDialogRv = null;
    target.classroomDialogSubmitEt = null;
  }
}
