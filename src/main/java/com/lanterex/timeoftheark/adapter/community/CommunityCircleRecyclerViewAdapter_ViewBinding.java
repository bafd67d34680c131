/*
 * Fills the circle adapter's three view fields from one inflated circle row and clears them again
 * on unbind. Each lookup throws IllegalStateException if its id is missing or the view has another
 * type. unbind throws the same exception if it is called a second time.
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

public class CommunityCircleRecyclerViewAdapter_ViewBinding implements Unbinder {
  private CommunityCircleRecyclerViewAdapter target;

  @UiThread
  public CommunityCircleRecyclerViewAdapter_ViewBinding(CommunityCircleRecyclerViewAdapter target,
      View source) {
    this.target = target;

    target.communityCircleItemIv = Utils.findRequiredViewAsType(source, R.id.community_circle_item_iv, "field 'communityCircleItemIv'", ImageView.class);
    target.communityCircleItemTv = Utils.findRequiredViewAsType(source, R.id.community_circle_item_tv, "field 'communityCircleItemTv'", TextView.class);
    // The row container is looked up as a LinearLayout, matching the field's declared type in the
    // adapter.
    target.communityCircleItemRl = Utils.findRequiredViewAsType(source, R.id.community_circle_item_rl, "field 'communityCircleItemRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityCircleRecyclerViewAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityCircleItemIv = null;
    target.communityCircleItemTv = null;
    target.communityCircleItemRl = null;
  }
}
