/*
 * Binds LiveListDialog's four @BindView fields to views found by id and nulls them on unbind.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class LiveListDialog_ViewBinding implements Unbinder {
  private LiveListDialog target;

  @UiThread
  public LiveListDialog_ViewBinding(LiveListDialog target) {
    // The decor view is the window's root, so it contains the layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveListDialog_ViewBinding(LiveListDialog target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the field name in the
    // message.
    target.liveDialogIv = Utils.findRequiredViewAsType(source, R.id.live_dialog_iv, "field 'liveDialogIv'", ImageView.class);
    target.liveDialogGiftTv = Utils.findRequiredViewAsType(source, R.id.live_dialog_gift_tv, "field 'liveDialogGiftTv'", TextView.class);
    target.liveDialogTimeTv = Utils.findRequiredViewAsType(source, R.id.live_dialog_time_tv, "field 'liveDialogTimeTv'", TextView.class);
    target.liveDialogRv = Utils.findRequiredViewAsType(source, R.id.live_dialog_rv, "field 'liveDialogRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListDialog target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveDialogIv = null;
    target.liveDialogGiftTv = null;
    target.liveDialogTimeTv = null;
    target.liveDialogRv = null;
  }
}
