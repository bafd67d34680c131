/*
 * A Butter Knife binding for the card item adapter. The constructor looks up four views in the
 * source view by id and stores them in the target's fields; findRequiredViewAsType fails if a view
 * is missing or has the wrong type. unbind nulls those fields and drops its reference to the
 * target.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class CommunityCardItemRecyclerViewAdapter_ViewBinding implements Unbinder {
  private CommunityCardItemRecyclerViewAdapter target;

  @UiThread
  public CommunityCardItemRecyclerViewAdapter_ViewBinding(CommunityCardItemRecyclerViewAdapter target,
      View source) {
    this.target = target;

    target.communityCardItemFileIv = Utils.findRequiredViewAsType(source, R.id.community_card_item_file_iv, "field 'communityCardItemFileIv'", ImageView.class);
    target.communityCardItemFileTv = Utils.findRequiredViewAsType(source, R.id.community_card_item_file_tv, "field 'communityCardItemFileTv'", TextView.class);
    target.communityCardItemOnePictureIv = Utils.findRequiredViewAsType(source, R.id.community_card_item_one_picture_iv, "field 'communityCardItemOnePictureIv'", ImageView.class);
    target.communityCardItemMorePictureIv = Utils.findRequiredViewAsType(source, R.id.community_card_item_more_picture_iv, "field 'communityCardItemMorePictureIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityCardItemRecyclerViewAdapter target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityCardItemFileIv = null;
    target.communityCardItemFileTv = null;
    target.communityCardItemOnePictureIv = null;
    target.communityCardItemMorePictureIv = null;
  }
}
