/*
 * Links CashSettlementRecyclerViewAdapter's four row TextViews to the views of a given row, and
 * releases them again. Each ButterKnife.bind call in the adapter's convert creates one of these
 * for the row being bound. unbind clears all four fields at once.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanterex.timeoftheark.R;

public class CashSettlementRecyclerViewAdapter_ViewBinding implements Unbinder {
    private CashSettlementRecyclerViewAdapter target;

    @UiThread
    public CashSettlementRecyclerViewAdapter_ViewBinding(CashSettlementRecyclerViewAdapter target, View source) {
        this.target = target;

        // Each lookup throws if the row view lacks the id or holds a different view type. Every
        // row passed in must therefore contain all four TextViews.
        target.cashSettlementItemMoneyTv = Utils.findRequiredViewAsType(source, R.id.cash_settlement_item_money_tv, "field 'cashSettlementItemMoneyTv'", TextView.class);
        target.cashSettlementItemSqTimeTv = Utils.findRequiredViewAsType(source, R.id.cash_settlement_item_sq_time_tv, "field 'cashSettlementItemSqTimeTv'", TextView.class);
        target.cashSettlementItemDzTimeTv = Utils.findRequiredViewAsType(source, R.id.cash_settlement_item_dz_time_tv, "field 'cashSettlementItemDzTimeTv'", TextView.class);
        target.cashSettlementItemTypeTv = Utils.findRequiredViewAsType(source, R.id.cash_settlement_item_type_tv, "field 'cashSettlementItemTypeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashSettlementRecyclerViewAdapter target = this.target;
        // Clearing target makes a second unbind an error rather than a silent repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cashSettlementItemMoneyTv = null;
        target.cashSettlementItemSqTimeTv = null;
        target.cashSettlementItemDzTimeTv = null;
        target.cashSettlementItemTypeTv = null;
    }
}
