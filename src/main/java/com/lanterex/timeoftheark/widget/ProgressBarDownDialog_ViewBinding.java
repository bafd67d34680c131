/*
 * Connects ProgressBarDownDialog's three @BindView fields (the spinner, its layout and the
 * progress text) to views under the dialog window's decor view, and clears them in unbind().
 * ButterKnife.bind(dialog) reaches the one-argument constructor.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class ProgressBarDownDialog_ViewBinding implements Unbinder {
  private ProgressBarDownDialog target;

  @UiThread
  public ProgressBarDownDialog_ViewBinding(ProgressBarDownDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressBarDownDialog_ViewBinding(ProgressBarDownDialog target, View source) {
    this.target = target;

    target.progressDialog = Utils.findRequiredViewAsType(source, R.id.progress_dialog, "field 'progressDialog'", ChrysanthemumView.class);
    target.progressDialogRl = Utils.findRequiredViewAsType(source, R.id.progress_dialog_rl, "field 'progressDialogRl'", RelativeLayout.class);
    // Each lookup throws if its id is missing or has the wrong view type, so progress_bar_dialog
    // must contain progress_tv as a TextView for this dialog to open.
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressBarDownDialog target = this.target;
    // target is nulled before the fields, so a second unbind() throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressDialog = null;
    target.progressDialogRl = null;
    target.progressTv = null;
  }
}
