/*
 * Wires ChangeDialog's four @BindView fields to views under the dialog's decor view, and nulls
 * them again in unbind.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class ChangeDialog_ViewBinding implements Unbinder {
  private ChangeDialog target;

  @UiThread
  public ChangeDialog_ViewBinding(ChangeDialog target) {
    // The decor view is searched, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDialog_ViewBinding(ChangeDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class, and the quoted field
    // name goes into that message.
    target.changeDialogEt = Utils.findRequiredViewAsType(source, R.id.change_dialog_et, "field 'changeDialogEt'", EditText.class);
    target.changeDialogDetermineTv = Utils.findRequiredViewAsType(source, R.id.change_dialog_determine_tv, "field 'changeDialogDetermineTv'", TextView.class);
    target.changeDialogCancelTv = Utils.findRequiredViewAsType(source, R.id.change_dialog_cancel_tv, "field 'changeDialogCancelTv'", TextView.class);
    target.changeDialogTitleTv = Utils.findRequiredViewAsType(source, R.id.change_dialog_title_tv, "field 'changeDialogTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail with IllegalStateException.
    this.target = null;

    target.changeDialogEt = null;
    target.changeDialogDetermineTv = null;
    target.changeDialogCancelTv = null;
    target.changeDialogTitleTv = null;
  }
}
