/*
 * Shows one earnings row per live order: the live name, host, time, and gift count. It also shows
 * the gross coin amount, the platform share and its deduction, and the fee, net, and agent amounts
 * in yuan.
 */
package com.lanterex.timeoftheark.adapter.live;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.OrderAdminLiveBean;
import com.lanterex.timeoftheark.utils.PublicUtils;

public class LiveEarningsAdapter extends BaseQuickAdapter<OrderAdminLiveBean.DataBean.DataSetBean, BaseViewHolder> {
    public LiveEarningsAdapter(){
        super(R.layout.live_earnings_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAdminLiveBean.DataBean.DataSetBean item) {

        helper.setText(R.id.live_item_name_tv,item.getLiveName());
        helper.setText(R.id.live_item_zbName_tv,"主播："+item.getTeacherName()+"");
        // When the time is null, the view is cleared.
        if (item.getCreateTime() != null) {
            helper.setText(R.id.live_item_time_tv,item.getCreateTime()+"");
        } else {
            helper.setText(R.id.live_item_time_tv,"");
        }
        helper.setText(R.id.live_item_number_tv,"打赏礼物："+item.getGiftTotal()+"个");
        // Coin amounts are divided by 100 and concatenated as a raw double: price 1250 shows
        // "+12.5时间币" and 1200 shows "+12.0时间币".
        helper.setText(R.id.live_item_money_tv,"+"+item.getPrice()/100.0+"时间币");
        // The service scale is printed as received, followed by a percent sign.
        helper.setText(R.id.live_item_fy_tv,"平台分佣："+item.getServiceScale()+"%");
        // The platform share is shown as a deduction, with a leading minus and no currency
        // formatting.
        helper.setText(R.id.live_item_money1_tv,"-"+item.getServicePrice()/100.0+"时间币");
        // The yuan amounts are divided by 100 and then formatted through formatMoney.
        helper.setText(R.id.live_item_wx1_tv,"-¥"+ PublicUtils.formatMoney(item.getFee()/100.0));
        helper.setText(R.id.live_item_ss_tv,"实收：¥"+PublicUtils.formatMoney(item.getStorePrice()/100.0));
        // Agent money is also shown as a deduction, like the fee above.
        helper.setText(R.id.live_item_dls1_tv,"-¥"+PublicUtils.formatMoney(item.getAgentMoney()/100.0));
    }

}
