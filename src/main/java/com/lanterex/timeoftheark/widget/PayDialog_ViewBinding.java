/*
 * Binds PayDialog's text view by id under the given root and clears the field on unbind.
 * ButterKnife.bind(dialog) reaches this class by its name.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  @UiThread
  public PayDialog_ViewBinding(PayDialog target) {
    // Uses the decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDialog_ViewBinding(PayDialog target, View source) {
    this.target = target;

    target.payDialogTv = Utils.findRequiredViewAsType(source, R.id.pay_dialog_tv, "field 'payDialogTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialog target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payDialogTv = null;
  }
}
