/*
 * Sets the four @BindView fields of CommunityFragment from the inflated layout and clears them
 * again on unbind, through the Unbinder returned by ButterKnife.bind.
 */
package com.lanterex.timeoftheark.view.fragment.community;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are set; null once unbind has run.
   */
  private CommunityFragment target;

  @UiThread
  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    // Each lookup is required: the view is found by id and cast to the given class, and the quoted
    // field name goes into the error if that fails.
    target.continuousCircleRecyclerview = Utils.findRequiredViewAsType(source, R.id.continuous_circle_recyclerview, "field 'continuousCircleRecyclerview'", RecyclerView.class);
    target.continuousCardRecyclerview = Utils.findRequiredViewAsType(source, R.id.continuous_card_recyclerview, "field 'continuousCardRecyclerview'", RecyclerView.class);
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.continuousCircleSw = Utils.findRequiredViewAsType(source, R.id.continuous_circle_sw, "field 'continuousCircleSw'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    // A second unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continuousCircleRecyclerview = null;
    target.continuousCardRecyclerview = null;
    target.publicBar = null;
    target.continuousCircleSw = null;
  }
}
