package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class ShipmentsActivity_ViewBinding implements Unbinder {
  private ShipmentsActivity target;

  private View view7f0907bd;

  @UiThread
  public ShipmentsActivity_ViewBinding(ShipmentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipmentsActivity_ViewBinding(final ShipmentsActivity target, View source) {
    this.target = target;

    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.shipmentsOrderTv = Utils.findRequiredViewAsType(source, R.id.shipments_order_tv, "field 'shipmentsOrderTv'", TextView.class);
    target.shipmentsTimeTv = Utils.findRequiredViewAsType(source, R.id.shipments_time_tv, "field 'shipmentsTimeTv'", TextView.class);
    target.shipmentsAddressIv = Utils.findRequiredViewAsType(source, R.id.shipments_address_iv, "field 'shipmentsAddressIv'", ImageView.class);
    target.shipmentsNameTv = Utils.findRequiredViewAsType(source, R.id.shipments_name_tv, "field 'shipmentsNameTv'", TextView.class);
    target.shipmentsAdressTv = Utils.findRequiredViewAsType(source, R.id.shipments_adress_tv, "field 'shipmentsAdressTv'", TextView.class);
    target.shipmentsWlgsTv = Utils.findRequiredViewAsType(source, R.id.shipments_wlgs_tv, "field 'shipmentsWlgsTv'", TextView.class);
    target.shipmentsWlgsEt = Utils.findRequiredViewAsType(source, R.id.shipments_wlgs_et, "field 'shipmentsWlgsEt'", EditText.class);
    target.shipmentsWlgsRl = Utils.findRequiredViewAsType(source, R.id.shipments_wlgs_rl, "field 'shipmentsWlgsRl'", RelativeLayout.class);
    target.shipmentsWldhTv = Utils.findRequiredViewAsType(source, R.id.shipments_wldh_tv, "field 'shipmentsWldhTv'", TextView.class);
    target.shipmentsWldhEt = Utils.findRequiredViewAsType(source, R.id.shipments_wldh_et, "field 'shipmentsWldhEt'", EditText.class);
    target.shipmentsWldhRl = Utils.findRequiredViewAsType(source, R.id.shipments_wldh_rl, "field 'shipmentsWldhRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shipments_bc_tv, "field 'shipmentsBcTv' and method 'onClick'");
    target.shipmentsBcTv = Utils.castView(view, R.id.shipments_bc_tv, "field 'shipmentsBcTv'", TextView.class);
    view7f0907bd = view;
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
    ShipmentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicBar = null;
    target.shipmentsOrderTv = null;
    target.shipmentsTimeTv = null;
    target.shipmentsAddressIv = null;
    target.shipmentsNameTv = null;
    target.shipmentsAdressTv = null;
    target.shipmentsWlgsTv = null;
    target.shipmentsWlgsEt = null;
    target.shipmentsWlgsRl = null;
    target.shipmentsWldhTv = null;
    target.shipmentsWldhEt = null;
    target.shipmentsWldhRl = null;
    target.shipmentsBcTv = null;

    view7f0907bd.setOnClickListener(null);
    view7f0907bd = null;
  }
}
