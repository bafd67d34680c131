/*
 * Attaches LiveYxFragment's RecyclerView, LinearLayout and SmartRefreshLayout fields to the views
 * with matching ids under the root view, and detaches them on unbind.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveYxFragment_ViewBinding implements Unbinder {
  private LiveYxFragment target;

  @UiThread
  public LiveYxFragment_ViewBinding(LiveYxFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is not in the layout or the view is not of
    // the requested class.
    target.liveYxRv = Utils.findRequiredViewAsType(source, R.id.live_yx_rv, "field 'liveYxRv'", RecyclerView.class);
    target.liveYxLl = Utils.findRequiredViewAsType(source, R.id.live_yx_ll, "field 'liveYxLl'", LinearLayout.class);
    target.liveYxSw = Utils.findRequiredViewAsType(source, R.id.live_yx_sw, "field 'liveYxSw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveYxFragment target = this.target;
    // The first unbind clears target, so calling it again raises IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.liveYxRv = null;
    target.liveYxLl = null;
    target.liveYxSw = null;
  }
}
