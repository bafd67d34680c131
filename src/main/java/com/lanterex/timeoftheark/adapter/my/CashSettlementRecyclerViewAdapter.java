/*
 * Shows one withdrawal record per row: the amount converted from hundredths, the application and
 * expected-arrival times, and a status label. convert binds this adapter's fields to the row with
 * ButterKnife before reading cashSettlementItemMoneyTv. That field is the same view the holder
 * returns for cash_settlement_item_money_tv.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.CashSettlementRecyclerViewBean;
import com.lanterex.timeoftheark.utils.PublicUtils;

/**
 * 提现 结算记录Adapter
 */
public class CashSettlementRecyclerViewAdapter extends BaseQuickAdapter<CashSettlementRecyclerViewBean.DataBean.DataSetBean, BaseViewHolder> {


    private Unbinder unbinder;
    @BindView(R.id.cash_settlement_item_money_tv)
    TextView cashSettlementItemMoneyTv;
    @BindView(R.id.cash_settlement_item_sq_time_tv)
    TextView cashSettlementItemSqTimeTv;
    @BindView(R.id.cash_settlement_item_dz_time_tv)
    TextView cashSettlementItemDzTimeTv;
    @BindView(R.id.cash_settlement_item_type_tv)
    TextView cashSettlementItemTypeTv;

    public CashSettlementRecyclerViewAdapter() {
        super(R.layout.cash_settlement_rv_item);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CashSettlementRecyclerViewBean.DataBean.DataSetBean item) {
        unbinder = ButterKnife.bind(this, helper.itemView);
        double amount = item.getAmount();
        // The amount arrives in hundredths. 5000 becomes 50.0 and is shown as "提现金额:50.0".
        amount = amount / 100.0;
        helper.setText(R.id.cash_settlement_item_money_tv, "提现金额:" + amount);
        // Index 5 is the length of the prefix "提现金额:", so the range passed to setTextViewColour
        // runs from the first digit to the end of the trimmed text. For "提现金额:50.0" that range is
        // 5 to 9.
        PublicUtils.setTextViewColour(((TextView) helper.getView(R.id.cash_settlement_item_money_tv))
                        .getText().toString().trim(), "#FB6436", 5,
                cashSettlementItemMoneyTv.getText().toString().trim().length(),
                cashSettlementItemMoneyTv);

        helper.setText(R.id.cash_settlement_item_sq_time_tv, "申请时间：" + item.getCreateTime());
        helper.setText(R.id.cash_settlement_item_dz_time_tv, "预计到账时间：" + item.getExpectTime());

        // Statuses 1 to 4 map to pending submission, processing, completed and failed. Any other
        // value sets no text, so a recycled row keeps whatever label it showed last.
        if (item.getStatus() == 1) {
            helper.setText(R.id.cash_settlement_item_type_tv, "提现状态：待提交");
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.cash_settlement_item_type_tv, "提现状态：处理中");
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.cash_settlement_item_type_tv, "提现状态：已完成");
        } else if (item.getStatus() == 4) {
            helper.setText(R.id.cash_settlement_item_type_tv, "提现状态：失败");
        }
    }

}
