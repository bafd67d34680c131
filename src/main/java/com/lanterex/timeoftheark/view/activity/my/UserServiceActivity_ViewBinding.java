/*
 * Binds UserServiceActivity's title bar and WebView fields by id from a root view, which defaults
 * to the window's decor view. unbind clears both fields and throws if called a second time,
 * because it nulls target on the first call.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class UserServiceActivity_ViewBinding implements Unbinder {
  private UserServiceActivity target;

  @UiThread
  public UserServiceActivity_ViewBinding(UserServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups are required, so a layout lacking either id fails here at bind time instead of
   * when the field is first used.
   */
  @UiThread
  public UserServiceActivity_ViewBinding(UserServiceActivity target, View source) {
    this.target = target;

    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.userServiceWv = Utils.findRequiredViewAsType(source, R.id.user_service_wv, "field 'userServiceWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.userServiceWv = null;
  }
}
