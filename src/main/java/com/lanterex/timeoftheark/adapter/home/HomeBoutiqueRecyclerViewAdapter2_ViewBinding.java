/*
 * Attaches the views of one inflated row to the seven view fields of a
 * HomeBoutiqueRecyclerViewAdapter2 object, and later detaches them. The constructor finds each
 * view by id inside `source` and writes it into the target's fields. `unbind` then clears the same
 * seven fields. The two calls pair up once: after `unbind` the binding no longer holds a target,
 * so a second call fails.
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

public class HomeBoutiqueRecyclerViewAdapter2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by `unbind`; a null value here is how `unbind` knows the
   * fields were already cleared.
   */
  private HomeBoutiqueRecyclerViewAdapter2 target;

  @UiThread
  public HomeBoutiqueRecyclerViewAdapter2_ViewBinding(HomeBoutiqueRecyclerViewAdapter2 target,
      View source) {
    this.target = target;

    // Each lookup throws instead of returning null when the id is absent from `source` or the view
    // has a different type. The quoted field name is used in that exception's message.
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
    HomeBoutiqueRecyclerViewAdapter2 target = this.target;
    // Copying to a local before nulling the field lets the rest of the method clear the target's
    // views while this binding already reports itself as released.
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
