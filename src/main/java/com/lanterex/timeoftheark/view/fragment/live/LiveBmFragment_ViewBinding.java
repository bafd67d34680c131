/*
 * Assigns the RecyclerView and SmartRefreshLayout of the LiveBmFragment layout to its fields, and
 * fails at bind time if either id is absent or of another type. unbind nulls both fields and
 * throws if it is called a second time. No click listeners are set here, so there is nothing else
 * to release.
 */
package com.lanterex.timeoftheark.view.fragment.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveBmFragment_ViewBinding implements Unbinder {
  private LiveBmFragment target;

  @UiThread
  public LiveBmFragment_ViewBinding(LiveBmFragment target, View source) {
    this.target = target;

    target.liveBmRv = Utils.findRequiredViewAsType(source, R.id.live_bm_rv, "field 'liveBmRv'", RecyclerView.class);
    target.liveBmSw = Utils.findRequiredViewAsType(source, R.id.live_bm_sw, "field 'liveBmSw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveBmRv = null;
    target.liveBmSw = null;
  }
}
