/*
 * Looks up each of the activity's five bound views by id under a root view and stores it in the
 * matching field, then nulls those fields on unbind so the views are no longer held. The
 * one-argument constructor searches from the window's decor view. unbind may run once; after that
 * the target reference is gone.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FzInviteActivity_ViewBinding implements Unbinder {
  private FzInviteActivity target;

  @UiThread
  public FzInviteActivity_ViewBinding(FzInviteActivity target) {
    // The decor view root lets the lookup reach every view the activity's layout placed in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FzInviteActivity_ViewBinding(FzInviteActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing under source or the view
    // is not of the given class.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.inviteZjTv = Utils.findRequiredViewAsType(source, R.id.invite_zj_tv, "field 'inviteZjTv'", TextView.class);
    target.inviteTv = Utils.findRequiredViewAsType(source, R.id.invite_tv, "field 'inviteTv'", RecyclerView.class);
    target.fzSw = Utils.findRequiredViewAsType(source, R.id.fz_sw, "field 'fzSw'", SmartRefreshLayout.class);
    target.fzLl = Utils.findRequiredViewAsType(source, R.id.fz_ll, "field 'fzLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FzInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any repeated unbind fail the null check above.
    this.target = null;

    target.publicBar = null;
    target.inviteZjTv = null;
    target.inviteTv = null;
    target.fzSw = null;
    target.fzLl = null;
  }
}
