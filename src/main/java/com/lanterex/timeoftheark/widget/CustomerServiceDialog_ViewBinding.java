/*
 * Looks up the four view fields of CustomerServiceDialog by id and clears them again in unbind.
 * ButterKnife.bind in the dialog's onCreate runs this lookup after setContentView.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class CustomerServiceDialog_ViewBinding implements Unbinder {
  private CustomerServiceDialog target;

  @UiThread
  public CustomerServiceDialog_ViewBinding(CustomerServiceDialog target) {
    // Searches from the window's decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceDialog_ViewBinding(CustomerServiceDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so the layout must
    // keep all four ids.
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'serviceTv'", TextView.class);
    target.serviceFzTv = Utils.findRequiredViewAsType(source, R.id.service_fz_tv, "field 'serviceFzTv'", TextView.class);
    target.serviceCancelTv = Utils.findRequiredViewAsType(source, R.id.service_cancel_tv, "field 'serviceCancelTv'", TextView.class);
    target.serviceDetermineTv = Utils.findRequiredViewAsType(source, R.id.service_determine_tv, "field 'serviceDetermineTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceDialog target = this.target;
    // A second unbind throws instead of clearing again, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceTv = null;
    target.serviceFzTv = null;
    target.serviceCancelTv = null;
    target.serviceDetermineTv = null;
  }
}
