/*
 * Connects the FreightSettingActivity fields marked @BindView to the views of its layout, and
 * routes clicks on the three option rows and the save view to its onClick. Each lookup is by
 * resource id and throws if the view is missing or has another type, so a layout mismatch fails at
 * bind time instead of leaving a null field. The clickable views are also kept here, so that
 * unbind can remove their listeners after nulling every field in the activity.
 */
package com.lanterex.timeoftheark.view.activity.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class FreightSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; a null value marks the bindings as already cleared.
   */
  private FreightSettingActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View freightQgbyLlView;
  private View freightByLlView;
  private View freightZdyLlView;
  private View freightSaveTvView;

  @UiThread
  public FreightSettingActivity_ViewBinding(FreightSettingActivity target) {
    // Searches the window's decor view, which holds the activity's whole layout; this is the path
    // ButterKnife.bind(this) takes from initView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightSettingActivity_ViewBinding(final FreightSettingActivity target, View source) {
    this.target = target;

    View view;
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    // The description string names both the field and the method, so a failed lookup reports which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.freight_qgby_ll, "field 'freightQgbyLl' and method 'onClick'");
    target.freightQgbyLl = Utils.castView(view, R.id.freight_qgby_ll, "field 'freightQgbyLl'", LinearLayout.class);
    freightQgbyLlView = view;
    // DebouncingOnClickListener drops further clicks until the main thread posts a reset, so a
    // quick double tap on a row or on save reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.freight_by_ll, "field 'freightByLl' and method 'onClick'");
    target.freightByLl = Utils.castView(view, R.id.freight_by_ll, "field 'freightByLl'", LinearLayout.class);
    freightByLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two detail panels are bound for showing and hiding only, with no click handling.
    target.freightByItemLl = Utils.findRequiredViewAsType(source, R.id.freight_by_item_ll, "field 'freightByItemLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.freight_zdy_ll, "field 'freightZdyLl' and method 'onClick'");
    target.freightZdyLl = Utils.castView(view, R.id.freight_zdy_ll, "field 'freightZdyLl'", LinearLayout.class);
    freightZdyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.freightZdyItemLl = Utils.findRequiredViewAsType(source, R.id.freight_zdy_item_ll, "field 'freightZdyItemLl'", LinearLayout.class);
    target.freightQgbyIv = Utils.findRequiredViewAsType(source, R.id.freight_qgby_iv, "field 'freightQgbyIv'", ImageView.class);
    target.freightByIv = Utils.findRequiredViewAsType(source, R.id.freight_by_iv, "field 'freightByIv'", ImageView.class);
    target.freightZdyIv = Utils.findRequiredViewAsType(source, R.id.freight_zdy_iv, "field 'freightZdyIv'", ImageView.class);
    target.freightNumberEt = Utils.findRequiredViewAsType(source, R.id.freight_number_et, "field 'freightNumberEt'", EditText.class);
    target.freightMoneyEt = Utils.findRequiredViewAsType(source, R.id.freight_money_et, "field 'freightMoneyEt'", EditText.class);
    target.freightAddNumberEt = Utils.findRequiredViewAsType(source, R.id.freight_add_number_et, "field 'freightAddNumberEt'", EditText.class);
    target.freightAddMoneyEt = Utils.findRequiredViewAsType(source, R.id.freight_add_money_et, "field 'freightAddMoneyEt'", EditText.class);
    target.freightZdyNumberEt = Utils.findRequiredViewAsType(source, R.id.freight_zdy_number_et, "field 'freightZdyNumberEt'", EditText.class);
    target.freightZdyMoneyEt = Utils.findRequiredViewAsType(source, R.id.freight_zdy_money_et, "field 'freightZdyMoneyEt'", EditText.class);
    target.freightZdyAddNumberEt = Utils.findRequiredViewAsType(source, R.id.freight_zdy_add_number_et, "field 'freightZdyAddNumberEt'", EditText.class);
    target.freightZdyAddMoneyEt = Utils.findRequiredViewAsType(source, R.id.freight_zdy_add_money_et, "field 'freightZdyAddMoneyEt'", EditText.class);
    // The save view is both bound to a field and routed to onClick, like the three option rows.
    view = Utils.findRequiredView(source, R.id.freight_save_tv, "field 'freightSaveTv' and method 'onClick'");
    target.freightSaveTv = Utils.castView(view, R.id.freight_save_tv, "field 'freightSaveTv'", TextView.class);
    freightSaveTvView = view;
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
    FreightSettingActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer holds its views.
    target.publicBar = null;
    target.freightQgbyLl = null;
    target.freightByLl = null;
    target.freightByItemLl = null;
    target.freightZdyLl = null;
    target.freightZdyItemLl = null;
    target.freightQgbyIv = null;
    target.freightByIv = null;
    target.freightZdyIv = null;
    target.freightNumberEt = null;
    target.freightMoneyEt = null;
    target.freightAddNumberEt = null;
    target.freightAddMoneyEt = null;
    target.freightZdyNumberEt = null;
    target.freightZdyMoneyEt = null;
    target.freightZdyAddNumberEt = null;
    target.freightZdyAddMoneyEt = null;
    target.freightSaveTv = null;

    // The anonymous listeners capture target, so removing them drops the views' last reference to
    // the activity.
    freightQgbyLlView.setOnClickListener(null);
    freightQgbyLlView = null;
    freightByLlView.setOnClickListener(null);
    freightByLlView = null;
    freightZdyLlView.setOnClickListener(null);
    freightZdyLlView = null;
    freightSaveTvView.setOnClickListener(null);
    freightSaveTvView = null;
  }
}
