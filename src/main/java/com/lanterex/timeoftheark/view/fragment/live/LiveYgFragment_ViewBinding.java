/*
 * Binds LiveYgFragment's RecyclerView and SmartRefreshLayout fields to views found by id under the
 * given root view, and clears them again on unbind.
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

public class LiveYgFragment_ViewBinding implements Unbinder {
  private LiveYgFragment target;

  @UiThread
  public LiveYgFragment_ViewBinding(LiveYgFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is of
    // another type.
    target.liveYgRv = Utils.findRequiredViewAsType(source, R.id.live_yg_rv, "field 'liveYgRv'", RecyclerView.class);
    target.liveYgSw = Utils.findRequiredViewAsType(source, R.id.live_yg_sw, "field 'liveYgSw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveYgFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveYgRv = null;
    target.liveYgSw = null;
  }
}
