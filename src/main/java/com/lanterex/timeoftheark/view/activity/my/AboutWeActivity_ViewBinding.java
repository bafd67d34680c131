/*
 * Connects an AboutWeActivity to two views found by id, a PublicTitleBar and a TextView, and
 * clears both fields on unbind.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

/**
 * Fills AboutWeActivity's title bar and the version text.
 */
public class AboutWeActivity_ViewBinding implements Unbinder {
  private AboutWeActivity target;

  @UiThread
  public AboutWeActivity_ViewBinding(AboutWeActivity target) {
    // Searching from the decor view finds the ids anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutWeActivity_ViewBinding(AboutWeActivity target, View source) {
    this.target = target;

    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutWeActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.name = null;
  }
}
