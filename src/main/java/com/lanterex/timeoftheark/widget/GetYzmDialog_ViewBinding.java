/*
 * Looks up five views by resource id in a GetYzmDialog's view tree and stores them in the dialog's
 * fields, then clears them again on unbind. The one-argument constructor uses the dialog window's
 * decor view as the search root and hands off to the two-argument constructor. The stored target
 * is the only state, and it allows unbind to run once.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.kenny.separatededittext.SeparatedEditText;

public class GetYzmDialog_ViewBinding implements Unbinder {
  private GetYzmDialog target;

  @UiThread
  public GetYzmDialog_ViewBinding(GetYzmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetYzmDialog_ViewBinding(GetYzmDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type makes binding fail at
    // once rather than leaving a field null.
    target.getYzmTv = Utils.findRequiredViewAsType(source, R.id.get_yzm_tv, "field 'getYzmTv'", TextView.class);
    target.getYzmPhoneTv = Utils.findRequiredViewAsType(source, R.id.get_yzm_phone_tv, "field 'getYzmPhoneTv'", TextView.class);
    target.getYzmSjTz = Utils.findRequiredViewAsType(source, R.id.get_yzm_sj_tz, "field 'getYzmSjTz'", TextView.class);
    target.editUnderline = Utils.findRequiredViewAsType(source, R.id.edit_underline, "field 'editUnderline'", SeparatedEditText.class);
    target.getYzmIv = Utils.findRequiredViewAsType(source, R.id.get_yzm_iv, "field 'getYzmIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetYzmDialog target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getYzmTv = null;
    target.getYzmPhoneTv = null;
    target.getYzmSjTz = null;
    target.editUnderline = null;
    target.getYzmIv = null;
  }
}
