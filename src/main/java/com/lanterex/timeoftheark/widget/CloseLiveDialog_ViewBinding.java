package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

/**
 * Fills CloseLiveDialog's two text fields. unbind() clears them and throws if called again.
 */
public class CloseLiveDialog_ViewBinding implements Unbinder {
  private CloseLiveDialog target;

  @UiThread
  public CloseLiveDialog_ViewBinding(CloseLiveDialog target) {
    // Searches the decor view, so this works only once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseLiveDialog_ViewBinding(CloseLiveDialog target, View source) {
    this.target = target;

    target.closeCustomTv = Utils.findRequiredViewAsType(source, R.id.close_custom_tv, "field 'closeCustomTv'", TextView.class);
    target.closeDetermineTv = Utils.findRequiredViewAsType(source, R.id.close_determine_tv, "field 'closeDetermineTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseLiveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeCustomTv = null;
    target.closeDetermineTv = null;
  }
}
