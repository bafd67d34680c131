/*
 * Connects PublicCustomDialog's message, confirm and cancel TextViews to views found under the
 * dialog window's decor view, and nulls them in unbind(). ButterKnife.bind(dialog), called from
 * the dialog's onCreate, reaches the one-argument constructor.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class PublicCustomDialog_ViewBinding implements Unbinder {
  private PublicCustomDialog target;

  @UiThread
  public PublicCustomDialog_ViewBinding(PublicCustomDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicCustomDialog_ViewBinding(PublicCustomDialog target, View source) {
    this.target = target;

    // Each lookup throws if public_custom_dialog lacks the id or the view is not a TextView, so a
    // broken layout fails on the first show rather than later on a null field.
    target.publicCustomTv = Utils.findRequiredViewAsType(source, R.id.public_custom_tv, "field 'publicCustomTv'", TextView.class);
    target.publicDetermineTv = Utils.findRequiredViewAsType(source, R.id.public_determine_tv, "field 'publicDetermineTv'", TextView.class);
    target.publicCancelTv = Utils.findRequiredViewAsType(source, R.id.public_cancel_tv, "field 'publicCancelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicCustomDialog target = this.target;
    // target is cleared before the fields, so unbind() works once and a repeat throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicCustomTv = null;
    target.publicDetermineTv = null;
    target.publicCancelTv = null;
  }
}
