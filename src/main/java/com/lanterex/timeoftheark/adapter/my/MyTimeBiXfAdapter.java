/*
 * Fills one spending history row per DataSetBean with the bill date, the item name and the paid
 * amount. All three are written as plain text and no clicks are registered.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.MyTimeBiXfBean;

/**
 *  描述:    我的时光币消费
 */
public class MyTimeBiXfAdapter extends BaseQuickAdapter<MyTimeBiXfBean.DataBean.DataSetBean, BaseViewHolder> {

    private Context context;

    public MyTimeBiXfAdapter(Context context) {
        super(R.layout.my_time_bixf_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTimeBiXfBean.DataBean.DataSetBean item) {
        helper.setText(R.id.item_xf_time_tv,item.getBillDate()+"");
        helper.setText(R.id.item_xf_name_tv,item.getName()+"");
        // The amount goes between the "实付：" label and the "时间币" unit, so a value of 30 reads
        // "实付：30时间币".
        helper.setText(R.id.item_xf_bi_tv,"实付："+item.getAmount()+"时间币");
    }
}
