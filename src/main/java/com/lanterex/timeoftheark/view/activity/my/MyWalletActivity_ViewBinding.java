/*
 * Wires MyWalletActivity's annotated fields to views in its layout. The constructor looks up each
 * id under a source view and assigns the typed view to the activity field. For the three clickable
 * rows it also keeps the view and installs a listener that forwards to the activity's onClick.
 * ButterKnife.bind(this) in initView reaches the one-argument constructor, and unbind reverses
 * everything, nulling each field and removing the three listeners; after the first call the
 * binding is spent.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is what marks the bindings as already released.
   */
  private MyWalletActivity target;

  /**
   * Kept only so unbind can remove the listener installed on this row; the next two fields serve
   * the other two rows the same way.
   */
  private View view7f0905a3;

  private View view7f0905a4;

  private View view7f0905ab;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // The decor view spans the whole window, so ids from the content layout the activity set are
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the quoted field if the id is absent or
    // the view has another type, so a layout change that drops or retypes one of these views fails
    // at bind time.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.myWalletReflectTv = Utils.findRequiredViewAsType(source, R.id.my_wallet_reflect_tv, "field 'myWalletReflectTv'", TextView.class);
    target.myWalletReflectNumberTv = Utils.findRequiredViewAsType(source, R.id.my_wallet_reflect_number_tv, "field 'myWalletReflectNumberTv'", TextView.class);
    target.myWalletReflectRl = Utils.findRequiredViewAsType(source, R.id.my_wallet_reflect_rl, "field 'myWalletReflectRl'", RelativeLayout.class);
    target.myWalletLineLl = Utils.findRequiredViewAsType(source, R.id.my_wallet_line_ll, "field 'myWalletLineLl'", LinearLayout.class);
    target.myWalletEarningsTv = Utils.findRequiredViewAsType(source, R.id.my_wallet_earnings_tv, "field 'myWalletEarningsTv'", TextView.class);
    target.myWalletEarningsNumberTv = Utils.findRequiredViewAsType(source, R.id.my_wallet_earnings_number_tv, "field 'myWalletEarningsNumberTv'", TextView.class);
    target.myWalletEarningsRl = Utils.findRequiredViewAsType(source, R.id.my_wallet_earnings_rl, "field 'myWalletEarningsRl'", RelativeLayout.class);
    target.myWalletLine1Ll = Utils.findRequiredViewAsType(source, R.id.my_wallet_line1_ll, "field 'myWalletLine1Ll'", LinearLayout.class);
    // Clickable rows are fetched untyped first so the same view can both be cast into the field
    // and be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.my_wallet_apply_for_rl, "field 'myWalletApplyForRl' and method 'onClick'");
    target.myWalletApplyForRl = Utils.castView(view, R.id.my_wallet_apply_for_rl, "field 'myWalletApplyForRl'", RelativeLayout.class);
    view7f0905a3 = view;
    // DebouncingOnClickListener ignores a click arriving before the main thread has finished with
    // the previous one, so a quick double tap does not open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_detail_rl, "field 'myWalletDetailRl' and method 'onClick'");
    target.myWalletDetailRl = Utils.castView(view, R.id.my_wallet_detail_rl, "field 'myWalletDetailRl'", RelativeLayout.class);
    view7f0905a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_record_rl, "field 'myWalletRecordRl' and method 'onClick'");
    target.myWalletRecordRl = Utils.castView(view, R.id.my_wallet_record_rl, "field 'myWalletRecordRl'", RelativeLayout.class);
    view7f0905ab = view;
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
    MyWalletActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.myWalletReflectTv = null;
    target.myWalletReflectNumberTv = null;
    target.myWalletReflectRl = null;
    target.myWalletLineLl = null;
    target.myWalletEarningsTv = null;
    target.myWalletEarningsNumberTv = null;
    target.myWalletEarningsRl = null;
    target.myWalletLine1Ll = null;
    target.myWalletApplyForRl = null;
    target.myWalletDetailRl = null;
    target.myWalletRecordRl = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    view7f0905a3.setOnClickListener(null);
    view7f0905a3 = null;
    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
    view7f0905ab.setOnClickListener(null);
    view7f0905ab = null;
  }
}
