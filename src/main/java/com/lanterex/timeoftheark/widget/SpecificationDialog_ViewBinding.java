/*
 * Binds SpecificationDialog's nine view fields to views found by id in a source view and clears
 * them again in unbind.
 */
package com.lanterex.timeoftheark.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class SpecificationDialog_ViewBinding implements Unbinder {
  private SpecificationDialog target;

  @UiThread
  public SpecificationDialog_ViewBinding(SpecificationDialog target) {
    // Uses the dialog window's decor view as the source, so the dialog's content must already be
    // set, as onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecificationDialog_ViewBinding(SpecificationDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when its id is missing or the view
    // has another type, so a layout change that drops or retypes a view fails here.
    target.specificationIv = Utils.findRequiredViewAsType(source, R.id.specification_iv, "field 'specificationIv'", ImageView.class);
    target.specificationMoneyTv = Utils.findRequiredViewAsType(source, R.id.specification_money_tv, "field 'specificationMoneyTv'", TextView.class);
    target.specificationNameTv = Utils.findRequiredViewAsType(source, R.id.specification_name_tv, "field 'specificationNameTv'", TextView.class);
    target.specificationFl = Utils.findRequiredViewAsType(source, R.id.specification_fl, "field 'specificationFl'", FlowTagLayout.class);
    target.specificationJiaTv = Utils.findRequiredViewAsType(source, R.id.specification_jia_tv, "field 'specificationJiaTv'", TextView.class);
    target.specificationNumberEv = Utils.findRequiredViewAsType(source, R.id.specification_number_ev, "field 'specificationNumberEv'", EditText.class);
    target.specificationJianTv = Utils.findRequiredViewAsType(source, R.id.specification_jian_tv, "field 'specificationJianTv'", TextView.class);
    target.specificationDeleteIv = Utils.findRequiredViewAsType(source, R.id.specification_delete_iv, "field 'specificationDeleteIv'", ImageView.class);
    target.specificationQrTv = Utils.findRequiredViewAsType(source, R.id.specification_qr_tv, "field 'specificationQrTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificationDialog target = this.target;
    // A second unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specificationIv = null;
    target.specificationMoneyTv = null;
    target.specificationNameTv = null;
    target.specificationFl = null;
    target.specificationJiaTv = null;
    target.specificationNumberEv = null;
    target.specificationJianTv = null;
    target.specificationDeleteIv = null;
    target.specificationQrTv = null;
  }
}
