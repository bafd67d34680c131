/*
 * Fills the reply adapter's six view fields from one inflated reply row and clears them again on
 * unbind. The adapter is both the target and the only owner of the fields, and each bind replaces
 * the previous row's references.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class CommunityDialogReplyRecyclerViewAdapter_ViewBinding implements Unbinder {
  private CommunityDialogReplyRecyclerViewAdapter target;

  /**
   * source must contain every id below. A missing id, or a view of another class, makes the lookup
   * throw IllegalStateException with the quoted field name in its message.
   */
  @UiThread
  public CommunityDialogReplyRecyclerViewAdapter_ViewBinding(
      CommunityDialogReplyRecyclerViewAdapter target, View source) {
    // Stored before any lookup, so the binding counts as live even if a later lookup throws part
    // way through.
    this.target = target;

    target.communityReplyDialogItemHeadIv = Utils.findRequiredViewAsType(source, R.id.community_reply_dialog_item_head_iv, "field 'communityReplyDialogItemHeadIv'", ImageView.class);
    target.communityReplyDialogItemNameTv = Utils.findRequiredViewAsType(source, R.id.community_reply_dialog_item_name_tv, "field 'communityReplyDialogItemNameTv'", TextView.class);
    target.communityReplyDialogItemLikeIv = Utils.findRequiredViewAsType(source, R.id.community_reply_dialog_item_like_iv, "field 'communityReplyDialogItemLikeIv'", ImageView.class);
    target.communityReplyDialogItemTextTv = Utils.findRequiredViewAsType(source, R.id.community_reply_dialog_item_text_tv, "field 'communityReplyDialogItemTextTv'", TextView.class);
    target.communityReplyDialogItemTimeTv = Utils.findRequiredViewAsType(source, R.id.community_reply_dialog_item_time_tv, "field 'communityReplyDialogItemTimeTv'", TextView.class);
    target.communityReplyDialogItemLl = Utils.findRequiredViewAsType(source, R.id.community_reply_dialog_item_ll, "field 'communityReplyDialogItemLl'", LinearLayout.class);
  }

  /**
   * Nulls the target first, so a repeated call throws IllegalStateException. It then drops each
   * view reference, so the adapter stops holding the last bound row.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommunityDialogReplyRecyclerViewAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityReplyDialogItemHeadIv = null;
    target.communityReplyDialogItemNameTv = null;
    target.communityReplyDialogItemLikeIv = null;
    target.communityReplyDialogItemTextTv = null;
    target.communityReplyDialogItemTimeTv = null;
    target.communityReplyDialogItemLl = null;
  }
}
