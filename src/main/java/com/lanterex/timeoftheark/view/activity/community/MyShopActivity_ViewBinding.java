/*
 * Connects MyShopActivity's annotated fields to views found by id in a source view, which defaults
 * to the activity's decor view. Clicks on the two shop texts are routed to target.onClick. unbind
 * nulls every field, removes both click listeners and rejects a second call.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class MyShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MyShopActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View myShopMfTvView;
  private View myShopGmTvView;

  @UiThread
  public MyShopActivity_ViewBinding(MyShopActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopActivity_ViewBinding(final MyShopActivity target, View source) {
    this.target = target;

    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    // findRequiredView throws if the id is missing; the message names both the field and the click
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.my_shop_mf_tv, "field 'myShopMfTv' and method 'onClick'");
    target.myShopMfTv = Utils.castView(view, R.id.my_shop_mf_tv, "field 'myShopMfTv'", TextView.class);
    myShopMfTvView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before passing one
    // through to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shop_gm_tv, "field 'myShopGmTv' and method 'onClick'");
    target.myShopGmTv = Utils.castView(view, R.id.my_shop_gm_tv, "field 'myShopGmTv'", TextView.class);
    myShopGmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.classroomBzTv = Utils.findRequiredViewAsType(source, R.id.classroom_bz_tv, "field 'classroomBzTv'", TextView.class);
    target.classroomBzMoneyTv = Utils.findRequiredViewAsType(source, R.id.classroom_bz_money_tv, "field 'classroomBzMoneyTv'", TextView.class);
    target.classroomBzMoney1Tv = Utils.findRequiredViewAsType(source, R.id.classroom_bz_money1_tv, "field 'classroomBzMoney1Tv'", TextView.class);
    target.classroomBzLl = Utils.findRequiredViewAsType(source, R.id.classroom_bz_ll, "field 'classroomBzLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.myShopMfTv = null;
    target.myShopGmTv = null;
    target.classroomBzTv = null;
    target.classroomBzMoneyTv = null;
    target.classroomBzMoney1Tv = null;
    target.classroomBzLl = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // target.onClick.
    myShopMfTvView.setOnClickListener(null);
    myShopMfTvView = null;
    myShopGmTvView.setOnClickListener(null);
    myShopGmTvView = null;
  }
}
