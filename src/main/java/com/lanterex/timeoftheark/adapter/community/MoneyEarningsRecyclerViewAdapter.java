/*
 * Renders each earnings order as one row: order number, room name, price, the share and sales
 * commission rates and amounts, the agent amount, the payment fee, the buyer, the pay time and the
 * amount actually received. Each value is concatenated behind a fixed Chinese label, and
 * deductions get a leading minus sign.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.OrderAdminBean;

/**
 * 收益 适配器
 */
public class MoneyEarningsRecyclerViewAdapter extends BaseQuickAdapter<OrderAdminBean.DataBean.DataSetBean, BaseViewHolder> {
    private Context context;

    public MoneyEarningsRecyclerViewAdapter(Context context) {
        super(R.layout.money_earnings_rv_item);
        this.context = context;
    }

    /**
     * Bind example: a trade number of order88 shows as 订单号：88 because every occurrence of order is
     * removed, and a percent of 10 shows as 分享返佣比例10%.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderAdminBean.DataBean.DataSetBean item) {
        //  订单号
        helper.setText(R.id.earnings_order_tv, "订单号：" + item.getTradeNum().replaceAll("order", ""));
        //直播间名称
        helper.setText(R.id.earnings_name_tv, "" + item.getCourseName());
        //应付金额
        helper.setText(R.id.earnings_money_tv, "¥" + item.getPrice());
        //推荐佣金
        helper.setText(R.id.earnings_fy_tv, "分享返佣比例" + item.getPercent() + "%");
        //分享返佣金额
        helper.setText(R.id.earnings_fy_money_tv, "-" + item.getCommission());
        //销售佣金
        helper.setText(R.id.earnings_xs_tv, "销售返佣比例" + item.getSellerPercent() + "%");
        //代理金额
        helper.setText(R.id.live_item_dls1_tv, "-¥"+item.getAgentMoney());
        // Sales commission is shown as a deduction, so 3.5 appears as -3.5.
        helper.setText(R.id.earnings_xs_money_tv, "-" + item.getSellerCommission());

        // The empty-string prefix turns a null buyer into the text null instead of throwing.
        helper.setText(R.id.earnings_bay_name_tv, "" + item.getPayedUserInfo());
        // The pay time is written only when present, and otherwise the view is cleared.
        if (item.getPayedTime() != null) {
            helper.setText(R.id.earnings_bay_time_tv, "" + item.getPayedTime());
        } else {
            helper.setText(R.id.earnings_bay_time_tv, "");
        }
        helper.setText(R.id.earnings_ss_money_tv, "实收：¥" + item.getRealPrice());
        //微信支付手续费
        helper.setText(R.id.live_item_wx1_tv, "-¥" + item.getFee());
        //实收
        helper.setText(R.id.earnings_ss_money_tv, "实收：¥" + item.getRealPrice());
    }
}
