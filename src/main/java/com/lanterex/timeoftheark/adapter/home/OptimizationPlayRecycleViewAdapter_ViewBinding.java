/*
 * Implements ButterKnife's Unbinder for OptimizationPlayRecycleViewAdapter. The constructor finds
 * three views under the given root and stores them in the adapter's package-visible fields, and
 * unbind clears them again. A binding can be unbound only once.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class OptimizationPlayRecycleViewAdapter_ViewBinding implements Unbinder {
  private OptimizationPlayRecycleViewAdapter target;

  @UiThread
  public OptimizationPlayRecycleViewAdapter_ViewBinding(
      OptimizationPlayRecycleViewAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the stated class,
    // so the layout must contain all three ids.
    target.optimizationPlayItemTypeTv = Utils.findRequiredViewAsType(source, R.id.optimization_play_item_type_tv, "field 'optimizationPlayItemTypeTv'", TextView.class);
    target.optimizationPlayItemNameTv = Utils.findRequiredViewAsType(source, R.id.optimization_play_item_name_tv, "field 'optimizationPlayItemNameTv'", TextView.class);
    target.optimizationPlayItemRl = Utils.findRequiredViewAsType(source, R.id.optimization_play_item_rl, "field 'optimizationPlayItemRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptimizationPlayRecycleViewAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing fields makes any later unbind fail at the null check
    // above.
    this.target = null;

    target.optimizationPlayItemTypeTv = null;
    target.optimizationPlayItemNameTv = null;
    target.optimizationPlayItemRl = null;
  }
}
