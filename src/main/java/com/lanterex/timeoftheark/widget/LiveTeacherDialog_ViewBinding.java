/*
 * Fills the six LinearLayout fields of a LiveTeacherDialog from its view tree and sets them back
 * to null on unbind. Every lookup is required, so binding throws if the layout lacks one of these
 * ids or holds a different view class under it.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class LiveTeacherDialog_ViewBinding implements Unbinder {
  private LiveTeacherDialog target;

  @UiThread
  public LiveTeacherDialog_ViewBinding(LiveTeacherDialog target) {
    // Uses the window's decor view as the root, which holds the layout once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveTeacherDialog_ViewBinding(LiveTeacherDialog target, View source) {
    this.target = target;

    target.liveTehcherDialogCancelLl = Utils.findRequiredViewAsType(source, R.id.live_tehcher_dialog_cancel_ll, "field 'liveTehcherDialogCancelLl'", LinearLayout.class);
    target.liveTehcherDialogQhLl = Utils.findRequiredViewAsType(source, R.id.live_tehcher_dialog_qh_ll, "field 'liveTehcherDialogQhLl'", LinearLayout.class);
    target.liveTehcherDialogMyLl = Utils.findRequiredViewAsType(source, R.id.live_tehcher_dialog_my_ll, "field 'liveTehcherDialogMyLl'", LinearLayout.class);
    target.liveTehcherDialogJsLl = Utils.findRequiredViewAsType(source, R.id.live_tehcher_dialog_js_ll, "field 'liveTehcherDialogJsLl'", LinearLayout.class);
    target.liveTehcherDialogGiftLl = Utils.findRequiredViewAsType(source, R.id.live_tehcher_dialog_gift_ll, "field 'liveTehcherDialogGiftLl'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTeacherDialog target = this.target;
    // Guards against a second unbind, since after the first one target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this object stops pointing at the dialog before its
    // fields are cleared.
    this.target = null;

    target.liveTehcherDialogCancelLl = null;
    target.liveTehcherDialogQhLl = null;
    target.liveTehcherDialogMyLl = null;
    target.liveTehcherDialogJsLl = null;
    target.liveTehcherDialogGiftLl = null;
    target.ll = null;
  }
}
