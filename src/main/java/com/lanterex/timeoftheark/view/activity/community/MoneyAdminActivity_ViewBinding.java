/*
 * Connects MoneyAdminActivity's @BindView fields and its onClick handler to the views of a layout,
 * and undoes that on unbind. The constructor looks up each required view by id and casts it to the
 * field's type. For the five clickable views it also installs a DebouncingOnClickListener that
 * forwards to target.onClick, and keeps each of those views in a field. unbind nulls the
 * activity's fields and then removes those listeners from the saved views.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyAdminActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private MoneyAdminActivity target;

  /**
   * This and the next four view fields are kept only so unbind can remove the click listeners
   * attached in the constructor.
   */
  private View syTvView;

  private View ktxTvView;

  private View recordView;

  private View textView;

  private View djMoneyLlView;

  @UiThread
  public MoneyAdminActivity_ViewBinding(MoneyAdminActivity target) {
    // Binding against the activity's decor view means the ids are searched for across its whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyAdminActivity_ViewBinding(MoneyAdminActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so a layout that drops one of these ids fails when binding runs, not on a
    // later tap.
    target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
    target.moneyAdminLjTv = Utils.findRequiredViewAsType(source, R.id.money_admin_lj_tv, "field 'moneyAdminLjTv'", TextView.class);
    // Views that have both a field and a click handler are looked up once with findRequiredView
    // and then cast, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.money_admin_sy_tv, "field 'moneyAdminSyTv' and method 'onClick'");
    target.moneyAdminSyTv = Utils.castView(view, R.id.money_admin_sy_tv, "field 'moneyAdminSyTv'", TextView.class);
    syTvView = view;
    // DebouncingOnClickListener ignores a click that comes in quick succession after another, so a
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.moneyAdminLhMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_admin_lh_money_tv, "field 'moneyAdminLhMoneyTv'", TextView.class);
    target.moneyAdminDjMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_admin_dj_money_tv, "field 'moneyAdminDjMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.money_admin_ktx_tv, "field 'moneyAdminKtxTv' and method 'onClick'");
    target.moneyAdminKtxTv = Utils.castView(view, R.id.money_admin_ktx_tv, "field 'moneyAdminKtxTv'", TextView.class);
    ktxTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.moneyAdminKtxMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_admin_ktx_money_tv, "field 'moneyAdminKtxMoneyTv'", TextView.class);
    target.moneyAdminYtxMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_admin_ytx_money_tv, "field 'moneyAdminYtxMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.money_admin_record, "field 'moneyAdminRecord' and method 'onClick'");
    target.moneyAdminRecord = Utils.castView(view, R.id.money_admin_record, "field 'moneyAdminRecord'", TextView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_admin_text, "field 'moneyAdminText' and method 'onClick'");
    target.moneyAdminText = Utils.castView(view, R.id.money_admin_text, "field 'moneyAdminText'", TextView.class);
    textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.moneyRecordSw = Utils.findRequiredViewAsType(source, R.id.money_record_sw, "field 'moneyRecordSw'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.money_admin_dj_money_ll, "field 'moneyAdminDjMoneyLl' and method 'onClick'");
    target.moneyAdminDjMoneyLl = Utils.castView(view, R.id.money_admin_dj_money_ll, "field 'moneyAdminDjMoneyLl'", LinearLayout.class);
    djMoneyLlView = view;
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
    MoneyAdminActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails the check above.
    this.target = null;

    target.publicBar = null;
    target.moneyAdminLjTv = null;
    target.moneyAdminSyTv = null;
    target.moneyAdminLhMoneyTv = null;
    target.moneyAdminDjMoneyTv = null;
    target.moneyAdminKtxTv = null;
    target.moneyAdminKtxMoneyTv = null;
    target.moneyAdminYtxMoneyTv = null;
    target.moneyAdminRecord = null;
    target.moneyAdminText = null;
    target.moneyRecordSw = null;
    target.moneyAdminDjMoneyLl = null;

    // Removing the listeners drops the views' references to the activity that the forwarding
    // listeners captured.
    syTvView.setOnClickListener(null);
    syTvView = null;
    ktxTvView.setOnClickListener(null);
    ktxTvView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    textView.setOnClickListener(null);
    textView = null;
    djMoneyLlView.setOnClickListener(null);
    djMoneyLlView = null;
  }
}
