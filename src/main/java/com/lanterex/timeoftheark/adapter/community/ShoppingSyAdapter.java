/*
 * Binds one transaction row per item into shopping_sy_item. It fills the order number, name, item
 * count, creation time and a signed amount, and registers the order area for child clicks.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.ShoppingSyBean;

public class ShoppingSyAdapter extends BaseQuickAdapter<ShoppingSyBean.DataBean.DataSetBean, BaseViewHolder> {

    private Context context;

    public ShoppingSyAdapter(Context context) {
        super(R.layout.shopping_sy_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ShoppingSyBean.DataBean.DataSetBean item) {

        viewHolder.setText(R.id.sy_order_tv, "订单号：" + item.getTradeNum());
        viewHolder.setText(R.id.sy_name_tv, "" + item.getName());
        viewHolder.setText(R.id.sy_number_tv, "共" + item.getTotal() + "件");

        viewHolder.setText(R.id.sy_time_tv, "" + item.getCreateTime());

        // Plain double-to-string of price/100.0, so 1500 shows "15.0" and 1999 shows "19.99";
        // there is no fixed number of decimals here.
        String money = item.getPrice() / 100.0 + "";

        // Type 1 gets a plus sign, types 2 and 3 get a minus sign, and any other type gets no
        // sign.
        if (item.getType()==1) {
            viewHolder.setText(R.id.sy_money_tv,"+¥" + money);
        } else if (item.getType()==2||item.getType()==3) {
            viewHolder.setText(R.id.sy_money_tv,"-¥" + money);
        } else {
            viewHolder.setText(R.id.sy_money_tv,"¥" + money);
        }

        viewHolder.addOnClickListener(R.id.sy_order_rl);

    }

}
