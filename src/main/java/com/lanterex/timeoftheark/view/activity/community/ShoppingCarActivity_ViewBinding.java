/*
 * Connects ShoppingCarActivity's annotated fields to the views in its layout and routes clicks
 * back to it. The constructor looks up each view by id under the source view and casts it to the
 * field's type. For the three clickable views it installs a DebouncingOnClickListener that
 * forwards to target.onClick and keeps the view so the listener can be removed later. unbind
 * clears every field and listener and is allowed only once.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class ShoppingCarActivity_ViewBinding implements Unbinder {
  private ShoppingCarActivity target;

  private View shoppingCarIvClick;
  private View shoppingCarJsTvClick;
  private View carNameIvClick;

  @UiThread
  public ShoppingCarActivity_ViewBinding(ShoppingCarActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCarActivity_ViewBinding(final ShoppingCarActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field, and for clickable views the method, in the error
    // raised when the id is not found.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.shoppingCarRv = Utils.findRequiredViewAsType(source, R.id.shopping_car_rv, "field 'shoppingCarRv'", RecyclerView.class);
    // A clickable view is looked up once, cast for the field, kept for unbind, and then given its
    // listener.
    view = Utils.findRequiredView(source, R.id.shopping_car_iv, "field 'shoppingCarIv' and method 'onClick'");
    target.shoppingCarIv = Utils.castView(view, R.id.shopping_car_iv, "field 'shoppingCarIv'", ImageView.class);
    shoppingCarIvClick = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shoppingCarTv = Utils.findRequiredViewAsType(source, R.id.shopping_car_tv, "field 'shoppingCarTv'", TextView.class);
    target.shoppingCarHjTv = Utils.findRequiredViewAsType(source, R.id.shopping_car_hj_tv, "field 'shoppingCarHjTv'", TextView.class);
    target.shoppingCarMoneyTv = Utils.findRequiredViewAsType(source, R.id.shopping_car_money_tv, "field 'shoppingCarMoneyTv'", TextView.class);
    target.shoppingCarByTv = Utils.findRequiredViewAsType(source, R.id.shopping_car_by_tv, "field 'shoppingCarByTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopping_car_js_tv, "field 'shoppingCarJsTv' and method 'onClick'");
    target.shoppingCarJsTv = Utils.castView(view, R.id.shopping_car_js_tv, "field 'shoppingCarJsTv'", TextView.class);
    shoppingCarJsTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carNameTv'", TextView.class);
    target.carItemRl = Utils.findRequiredViewAsType(source, R.id.car_item_rl, "field 'carItemRl'", RelativeLayout.class);
    target.shoppingCarRl = Utils.findRequiredViewAsType(source, R.id.shopping_car_rl, "field 'shoppingCarRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.car_name_iv, "field 'carNameIv' and method 'onClick'");
    target.carNameIv = Utils.castView(view, R.id.car_name_iv, "field 'carNameIv'", ImageView.class);
    carNameIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.shoppingCarRv = null;
    target.shoppingCarIv = null;
    target.shoppingCarTv = null;
    target.shoppingCarHjTv = null;
    target.shoppingCarMoneyTv = null;
    target.shoppingCarByTv = null;
    target.shoppingCarJsTv = null;
    target.carNameTv = null;
    target.carItemRl = null;
    target.shoppingCarRl = null;
    target.carNameIv = null;

    // Removing the listeners drops their references to the activity held through target.
    shoppingCarIvClick.setOnClickListener(null);
    shoppingCarIvClick = null;
    shoppingCarJsTvClick.setOnClickListener(null);
    shoppingCarJsTvClick = null;
    carNameIvClick.setOnClickListener(null);
    carNameIvClick = null;
  }
}
