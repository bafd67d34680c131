/*
 * Attaches four views of a free course row to the fields of a HomeFreeRecyclerViewAdapter1 and
 * clears them on `unbind`. That adapter's `convert` creates one of these per bind through
 * ButterKnife, so its fields always track the latest row. `unbind` works once per instance; a
 * second call throws.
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

public class HomeFreeRecyclerViewAdapter1_ViewBinding implements Unbinder {
  private HomeFreeRecyclerViewAdapter1 target;

  @UiThread
  public HomeFreeRecyclerViewAdapter1_ViewBinding(HomeFreeRecyclerViewAdapter1 target,
      View source) {
    this.target = target;

    // A required lookup: a missing id or a view of another type throws, naming the field in the
    // message.
    target.homeFreeKeItemIv = Utils.findRequiredViewAsType(source, R.id.home_free_ke_item_iv, "field 'homeFreeKeItemIv'", ImageView.class);
    target.homeFreeKeItemTv = Utils.findRequiredViewAsType(source, R.id.home_free_ke_item_tv, "field 'homeFreeKeItemTv'", TextView.class);
    target.homeFreeKeItemNumberTv = Utils.findRequiredViewAsType(source, R.id.home_free_ke_item_number_tv, "field 'homeFreeKeItemNumberTv'", TextView.class);
    target.homeFreeKeItemRl = Utils.findRequiredViewAsType(source, R.id.home_free_ke_item_rl, "field 'homeFreeKeItemRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFreeRecyclerViewAdapter1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding counts as released from this point on.
    this.target = null;

    target.homeFreeKeItemIv = null;
    target.homeFreeKeItemTv = null;
    target.homeFreeKeItemNumberTv = null;
    target.homeFreeKeItemRl = null;
  }
}
