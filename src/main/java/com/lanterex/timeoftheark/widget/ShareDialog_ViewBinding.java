/*
 * Assigns the four share views of ShareDialog by id from the dialog's decor view and nulls them
 * again on unbind. ButterKnife.bind in onCreate creates this binding after setContentView, which
 * the lookups depend on.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is missing or the view has a
    // different class.
    target.shareDialogPyqLl = Utils.findRequiredViewAsType(source, R.id.share_dialog_pyq_ll, "field 'shareDialogPyqLl'", LinearLayout.class);
    target.shareDialogWxLl = Utils.findRequiredViewAsType(source, R.id.share_dialog_wx_ll, "field 'shareDialogWxLl'", LinearLayout.class);
    target.shareDialogBdLl = Utils.findRequiredViewAsType(source, R.id.share_dialog_bd_ll, "field 'shareDialogBdLl'", LinearLayout.class);
    target.shareDialogTv = Utils.findRequiredViewAsType(source, R.id.share_dialog_tv, "field 'shareDialogTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareDialogPyqLl = null;
    target.shareDialogWxLl = null;
    target.shareDialogBdLl = null;
    target.shareDialogTv = null;
  }
}
