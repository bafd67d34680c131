/*
 * Attaches the seven views of one course card row to the fields of a
 * HomeBoutiqueRecyclerViewAdapter3, and clears them again. `ButterKnife.bind(this, itemView)` in
 * that adapter's `convert` creates one of these on every row bind. Each new instance overwrites
 * the adapter's fields, so they always reflect the latest row. `unbind` releases the views and may
 * run only once per instance.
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

public class HomeBoutiqueRecyclerViewAdapter3_ViewBinding implements Unbinder {
  private HomeBoutiqueRecyclerViewAdapter3 target;

  @UiThread
  public HomeBoutiqueRecyclerViewAdapter3_ViewBinding(HomeBoutiqueRecyclerViewAdapter3 target,
      View source) {
    // Kept so that `unbind` knows which object's fields to clear, and whether it already did.
    this.target = target;

    // Each view must exist in `source` with the given type, otherwise this throws with the quoted
    // field name in the message. A row layout lacking any one of the seven ids therefore fails the
    // whole bind.
    target.homeBoutiqueKeItemIv = Utils.findRequiredViewAsType(source, R.id.home_boutique_ke_item_iv, "field 'homeBoutiqueKeItemIv'", ImageView.class);
    target.homeBoutiqueKeItemNameTv = Utils.findRequiredViewAsType(source, R.id.home_boutique_ke_item_name_tv, "field 'homeBoutiqueKeItemNameTv'", TextView.class);
    target.homeBoutiqueKeItemTeacherTv = Utils.findRequiredViewAsType(source, R.id.home_boutique_ke_item_teacher_tv, "field 'homeBoutiqueKeItemTeacherTv'", TextView.class);
    target.homeBoutiqueKeItemNumberTv = Utils.findRequiredViewAsType(source, R.id.home_boutique_ke_item_number_tv, "field 'homeBoutiqueKeItemNumberTv'", TextView.class);
    target.homeBoutiqueKeItemMoneyTv = Utils.findRequiredViewAsType(source, R.id.home_boutique_ke_item_money_tv, "field 'homeBoutiqueKeItemMoneyTv'", TextView.class);
    target.homeBoutiqueKeItemMoney1Tv = Utils.findRequiredViewAsType(source, R.id.home_boutique_ke_item_money1_tv, "field 'homeBoutiqueKeItemMoney1Tv'", TextView.class);
    target.homeBoutiqueKeItemRl = Utils.findRequiredViewAsType(source, R.id.home_boutique_ke_item_rl, "field 'homeBoutiqueKeItemRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBoutiqueRecyclerViewAdapter3 target = this.target;
    // A second `unbind` on the same instance reaches this check and throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBoutiqueKeItemIv = null;
    target.homeBoutiqueKeItemNameTv = null;
    target.homeBoutiqueKeItemTeacherTv = null;
    target.homeBoutiqueKeItemNumberTv = null;
    target.homeBoutiqueKeItemMoneyTv = null;
    target.homeBoutiqueKeItemMoney1Tv = null;
    target.homeBoutiqueKeItemRl = null;
  }
}
