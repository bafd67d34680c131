/*
 * Looks up tv, monryIv and zdTv of a MonerAdminDialog, each required and of a fixed class, and
 * sets them back to null on unbind.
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

public class MonerAdminDialog_ViewBinding implements Unbinder {
  private MonerAdminDialog target;

  @UiThread
  public MonerAdminDialog_ViewBinding(MonerAdminDialog target) {
    // Roots the search at the window's decor view, which holds the content once it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonerAdminDialog_ViewBinding(MonerAdminDialog target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.monryIv = Utils.findRequiredViewAsType(source, R.id.monry_iv, "field 'monryIv'", ImageView.class);
    target.zdTv = Utils.findRequiredViewAsType(source, R.id.zd_tv, "field 'zdTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonerAdminDialog target = this.target;
    // Throws if unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's click listeners must not run after this point.
    target.tv = null;
    target.monryIv = null;
    target.zdTv = null;
  }
}
