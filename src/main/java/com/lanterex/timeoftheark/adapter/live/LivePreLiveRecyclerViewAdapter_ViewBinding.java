/*
 * Finds the six row views of the preview adapter inside a given item view and assigns them to the
 * adapter's package-visible fields, then sets them back to null on unbind. A missing id or a view
 * of the wrong type makes the constructor fail at once. The binding holds its target until the
 * single allowed unbind call.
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

public class LivePreLiveRecyclerViewAdapter_ViewBinding implements Unbinder {
  /**
   * Read only by unbind. Null means the bindings were already cleared.
   */
  private LivePreLiveRecyclerViewAdapter target;

  @UiThread
  public LivePreLiveRecyclerViewAdapter_ViewBinding(LivePreLiveRecyclerViewAdapter target, View source) {
    this.target = target;

    // Lookups search only within source, the row's item view. The quoted text names the field in
    // the error raised when the view is absent.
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
    LivePreLiveRecyclerViewAdapter target = this.target;
    // Calling unbind twice throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the adapter holds no references to this row's views until it is bound again.
    target.liveRecyclerViewIv = null;
    target.liveRecyclerViewNameTv = null;
    target.liveRecyclerViewTypeTv = null;
    target.liveRecyclerViewNumberTv = null;
    target.liveRecyclerViewTimeTv = null;
    target.liveRecyclerViewRl = null;
  }
}
