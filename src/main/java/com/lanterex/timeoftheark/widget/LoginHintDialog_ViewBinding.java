/*
 * Attaches the five TextViews of a LoginHintDialog by id and detaches them on unbind. A missing
 * view, or one of the wrong class, throws during binding instead of leaving a null field.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class LoginHintDialog_ViewBinding implements Unbinder {
  private LoginHintDialog target;

  @UiThread
  public LoginHintDialog_ViewBinding(LoginHintDialog target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginHintDialog_ViewBinding(LoginHintDialog target, View source) {
    this.target = target;

    target.loginCustomTv = Utils.findRequiredViewAsType(source, R.id.login_custom_tv, "field 'loginCustomTv'", TextView.class);
    target.loginCancelTv = Utils.findRequiredViewAsType(source, R.id.login_cancel_tv, "field 'loginCancelTv'", TextView.class);
    target.loginDetermineTv = Utils.findRequiredViewAsType(source, R.id.login_determine_tv, "field 'loginDetermineTv'", TextView.class);
    target.textFw = Utils.findRequiredViewAsType(source, R.id.text_fw, "field 'textFw'", TextView.class);
    target.textYs = Utils.findRequiredViewAsType(source, R.id.text_ys, "field 'textYs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginHintDialog target = this.target;
    // Unbind throws on a second call, so it may be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any dialog code that touches these fields sees null.
    target.loginCustomTv = null;
    target.loginCancelTv = null;
    target.loginDetermineTv = null;
    target.textFw = null;
    target.textYs = null;
  }
}
