/*
 * Looks up VoiceCatalogueDialog's close icon and RecyclerView by id when ButterKnife.bind runs in
 * its onCreate, and nulls them again on unbind.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class VoiceCatalogueDialog_ViewBinding implements Unbinder {
  private VoiceCatalogueDialog target;

  @UiThread
  public VoiceCatalogueDialog_ViewBinding(VoiceCatalogueDialog target) {
    // The decor view holds these views only after setContentView(R.layout.voice_dialog) has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceCatalogueDialog_ViewBinding(VoiceCatalogueDialog target, View source) {
    this.target = target;

    target.voiceDialogDeleteIv = Utils.findRequiredViewAsType(source, R.id.voice_dialog_delete_iv, "field 'voiceDialogDeleteIv'", ImageView.class);
    target.voiceDialogRecyclerview = Utils.findRequiredViewAsType(source, R.id.voice_dialog_recyclerview, "field 'voiceDialogRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceCatalogueDialog target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voiceDialogDeleteIv = null;
    target.voiceDialogRecyclerview = null;
  }
}
