/*
 * Fills the comment row adapter's six view fields from one inflated comment row and clears them
 * again. ButterKnife.bind, called by the adapter on every convert, overwrites these fields for
 * each row. unbind nulls them and the target, and a second unbind throws IllegalStateException.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class CommunityCommentsDialogRecyclerViewAdapter_ViewBinding implements Unbinder {
  private CommunityCommentsDialogRecyclerViewAdapter target;

  /**
   * Each lookup throws IllegalStateException naming the quoted field if the id is missing from
   * source or its view has another class.
   */
  @UiThread
  public CommunityCommentsDialogRecyclerViewAdapter_ViewBinding(
      CommunityCommentsDialogRecyclerViewAdapter target, View source) {
    this.target = target;

    target.communityCommentsDialogItemHeadIv = Utils.findRequiredViewAsType(source, R.id.community_comments_dialog_item_head_iv, "field 'communityCommentsDialogItemHeadIv'", ImageView.class);
    target.communityCommentsDialogItemNameTv = Utils.findRequiredViewAsType(source, R.id.community_comments_dialog_item_name_tv, "field 'communityCommentsDialogItemNameTv'", TextView.class);
    target.communityCommentsDialogItemLikeIv = Utils.findRequiredViewAsType(source, R.id.community_comments_dialog_item_like_iv, "field 'communityCommentsDialogItemLikeIv'", ImageView.class);
    target.communityCommentsDialogItemTextTv = Utils.findRequiredViewAsType(source, R.id.community_comments_dialog_item_text_tv, "field 'communityCommentsDialogItemTextTv'", TextView.class);
    target.communityCommentsDialogItemTimeTv = Utils.findRequiredViewAsType(source, R.id.community_comments_dialog_item_time_tv, "field 'communityCommentsDialogItemTimeTv'", TextView.class);
    // The nested list is only found here; nothing in this binding gives it an adapter.
    target.communityCommentsDialogItemRecyclerview = Utils.findRequiredViewAsType(source, R.id.community_comments_dialog_item_recyclerview, "field 'communityCommentsDialogItemRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the view fields can still be reached and
    // nulled below.
    CommunityCommentsDialogRecyclerViewAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityCommentsDialogItemHeadIv = null;
    target.communityCommentsDialogItemNameTv = null;
    target.communityCommentsDialogItemLikeIv = null;
    target.communityCommentsDialogItemTextTv = null;
    target.communityCommentsDialogItemTimeTv = null;
    target.communityCommentsDialogItemRecyclerview = null;
  }
}
