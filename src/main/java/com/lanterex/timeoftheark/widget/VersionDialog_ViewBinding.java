/*
 * Fills VersionDialog's four TextView fields by id when VersionDialog.onCreate calls
 * ButterKnife.bind(this), and clears them on unbind.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class VersionDialog_ViewBinding implements Unbinder {
  private VersionDialog target;

  @UiThread
  public VersionDialog_ViewBinding(VersionDialog target) {
    // Searches the dialog's decor view, so the content layout must already be set;
    // Utils.findRequiredViewAsType throws if an id is absent or has the wrong view type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionDialog_ViewBinding(VersionDialog target, View source) {
    this.target = target;

    target.versionCustomTv = Utils.findRequiredViewAsType(source, R.id.version_custom_tv, "field 'versionCustomTv'", TextView.class);
    target.versionTsTv = Utils.findRequiredViewAsType(source, R.id.version_ts_tv, "field 'versionTsTv'", TextView.class);
    target.versionCancelTv = Utils.findRequiredViewAsType(source, R.id.version_cancel_tv, "field 'versionCancelTv'", TextView.class);
    target.versionDetermineTv = Utils.findRequiredViewAsType(source, R.id.version_determine_tv, "field 'versionDetermineTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionDialog target = this.target;
    // A second unbind throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionCustomTv = null;
    target.versionTsTv = null;
    target.versionCancelTv = null;
    target.versionDetermineTv = null;
  }
}
