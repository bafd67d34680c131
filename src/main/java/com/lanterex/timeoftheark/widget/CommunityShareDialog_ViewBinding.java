/*
 * Binds the two share rows of CommunityShareDialog from the dialog window's decor view and nulls
 * them again on unbind(). The lookups throw if either id is missing or is not a LinearLayout.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class CommunityShareDialog_ViewBinding implements Unbinder {
  private CommunityShareDialog target;

  @UiThread
  public CommunityShareDialog_ViewBinding(CommunityShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityShareDialog_ViewBinding(CommunityShareDialog target, View source) {
    this.target = target;

    target.friendLl = Utils.findRequiredViewAsType(source, R.id.friend_ll, "field 'friendLl'", LinearLayout.class);
    target.weChatLl = Utils.findRequiredViewAsType(source, R.id.weChat_ll, "field 'weChatLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityShareDialog target = this.target;
    // Guards against a second unbind(), which would otherwise null fields that a newer binding may
    // have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendLl = null;
    target.weChatLl = null;
  }
}
