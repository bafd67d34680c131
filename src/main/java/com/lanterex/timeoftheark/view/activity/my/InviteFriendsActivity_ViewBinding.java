/*
 * Connects InviteFriendsActivity's view fields and onClick handler to its layout, and releases
 * them in unbind. The constructor assigns the title bar, two images, the name text and a container
 * by id. It gives three clickable containers debouncing listeners that forward to target.onClick,
 * and keeps those three views so unbind can detach their listeners after clearing the fields.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  private View view7f090410;

  private View view7f09041b;

  private View view7f090419;

  /**
   * Searches from the window's decor view, so every bound id must exist in the activity's content.
   */
  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.inviteIv = Utils.findRequiredViewAsType(source, R.id.invite_iv, "field 'inviteIv'", ImageView.class);
    target.inviteCodeIv = Utils.findRequiredViewAsType(source, R.id.invite_code_iv, "field 'inviteCodeIv'", ImageView.class);
    target.inviteNameTv = Utils.findRequiredViewAsType(source, R.id.invite_name_tv, "field 'inviteNameTv'", TextView.class);
    // The same view is stored in inviteFriendsLl and wired to onClick; the lookup throws if the id
    // is absent or the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.invite_friends_ll, "field 'inviteFriendsLl' and method 'onClick'");
    target.inviteFriendsLl = Utils.castView(view, R.id.invite_friends_ll, "field 'inviteFriendsLl'", LinearLayout.class);
    view7f090410 = view;
    // Passes the tapped view to target.onClick, so one handler serves all three containers, and
    // rapid repeat taps are collapsed into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_weChat_ll, "field 'inviteWeChatLl' and method 'onClick'");
    target.inviteWeChatLl = Utils.castView(view, R.id.invite_weChat_ll, "field 'inviteWeChatLl'", LinearLayout.class);
    view7f09041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_save_ll, "field 'inviteSaveLl' and method 'onClick'");
    target.inviteSaveLl = Utils.castView(view, R.id.invite_save_ll, "field 'inviteSaveLl'", LinearLayout.class);
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inviteRl = Utils.findRequiredViewAsType(source, R.id.invite_rl, "field 'inviteRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.inviteIv = null;
    target.inviteCodeIv = null;
    target.inviteNameTv = null;
    target.inviteFriendsLl = null;
    target.inviteWeChatLl = null;
    target.inviteSaveLl = null;
    target.inviteRl = null;

    // Listeners are detached after the fields are cleared, because these saved references still
    // reach the views.
    view7f090410.setOnClickListener(null);
    view7f090410 = null;
    view7f09041b.setOnClickListener(null);
    view7f09041b = null;
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
  }
}
