/*
 * Wires ConfirmOrderActivity to its layout. Sixteen fields are filled from views found by id. Four
 * of those views also get a debounced listener that forwards clicks to the activity's single
 * onClick, which has to branch on the view id. The four clickable views are remembered in the
 * view_ fields, so unbind can remove their listeners after nulling the activity's fields. A
 * binding can be unbound only once.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

/**
 * Holds the activity only from construction until unbind. After unbind target is null and the
 * binding cannot be reused.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those first, yet the listeners
   * still have to be removed.
   */
  private View view_order_cz_tv;

  private View view_order_buy_tv;

  private View view_confirm_wx_iv;

  private View view_confirm_sjb_iv;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the decor view as the search root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different class. A
    // layout that lacks any of these ids therefore fails during binding instead of leaving a null
    // field.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    // findRequiredView and castView are split because the same view becomes the field and also
    // receives the click listener; the description string names both uses in any error message.
    view = Utils.findRequiredView(source, R.id.order_buy_tv, "field 'orderBuyTv' and method 'onClick'");
    target.orderBuyTv = Utils.castView(view, R.id.order_buy_tv, "field 'orderBuyTv'", TextView.class);
    view_order_buy_tv = view;
    // The debouncing listener ignores further clicks until the current one has been processed, so
    // a double tap on this view reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderCourseIv = Utils.findRequiredViewAsType(source, R.id.order_course_iv, "field 'orderCourseIv'", ImageView.class);
    target.orderCourseNameTv = Utils.findRequiredViewAsType(source, R.id.order_course_name_tv, "field 'orderCourseNameTv'", TextView.class);
    target.orderCourseNumberTv = Utils.findRequiredViewAsType(source, R.id.order_course_number_tv, "field 'orderCourseNumberTv'", TextView.class);
    target.orderCourseMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_course_money_tv, "field 'orderCourseMoneyTv'", TextView.class);
    target.orderDiscountsMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_discounts_money_tv, "field 'orderDiscountsMoneyTv'", TextView.class);
    target.orderAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_all_money_tv, "field 'orderAllMoneyTv'", TextView.class);
    target.orderSjbTv = Utils.findRequiredViewAsType(source, R.id.order_sjb_tv, "field 'orderSjbTv'", TextView.class);
    target.orderPocketTv = Utils.findRequiredViewAsType(source, R.id.order_pocket_tv, "field 'orderPocketTv'", TextView.class);
    target.orderPocket1Tv = Utils.findRequiredViewAsType(source, R.id.order_pocket1_tv, "field 'orderPocket1Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_wx_iv, "field 'confirmWxIv' and method 'onClick'");
    target.confirmWxIv = Utils.castView(view, R.id.confirm_wx_iv, "field 'confirmWxIv'", ImageView.class);
    view_confirm_wx_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_sjb_iv, "field 'confirmSjbIv' and method 'onClick'");
    target.confirmSjbIv = Utils.castView(view, R.id.confirm_sjb_iv, "field 'confirmSjbIv'", ImageView.class);
    view_confirm_sjb_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderEt = Utils.findRequiredViewAsType(source, R.id.order_et, "field 'orderEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_cz_tv, "field 'orderCzTv' and method 'onClick'");
    target.orderCzTv = Utils.castView(view, R.id.order_cz_tv, "field 'orderCzTv'", TextView.class);
    view_order_cz_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderLineLl = Utils.findRequiredViewAsType(source, R.id.order_line_ll, "field 'orderLineLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw instead of running twice.
    this.target = null;

    target.publicBar = null;
    target.orderBuyTv = null;
    target.orderCourseIv = null;
    target.orderCourseNameTv = null;
    target.orderCourseNumberTv = null;
    target.orderCourseMoneyTv = null;
    target.orderDiscountsMoneyTv = null;
    target.orderAllMoneyTv = null;
    target.orderSjbTv = null;
    target.orderPocketTv = null;
    target.orderPocket1Tv = null;
    target.confirmWxIv = null;
    target.confirmSjbIv = null;
    target.orderEt = null;
    target.orderCzTv = null;
    target.orderLineLl = null;

    // Detaching the listeners releases the anonymous listener objects, each of which holds the
    // activity through target.
    view_order_cz_tv.setOnClickListener(null);
    view_order_cz_tv = null;
    view_order_buy_tv.setOnClickListener(null);
    view_order_buy_tv = null;
    view_confirm_wx_iv.setOnClickListener(null);
    view_confirm_wx_iv = null;
    view_confirm_sjb_iv.setOnClickListener(null);
    view_confirm_sjb_iv = null;
  }
}
