/*
 * Connects LiveFragment's title bar, three recycler views, refresh layout and linear layout to
 * views found by id under a root view. It fails with the field's name if any view is missing or of
 * the wrong type. With no click bindings, unbind only nulls these fields, and it throws if called
 * a second time.
 */
package com.lanterex.timeoftheark.view.fragment.live;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  @UiThread
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.liveRecyclerViewOff = Utils.findRequiredViewAsType(source, R.id.live_recyclerView_off, "field 'liveRecyclerViewOff'", RecyclerView.class);
    target.liveRecyclerViewOn = Utils.findRequiredViewAsType(source, R.id.live_recyclerView_on, "field 'liveRecyclerViewOn'", RecyclerView.class);
    target.liveRecyclerViewPre = Utils.findRequiredViewAsType(source, R.id.live_recyclerView_pre, "field 'liveRecyclerViewPre'", RecyclerView.class);
    target.liveSw = Utils.findRequiredViewAsType(source, R.id.live_sw, "field 'liveSw'", SmartRefreshLayout.class);
    target.liveLl = Utils.findRequiredViewAsType(source, R.id.live_ll, "field 'liveLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    // target becomes null after the first unbind, so this check rejects repeat calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.liveRecyclerViewOff = null;
    target.liveRecyclerViewOn = null;
    target.liveRecyclerViewPre = null;
    target.liveSw = null;
    target.liveLl = null;
  }
}
