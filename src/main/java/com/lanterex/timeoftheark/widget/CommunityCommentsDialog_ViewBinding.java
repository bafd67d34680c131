/*
 * Binds the six views of CommunityCommentsDialog by resource id: the list, the send button, the
 * input field, the close icon, the input row and the refresh layout. ButterKnife.bind(dialog) in
 * the dialog's onCreate reaches the one-argument constructor, which uses the window's decor view
 * as the search root. unbind() nulls the same six fields and can run only once per binding.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityCommentsDialog_ViewBinding implements Unbinder {
  private CommunityCommentsDialog target;

  @UiThread
  public CommunityCommentsDialog_ViewBinding(CommunityCommentsDialog target) {
    // The decor view is searched, so the dialog must have called setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityCommentsDialog_ViewBinding(CommunityCommentsDialog target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so the layout must contain
    // all six ids with these view types.
    target.communityCommentsDialogRecyclerview = Utils.findRequiredViewAsType(source, R.id.community_comments_dialog_recyclerview, "field 'communityCommentsDialogRecyclerview'", RecyclerView.class);
    target.communityCommentsDialogSendTv = Utils.findRequiredViewAsType(source, R.id.community_comments_dialog_send_tv, "field 'communityCommentsDialogSendTv'", TextView.class);
    target.communityCommentsDialogSendEt = Utils.findRequiredViewAsType(source, R.id.community_comments_dialog_send_et, "field 'communityCommentsDialogSendEt'", EditText.class);
    target.communityCommentsDialogDeleteIv = Utils.findRequiredViewAsType(source, R.id.community_comments_dialog_delete_iv, "field 'communityCommentsDialogDeleteIv'", ImageView.class);
    target.communityCommentsDialogSendRl = Utils.findRequiredViewAsType(source, R.id.community_comments_dialog_send_rl, "field 'communityCommentsDialogSendRl'", RelativeLayout.class);
    target.communitySw = Utils.findRequiredViewAsType(source, R.id.community_sw, "field 'communitySw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityCommentsDialog target = this.target;
    // target is nulled on the first call, so calling unbind() again throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound. Touching them after this gives a
    // NullPointerException.
    target.communityCommentsDialogRecyclerview = null;
    target.communityCommentsDialogSendTv = null;
    target.communityCommentsDialogSendEt = null;
    target.communityCommentsDialogDeleteIv = null;
    target.communityCommentsDialogSendRl = null;
    target.communitySw = null;
  }
}
