/*
 * Binds OrderDetailsActivity1's view fields to views found by id under a root view, and wires four
 * clickable text views to the activity's onClick. The constructor does all lookups and listener
 * setup at once, so it has to run after the layout holding these ids is in place. unbind reverses
 * this by nulling every bound field and detaching the four listeners. The binding keeps the target
 * and the four clickable views as its own state between the two calls, and unbind may run only
 * once per instance.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderDetailsActivity1_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; null here is the only marker that
   * the bindings were already released.
   */
  private OrderDetailsActivity1 target;

  /**
   * Kept apart from the target's own field so unbind can still reach this view to drop its
   * listener after the target fields are nulled.
   */
  private View orderDetailsTxTvClickView;

  private View orderDetailsFzTvClickView;

  private View orderDetailsShTvClickView;

  private View orderDetailsQxTvClickView;

  @UiThread
  public OrderDetailsActivity1_ViewBinding(OrderDetailsActivity1 target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window; if this runs before the activity's content view is set, the first required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws IllegalStateException when the id is absent under
   * source or the view is not of the given class, so a layout missing any one of these ids stops
   * binding at that field and leaves later fields unset.
   */
  @UiThread
  public OrderDetailsActivity1_ViewBinding(final OrderDetailsActivity1 target, View source) {
    this.target = target;

    // The quoted text is only used to name the field in the exception message when the lookup
    // fails.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.orderDetailsTypeTv = Utils.findRequiredViewAsType(source, R.id.order_details_type_tv, "field 'orderDetailsTypeTv'", TextView.class);
    target.orderDetailsTimeTv = Utils.findRequiredViewAsType(source, R.id.order_details_time_tv, "field 'orderDetailsTimeTv'", TextView.class);
    // Reused for the four clickable views, each taken first as a plain View so the same reference
    // serves the typed field, the listener and the click-view field.
    View view;
    // The description names both the field and onClick, since a missing view breaks both bindings.
    view = Utils.findRequiredView(source, R.id.order_details_tx_tv, "field 'orderDetailsTxTv' and method 'onClick'");
    target.orderDetailsTxTv = Utils.castView(view, R.id.order_details_tx_tv, "field 'orderDetailsTxTv'", TextView.class);
    orderDetailsTxTvClickView = view;
    // DebouncingOnClickListener ignores clicks while its shared enabled flag is off and re-enables
    // it by posting to the main thread, so a double tap on this or any other debounced view in the
    // same frame reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four clickable views end up in this same method with the clicked view passed in, so
        // onClick has to tell them apart itself, for example by id.
        target.onClick(clickedView);
      }
    });
    target.orderDetailsAddressIv = Utils.findRequiredViewAsType(source, R.id.order_details_address_iv, "field 'orderDetailsAddressIv'", ImageView.class);
    target.orderDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.order_details_name_tv, "field 'orderDetailsNameTv'", TextView.class);
    target.orderDetailsAdressTv = Utils.findRequiredViewAsType(source, R.id.order_details_adress_tv, "field 'orderDetailsAdressTv'", TextView.class);
    target.orderDetailsStoreNameTv = Utils.findRequiredViewAsType(source, R.id.order_details_store_name_tv, "field 'orderDetailsStoreNameTv'", TextView.class);
    target.orderDetailsItemRl = Utils.findRequiredViewAsType(source, R.id.order_details_item_rl, "field 'orderDetailsItemRl'", RelativeLayout.class);
    target.orderDetailsRv = Utils.findRequiredViewAsType(source, R.id.order_details_rv, "field 'orderDetailsRv'", RecyclerView.class);
    target.orderDetailsDdTv = Utils.findRequiredViewAsType(source, R.id.order_details_dd_tv, "field 'orderDetailsDdTv'", TextView.class);
    target.orderDetailsDdhTv = Utils.findRequiredViewAsType(source, R.id.order_details_ddh_tv, "field 'orderDetailsDdhTv'", TextView.class);
    target.orderDetailsDdh1Tv = Utils.findRequiredViewAsType(source, R.id.order_details_ddh1_tv, "field 'orderDetailsDdh1Tv'", TextView.class);
    // Same find, cast, remember and listen steps as the first clickable view, here for
    // orderDetailsFzTv.
    view = Utils.findRequiredView(source, R.id.order_details_fz_tv, "field 'orderDetailsFzTv' and method 'onClick'");
    target.orderDetailsFzTv = Utils.castView(view, R.id.order_details_fz_tv, "field 'orderDetailsFzTv'", TextView.class);
    orderDetailsFzTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.orderDetailsXdsjTv = Utils.findRequiredViewAsType(source, R.id.order_details_xdsj_tv, "field 'orderDetailsXdsjTv'", TextView.class);
    target.orderDetailsXdsj1Tv = Utils.findRequiredViewAsType(source, R.id.order_details_xdsj1_tv, "field 'orderDetailsXdsj1Tv'", TextView.class);
    target.orderDetailsZffsTv = Utils.findRequiredViewAsType(source, R.id.order_details_zffs_tv, "field 'orderDetailsZffsTv'", TextView.class);
    target.orderDetailsZffs1Tv = Utils.findRequiredViewAsType(source, R.id.order_details_zffs1_tv, "field 'orderDetailsZffs1Tv'", TextView.class);
    target.orderDetailsDdjeTv = Utils.findRequiredViewAsType(source, R.id.order_details_ddje_tv, "field 'orderDetailsDdjeTv'", TextView.class);
    target.orderDetailsDdje1Tv = Utils.findRequiredViewAsType(source, R.id.order_details_ddje1_tv, "field 'orderDetailsDdje1Tv'", TextView.class);
    target.orderDetailsYhjeTv = Utils.findRequiredViewAsType(source, R.id.order_details_yhje_tv, "field 'orderDetailsYhjeTv'", TextView.class);
    target.orderDetailsYhje1Tv = Utils.findRequiredViewAsType(source, R.id.order_details_yhje1_tv, "field 'orderDetailsYhje1Tv'", TextView.class);
    target.orderDetailsYfTv = Utils.findRequiredViewAsType(source, R.id.order_details_yf_tv, "field 'orderDetailsYfTv'", TextView.class);
    target.orderDetailsYf1Tv = Utils.findRequiredViewAsType(source, R.id.order_details_yf1_tv, "field 'orderDetailsYf1Tv'", TextView.class);
    target.orderDetailsLyTv = Utils.findRequiredViewAsType(source, R.id.order_details_ly_tv, "field 'orderDetailsLyTv'", TextView.class);
    target.orderDetailsLy1Tv = Utils.findRequiredViewAsType(source, R.id.order_details_ly1_tv, "field 'orderDetailsLy1Tv'", TextView.class);
    target.orderDetailsSfTv = Utils.findRequiredViewAsType(source, R.id.order_details_sf_tv, "field 'orderDetailsSfTv'", TextView.class);
    target.orderDetailsSw = Utils.findRequiredViewAsType(source, R.id.order_details_sw, "field 'orderDetailsSw'", SmartRefreshLayout.class);
    // Bound after orderDetailsSw, so a failure in any earlier lookup leaves this view without a
    // listener.
    view = Utils.findRequiredView(source, R.id.order_details_sh_tv, "field 'orderDetailsShTv' and method 'onClick'");
    target.orderDetailsShTv = Utils.castView(view, R.id.order_details_sh_tv, "field 'orderDetailsShTv'", TextView.class);
    orderDetailsShTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // orderDetailsQxTv is the last of the four clickable views; the plain fields after it have no
    // listener.
    view = Utils.findRequiredView(source, R.id.order_details_qx_tv, "field 'orderDetailsQxTv' and method 'onClick'");
    target.orderDetailsQxTv = Utils.castView(view, R.id.order_details_qx_tv, "field 'orderDetailsQxTv'", TextView.class);
    orderDetailsQxTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.orderDetailsRl = Utils.findRequiredViewAsType(source, R.id.order_details_rl, "field 'orderDetailsRl'", RelativeLayout.class);
    target.orderDetailsWxTv = Utils.findRequiredViewAsType(source, R.id.order_details_wx_tv, "field 'orderDetailsWxTv'", TextView.class);
    target.orderDetailsWx1Tv = Utils.findRequiredViewAsType(source, R.id.order_details_wx1_tv, "field 'orderDetailsWx1Tv'", TextView.class);
    target.orderDetailsLyLl = Utils.findRequiredViewAsType(source, R.id.order_details_ly_ll, "field 'orderDetailsLyLl'", LinearLayout.class);
    target.orderDetailsDlsTv = Utils.findRequiredViewAsType(source, R.id.order_details_dls_tv, "field 'orderDetailsDlsTv'", TextView.class);
    target.orderDetailsDls1Tv = Utils.findRequiredViewAsType(source, R.id.order_details_dls1_tv, "field 'orderDetailsDls1Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step throws, the binding already counts as
    // released.
    this.target = null;

    // After these assignments the activity's view fields are null, so code in the activity that
    // reads them after unbind gets a NullPointerException rather than a stale view.
    target.publicBar = null;
    target.orderDetailsTypeTv = null;
    target.orderDetailsTimeTv = null;
    target.orderDetailsTxTv = null;
    target.orderDetailsAddressIv = null;
    target.orderDetailsNameTv = null;
    target.orderDetailsAdressTv = null;
    target.orderDetailsStoreNameTv = null;
    target.orderDetailsItemRl = null;
    target.orderDetailsRv = null;
    target.orderDetailsDdTv = null;
    target.orderDetailsDdhTv = null;
    target.orderDetailsDdh1Tv = null;
    target.orderDetailsFzTv = null;
    target.orderDetailsXdsjTv = null;
    target.orderDetailsXdsj1Tv = null;
    target.orderDetailsZffsTv = null;
    target.orderDetailsZffs1Tv = null;
    target.orderDetailsDdjeTv = null;
    target.orderDetailsDdje1Tv = null;
    target.orderDetailsYhjeTv = null;
    target.orderDetailsYhje1Tv = null;
    target.orderDetailsYfTv = null;
    target.orderDetailsYf1Tv = null;
    target.orderDetailsLyTv = null;
    target.orderDetailsLy1Tv = null;
    target.orderDetailsSfTv = null;
    target.orderDetailsSw = null;
    target.orderDetailsShTv = null;
    target.orderDetailsQxTv = null;
    target.orderDetailsRl = null;
    target.orderDetailsWxTv = null;
    target.orderDetailsWx1Tv = null;
    target.orderDetailsLyLl = null;
    target.orderDetailsDlsTv = null;
    target.orderDetailsDls1Tv = null;

    // Each anonymous listener holds the target, so dropping the listener cuts the view's reference
    // to the activity; the view field is then nulled so the binding holds no view either.
    orderDetailsTxTvClickView.setOnClickListener(null);
    orderDetailsTxTvClickView = null;
    orderDetailsFzTvClickView.setOnClickListener(null);
    orderDetailsFzTvClickView = null;
    orderDetailsShTvClickView.setOnClickListener(null);
    orderDetailsShTvClickView = null;
    orderDetailsQxTvClickView.setOnClickListener(null);
    orderDetailsQxTvClickView = null;
  }
}
