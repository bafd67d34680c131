/*
 * Binds the eight views of MoneyWithdrawActivity onto its fields and wires the account row and the
 * submit button to the activity's onClick, where the view id chooses the action. Both click
 * listeners are DebouncingOnClickListener instances, which filter out rapid repeated taps before
 * calling onClick. The two clickable views are also kept in fields of their own, because unbind
 * needs them after the activity's fields are nulled. unbind nulls the fields, removes both click
 * listeners and throws if it is called a second time.
 */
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

/**
 * Butter Knife自动生成的View的绑定类
 * 提现界面
 */

public class MoneyWithdrawActivity_ViewBinding implements Unbinder {
    private MoneyWithdrawActivity target;
    /**
     * Kept only so unbind can remove this listener; by then the target's moneyWithdrawRl field is
     * already null.
     */
    private View moneyWithdrawRlView;
    private View moneyWithdrawSubmitView;

    @UiThread
    public MoneyWithdrawActivity_ViewBinding(MoneyWithdrawActivity target) {
        // Uses the activity's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyWithdrawActivity_ViewBinding(MoneyWithdrawActivity target, View source) {
        this.target = target;

        target.publicBar = Utils.findRequiredViewAsType(source, R.id.public_bar, "field 'publicBar'", PublicTitleBar.class);
        target.moneyWithdrawIv = Utils.findRequiredViewAsType(source, R.id.money_withdraw_iv, "field 'moneyWithdrawIv'", ImageView.class);
        target.moneyWithdrawNameTv = Utils.findRequiredViewAsType(source, R.id.money_withdraw_name_tv, "field 'moneyWithdrawNameTv'", TextView.class);
        target.moneyWithdrawNextIv = Utils.findRequiredViewAsType(source, R.id.money_withdraw_next_iv, "field 'moneyWithdrawNextIv'", ImageView.class);
        View view;
        // findRequiredView followed by castView lets one view serve as both the field and the
        // click source; the description string names both for the failure message.
        view = Utils.findRequiredView(source, R.id.money_withdraw_rl, "field 'moneyWithdrawRl' and method 'onClick'");
        target.moneyWithdrawRl = Utils.castView(view, R.id.money_withdraw_rl, "field 'moneyWithdrawRl'", RelativeLayout.class);
        moneyWithdrawRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.moneyWithdrawMoneyEt = Utils.findRequiredViewAsType(source, R.id.money_withdraw_money_et, "field 'moneyWithdrawMoneyEt'", EditText.class);
        target.moneyWithdrawKtxTv = Utils.findRequiredViewAsType(source, R.id.money_withdraw_ktx_tv, "field 'moneyWithdrawKtxTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.money_withdraw_submit_et, "field 'moneyWithdrawSubmitEt' and method 'onClick'");
        target.moneyWithdrawSubmitEt = Utils.castView(view, R.id.money_withdraw_submit_et, "field 'moneyWithdrawSubmitEt'", TextView.class);
        moneyWithdrawSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        MoneyWithdrawActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.publicBar = null;
        target.moneyWithdrawIv = null;
        target.moneyWithdrawNameTv = null;
        target.moneyWithdrawNextIv = null;
        target.moneyWithdrawRl = null;
        target.moneyWithdrawMoneyEt = null;
        target.moneyWithdrawKtxTv = null;
        target.moneyWithdrawSubmitEt = null;

        // Removing the listeners stops a late click from calling onClick on an unbound activity.
        moneyWithdrawRlView.setOnClickListener(null);
        moneyWithdrawRlView = null;
        moneyWithdrawSubmitView.setOnClickListener(null);
        moneyWithdrawSubmitView = null;
    }
}
