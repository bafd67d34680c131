/*
 * Binds LiveFragment1's four view fields by id and clears them again; ButterKnife.bind in the
 * fragment's initView creates this object and returns it as the Unbinder.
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

public class LiveFragment1_ViewBinding implements Unbinder {
  private LiveFragment1 target;

  @UiThread
  public LiveFragment1_ViewBinding(LiveFragment1 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.liveLl = Utils.findRequiredViewAsType(source, R.id.live_ll, "field 'liveLl'", LinearLayout.class);
    target.liveRv = Utils.findRequiredViewAsType(source, R.id.live_rl, "field 'liveRv'", RecyclerView.class);
    target.liveSw = Utils.findRequiredViewAsType(source, R.id.live_sw, "field 'liveSw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment1 target = this.target;
    // Calling unbind a second time throws, because the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping views once onDestroyView has unbound
    // them.
    target.publicBar = null;
    target.liveLl = null;
    target.liveRv = null;
    target.liveSw = null;
  }
}
