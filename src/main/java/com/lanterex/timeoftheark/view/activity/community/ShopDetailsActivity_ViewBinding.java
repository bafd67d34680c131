/*
 * Finds the nine views of a ShopDetailsActivity layout by id and assigns them to the activity's
 * fields; unbind sets those fields back to null. No listeners are attached here, so unbind clears
 * only fields, and a second call throws.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it, and that null marks the binding as released.
   */
  private ShopDetailsActivity target;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the error message.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.shopDetailsIv = Utils.findRequiredViewAsType(source, R.id.shop_details_iv, "field 'shopDetailsIv'", ImageView.class);
    target.shopDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.shop_details_name_tv, "field 'shopDetailsNameTv'", TextView.class);
    target.shopDetailsNumberTv = Utils.findRequiredViewAsType(source, R.id.shop_details_number_tv, "field 'shopDetailsNumberTv'", TextView.class);
    target.shopDetailsXqTv = Utils.findRequiredViewAsType(source, R.id.shop_details_xq_tv, "field 'shopDetailsXqTv'", TextView.class);
    target.shopDetailsAddTv = Utils.findRequiredViewAsType(source, R.id.shop_details_add_tv, "field 'shopDetailsAddTv'", TextView.class);
    target.shopDetailsGlTv = Utils.findRequiredViewAsType(source, R.id.shop_details_gl_tv, "field 'shopDetailsGlTv'", TextView.class);
    target.shopDetailsTimeTv = Utils.findRequiredViewAsType(source, R.id.shop_details_time_tv, "field 'shopDetailsTimeTv'", TextView.class);
    target.shopDetailsZIv = Utils.findRequiredViewAsType(source, R.id.shop_details_z_iv, "field 'shopDetailsZIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can be cleared after this.target is set to null.
    ShopDetailsActivity target = this.target;
    // A repeated unbind fails here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.shopDetailsIv = null;
    target.shopDetailsNameTv = null;
    target.shopDetailsNumberTv = null;
    target.shopDetailsXqTv = null;
    target.shopDetailsAddTv = null;
    target.shopDetailsGlTv = null;
    target.shopDetailsTimeTv = null;
    target.shopDetailsZIv = null;
  }
}
