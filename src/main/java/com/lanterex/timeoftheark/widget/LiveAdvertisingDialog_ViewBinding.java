/*
 * Looks up the delete icon, the list and the confirm text of a LiveAdvertisingDialog by resource
 * id and stores them in its fields, and nulls them again on unbind. The one-argument constructor
 * uses the dialog window's decor view as the root. The stored target lets unbind run exactly once.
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

public class LiveAdvertisingDialog_ViewBinding implements Unbinder {
  private LiveAdvertisingDialog target;

  @UiThread
  public LiveAdvertisingDialog_ViewBinding(LiveAdvertisingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveAdvertisingDialog_ViewBinding(LiveAdvertisingDialog target, View source) {
    this.target = target;

    // Required lookups make binding fail immediately if an id is missing or has another view type.
    target.liveDialogDeleteIv = Utils.findRequiredViewAsType(source, R.id.live_dialog_delete_iv, "field 'liveDialogDeleteIv'", ImageView.class);
    target.liveDialogRecyclerview = Utils.findRequiredViewAsType(source, R.id.live_dialog_recyclerview, "field 'liveDialogRecyclerview'", RecyclerView.class);
    target.liveDialogAffirmTv = Utils.findRequiredViewAsType(source, R.id.live_dialog_affirm_tv, "field 'liveDialogAffirmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAdvertisingDialog target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveDialogDeleteIv = null;
    target.liveDialogRecyclerview = null;
    target.liveDialogAffirmTv = null;
  }
}
