/*
 * Finds the six row views of the on-live adapter inside a given item view and assigns them to the
 * adapter's package-visible fields, then sets those fields back to null on unbind. The constructor
 * does every lookup at once, so a row missing one of these ids, or holding a view of another type,
 * fails at bind time. The binding keeps its target only until unbind, which may run once.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class LiveOnLiveRecyclerViewAdapter_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and read only by unbind. Null marks a binding that has already been
   * cleared.
   */
  private LiveOnLiveRecyclerViewAdapter target;

  @UiThread
  public LiveOnLiveRecyclerViewAdapter_ViewBinding(LiveOnLiveRecyclerViewAdapter target, View source) {
    this.target = target;

    // Each lookup searches source, the row's item view, by id. The quoted text names the field in
    // the error raised when the view is absent or has the wrong type.
    target.liveRecyclerViewIv = Utils.findRequiredViewAsType(source, R.id.live_recyclerView_iv, "field 'liveRecyclerViewIv'", ImageView.class);
    target.liveRecyclerViewNameTv = Utils.findRequiredViewAsType(source, R.id.live_recyclerView_name_tv, "field 'liveRecyclerViewNameTv'", TextView.class);
    target.liveRecyclerViewTypeTv = Utils.findRequiredViewAsType(source, R.id.live_recyclerView_type_tv, "field 'liveRecyclerViewTypeTv'", TextView.class);
    target.liveRecyclerViewNumberTv = Utils.findRequiredViewAsType(source, R.id.live_recyclerView_number_tv, "field 'liveRecyclerViewNumberTv'", TextView.class);
    target.liveRecyclerViewTimeTv = Utils.findRequiredViewAsType(source, R.id.live_recyclerView_time_tv, "field 'liveRecyclerViewTimeTv'", TextView.class);
    target.liveRecyclerViewRl = Utils.findRequiredViewAsType(source, R.id.live_recyclerView_rl, "field 'liveRecyclerViewRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveOnLiveRecyclerViewAdapter target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the adapter holding no views from this row until the next
    // bind.
    target.liveRecyclerViewIv = null;
    target.liveRecyclerViewNameTv = null;
    target.liveRecyclerViewTypeTv = null;
    target.liveRecyclerViewNumberTv = null;
    target.liveRecyclerViewTimeTv = null;
    target.liveRecyclerViewRl = null;
  }
}
