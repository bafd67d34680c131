/*
 * Binds the title, company, number and copy TextViews of a LookLogisticsDialog from its view tree
 * and sets them back to null on unbind. Until binding runs those fields are null, which is why
 * filling the rows depends on onCreate having run.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class LookLogisticsDialog_ViewBinding implements Unbinder {
  private LookLogisticsDialog target;

  @UiThread
  public LookLogisticsDialog_ViewBinding(LookLogisticsDialog target) {
    // Searches the decor view of the dialog's window, which holds the content once it has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookLogisticsDialog_ViewBinding(LookLogisticsDialog target, View source) {
    this.target = target;

    target.lookTitleTv = Utils.findRequiredViewAsType(source, R.id.look_title_tv, "field 'lookTitleTv'", TextView.class);
    target.lookWlgsTv = Utils.findRequiredViewAsType(source, R.id.look_wlgs_tv, "field 'lookWlgsTv'", TextView.class);
    target.lookWldhTv = Utils.findRequiredViewAsType(source, R.id.look_wldh_tv, "field 'lookWldhTv'", TextView.class);
    target.lookFzTv = Utils.findRequiredViewAsType(source, R.id.look_fz_tv, "field 'lookFzTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookLogisticsDialog target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the views be released along with the dialog.
    target.lookTitleTv = null;
    target.lookWlgsTv = null;
    target.lookWldhTv = null;
    target.lookFzTv = null;
  }
}
