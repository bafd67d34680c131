/*
 * Implements ButterKnife's Unbinder for OptimizationRecycleViewAdapter. The constructor looks up
 * six views under the given root and writes them into the adapter's package-visible fields, and
 * unbind nulls those fields and forgets the adapter. Construction is marked @UiThread, and a
 * subclass overriding unbind must call it because of @CallSuper.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class OptimizationRecycleViewAdapter_ViewBinding implements Unbinder {
  private OptimizationRecycleViewAdapter target;

  @UiThread
  public OptimizationRecycleViewAdapter_ViewBinding(OptimizationRecycleViewAdapter target,
      View source) {
    this.target = target;

    // Every lookup throws when the id is missing from source or the view is a different class, so
    // a layout lacking any of these ids fails at construction rather than later.
    target.optimizationItemAuditionTv = Utils.findRequiredViewAsType(source, R.id.optimization_item_audition_tv, "field 'optimizationItemAuditionTv'", TextView.class);
    target.optimizationItemTypeTv = Utils.findRequiredViewAsType(source, R.id.optimization_item_type_tv, "field 'optimizationItemTypeTv'", TextView.class);
    target.optimizationItemNameTv = Utils.findRequiredViewAsType(source, R.id.optimization_item_name_tv, "field 'optimizationItemNameTv'", TextView.class);
    target.optimizationItemAllTv = Utils.findRequiredViewAsType(source, R.id.optimization_item_all_tv, "field 'optimizationItemAllTv'", TextView.class);
    target.optimizationItemAllIv = Utils.findRequiredViewAsType(source, R.id.optimization_item_all_iv, "field 'optimizationItemAllIv'", ImageView.class);
    target.optimizationItemRl = Utils.findRequiredViewAsType(source, R.id.optimization_item_rl, "field 'optimizationItemRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptimizationRecycleViewAdapter target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optimizationItemAuditionTv = null;
    target.optimizationItemTypeTv = null;
    target.optimizationItemNameTv = null;
    target.optimizationItemAllTv = null;
    target.optimizationItemAllIv = null;
    target.optimizationItemRl = null;
  }
}
