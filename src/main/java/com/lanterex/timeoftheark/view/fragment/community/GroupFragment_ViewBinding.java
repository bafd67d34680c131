/*
 * Connects a GroupFragment to its layout by finding nine views by resource ID and assigning them
 * to the fragment's fields. Only group_wxid_iv gets a click listener. That listener forwards to
 * the fragment's onClick, and the view is kept in a field so unbind can remove it. unbind may run
 * once; it nulls every bound field and the listener.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class GroupFragment_ViewBinding implements Unbinder {
  private GroupFragment target;

  /**
   * Kept only so unbind can detach the click listener from group_wxid_iv.
   */
  private View view732;

  @UiThread
  public GroupFragment_ViewBinding(final GroupFragment target, View source) {
    this.target = target;

    View view;
    // A missing ID or a mismatched view type makes these lookups throw, so construction fails at
    // the first bad view.
    target.groupIv = Utils.findRequiredViewAsType(source, R.id.group_iv, "field 'groupIv'", ImageView.class);
    target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'groupNameTv'", TextView.class);
    target.groupCodeIv = Utils.findRequiredViewAsType(source, R.id.group_code_iv, "field 'groupCodeIv'", ImageView.class);
    target.groupCodeLl = Utils.findRequiredViewAsType(source, R.id.group_code_ll, "field 'groupCodeLl'", LinearLayout.class);
    target.groupRqTv = Utils.findRequiredViewAsType(source, R.id.group_rq_tv, "field 'groupRqTv'", TextView.class);
    target.groupComtentTv = Utils.findRequiredViewAsType(source, R.id.group_comtent_tv, "field 'groupComtentTv'", TextView.class);
    target.groupLjIv = Utils.findRequiredViewAsType(source, R.id.group_lj_iv, "field 'groupLjIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.group_wxid_iv, "field 'groupWxidIv' and method 'onClick'");
    // The field receives a TextView cast, so the layout must declare a TextView at this ID.
    target.groupWxidIv = Utils.castView(view, R.id.group_wxid_iv, "field 'groupWxidIv'", TextView.class);
    view732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupCodeIv1 = Utils.findRequiredViewAsType(source, R.id.group_code_iv1, "field 'groupCodeIv1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupFragment target = this.target;
    // target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupIv = null;
    target.groupNameTv = null;
    target.groupCodeIv = null;
    target.groupCodeLl = null;
    target.groupRqTv = null;
    target.groupComtentTv = null;
    target.groupLjIv = null;
    target.groupWxidIv = null;
    target.groupCodeIv1 = null;

    view732.setOnClickListener(null);
    view732 = null;
  }
}
