/*
 * Looks up the fifteen views of EndLiveDialog by id, stores them in the dialog's package-visible
 * fields and nulls them again in unbind. ButterKnife.bind in the dialog's onCreate runs this
 * lookup after setContentView, so the ids resolve against the inflated end_live_dialog layout.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class EndLiveDialog_ViewBinding implements Unbinder {
  private EndLiveDialog target;

  @UiThread
  public EndLiveDialog_ViewBinding(EndLiveDialog target) {
    // Uses the window's decor view as the search root, since it contains the content view set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndLiveDialog_ViewBinding(EndLiveDialog target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, and the message
    // names the field. A view removed from the layout must therefore also lose its field here and
    // in the dialog.
    target.endIv = Utils.findRequiredViewAsType(source, R.id.end_iv, "field 'endIv'", ImageView.class);
    target.endNameTv = Utils.findRequiredViewAsType(source, R.id.end_name_tv, "field 'endNameTv'", TextView.class);
    // The two rows are cast to LinearLayout, so the layout must keep them as that type for the
    // lookup to pass.
    target.endLl = Utils.findRequiredViewAsType(source, R.id.end_ll, "field 'endLl'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endLl1 = Utils.findRequiredViewAsType(source, R.id.end_ll1, "field 'endLl1'", LinearLayout.class);
    target.endLiveTv = Utils.findRequiredViewAsType(source, R.id.end_live_tv, "field 'endLiveTv'", TextView.class);
    target.endSjbTv = Utils.findRequiredViewAsType(source, R.id.end_sjb_tv, "field 'endSjbTv'", TextView.class);
    target.endGiftTv = Utils.findRequiredViewAsType(source, R.id.end_gift_tv, "field 'endGiftTv'", TextView.class);
    target.endFfTv = Utils.findRequiredViewAsType(source, R.id.end_ff_tv, "field 'endFfTv'", TextView.class);
    target.endGkTv = Utils.findRequiredViewAsType(source, R.id.end_gk_tv, "field 'endGkTv'", TextView.class);
    target.endDmTv = Utils.findRequiredViewAsType(source, R.id.end_dm_tv, "field 'endDmTv'", TextView.class);
    target.endDzTv = Utils.findRequiredViewAsType(source, R.id.end_dz_tv, "field 'endDzTv'", TextView.class);
    target.endBmrsTv = Utils.findRequiredViewAsType(source, R.id.end_bmrs_tv, "field 'endBmrsTv'", TextView.class);
    target.endSmspTv = Utils.findRequiredViewAsType(source, R.id.end_smsp_tv, "field 'endSmspTv'", TextView.class);
    target.endXseTv = Utils.findRequiredViewAsType(source, R.id.end_xse_tv, "field 'endXseTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding reads target into a local and clears the field first. A second call then throws
    // IllegalStateException instead of touching the dialog again.
    EndLiveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs, the dialog's views are null, so setData would fail and backTv returns null
    // until the views are bound again.
    target.endIv = null;
    target.endNameTv = null;
    target.endLl = null;
    target.endTimeTv = null;
    target.endLl1 = null;
    target.endLiveTv = null;
    target.endSjbTv = null;
    target.endGiftTv = null;
    target.endFfTv = null;
    target.endGkTv = null;
    target.endDmTv = null;
    target.endDzTv = null;
    target.endBmrsTv = null;
    target.endSmspTv = null;
    target.endXseTv = null;
  }
}
