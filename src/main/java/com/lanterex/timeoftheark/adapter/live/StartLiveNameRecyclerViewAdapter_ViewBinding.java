/*
 * Assigns the single image view of the start_live_name_rv_item row to the adapter's
 * startLiveNameItemIv field, and sets it back to null on unbind. A missing id or a non-ImageView
 * makes the constructor fail at once. The target is kept until unbind, which may run only once.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class StartLiveNameRecyclerViewAdapter_ViewBinding implements Unbinder {
  /**
   * Read only by unbind. Null marks bindings that are already cleared.
   */
  private StartLiveNameRecyclerViewAdapter target;

  @UiThread
  public StartLiveNameRecyclerViewAdapter_ViewBinding(StartLiveNameRecyclerViewAdapter target,
      View source) {
    this.target = target;

    target.startLiveNameItemIv = Utils.findRequiredViewAsType(source, R.id.start_live_name_item_iv, "field 'startLiveNameItemIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartLiveNameRecyclerViewAdapter target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startLiveNameItemIv = null;
  }
}
