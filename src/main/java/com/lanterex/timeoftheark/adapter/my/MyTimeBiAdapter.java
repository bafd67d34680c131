/*
 * Binds each MyTimeBiBean to a my_timebi_item row, showing getBi and getMoney as text. The look of
 * the row depends only on the bean's isSelect flag, so the host changes that flag and refreshes
 * the list to move the highlight. Taps on time_item_ll are registered as child clicks for the host
 * to handle.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.MyTimeBiBean;

/**
 *  描述:    我的时光币Adapter
 */
public class MyTimeBiAdapter extends BaseQuickAdapter<MyTimeBiBean, BaseViewHolder> {

    private Context context;

    public MyTimeBiAdapter(Context context) {
        super(R.layout.my_timebi_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTimeBiBean item) {

        // Both branches set the background and both text colours, so a recycled row never keeps
        // the highlight from an item it showed before.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.time_item_ll, R.drawable.time_select);
            helper.setTextColor(R.id.time_item_sj_tv, context.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.time_item_money_tv, context.getResources().getColor(R.color.white));
        }else {
            helper.setBackgroundRes(R.id.time_item_ll, R.drawable.time_un);
            helper.setTextColor(R.id.time_item_sj_tv, context.getResources().getColor(R.color.black33));
            helper.setTextColor(R.id.time_item_money_tv, context.getResources().getColor(R.color.gray99));
        }
        helper.setText(R.id.time_item_sj_tv,item.getBi());
        helper.setText(R.id.time_item_money_tv,item.getMoney());
        helper.addOnClickListener(R.id.time_item_ll);
    }
}
