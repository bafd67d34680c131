/*
 * Fills the @BindView fields of AddShopDialog from its view tree and clears them again. The
 * ButterKnife.bind call in the dialog's onCreate leads here. Construction looks up each id, and
 * unbind nulls every field so the views are not held once the bindings are dropped.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class AddShopDialog_ViewBinding implements Unbinder {
  private AddShopDialog target;

  @UiThread
  public AddShopDialog_ViewBinding(AddShopDialog target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShopDialog_ViewBinding(AddShopDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class, and the quoted
    // field name appears in that message.
    target.addShopTitleTv = Utils.findRequiredViewAsType(source, R.id.add_shop_title_tv, "field 'addShopTitleTv'", TextView.class);
    target.addShopLeftTv = Utils.findRequiredViewAsType(source, R.id.add_shop_left_tv, "field 'addShopLeftTv'", TextView.class);
    target.addShopRightTv = Utils.findRequiredViewAsType(source, R.id.add_shop_right_tv, "field 'addShopRightTv'", TextView.class);
    target.addShopLl = Utils.findRequiredViewAsType(source, R.id.add_shop_ll, "field 'addShopLl'", LinearLayout.class);
    target.addShopRight1Tv = Utils.findRequiredViewAsType(source, R.id.add_shop_right1_tv, "field 'addShopRight1Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShopDialog target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addShopTitleTv = null;
    target.addShopLeftTv = null;
    target.addShopRightTv = null;
    target.addShopLl = null;
    target.addShopRight1Tv = null;
  }
}
