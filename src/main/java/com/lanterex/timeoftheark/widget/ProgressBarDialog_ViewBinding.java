/*
 * Connects ProgressBarDialog's two @BindView fields to views in its layout and clears them again.
 * ButterKnife.bind(dialog) reaches the one-argument constructor, which searches the dialog
 * window's decor view, and unbind() nulls the fields.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class ProgressBarDialog_ViewBinding implements Unbinder {
  private ProgressBarDialog target;

  @UiThread
  public ProgressBarDialog_ViewBinding(ProgressBarDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressBarDialog_ViewBinding(ProgressBarDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // that drops or retypes these ids fails as soon as the dialog is first created.
    target.progressDialog = Utils.findRequiredViewAsType(source, R.id.progress_dialog, "field 'progressDialog'", ChrysanthemumView.class);
    target.progressDialogRl = Utils.findRequiredViewAsType(source, R.id.progress_dialog_rl, "field 'progressDialogRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressBarDialog target = this.target;
    // Unbinding works once: target is cleared before the fields, so a second unbind() throws
    // instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressDialog = null;
    target.progressDialogRl = null;
  }
}
