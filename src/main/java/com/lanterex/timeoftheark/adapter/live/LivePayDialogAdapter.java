/*
 * Fills the time-coin options of the live payment dialog, showing each item's coin amount, its
 * price, and a background chosen by the item's selected flag. The adapter only reads that flag,
 * and taps on the item container are reported through the base adapter's child click listener.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.MyTimeBiBean;

/**
 * 直播支付弹框--时间币item适配器
 */

public class LivePayDialogAdapter extends BaseQuickAdapter<MyTimeBiBean, BaseViewHolder> {
    private Context context;

    public LivePayDialogAdapter(Context context) {
        super(R.layout.live_pay_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTimeBiBean item) {

        helper.addOnClickListener(R.id.live_pay_item_rl);
        // Both branches set a background, so a recycled row never keeps the previous item's
        // selection look.
        if (item.isSelect()){
            helper.setBackgroundRes(R.id.live_pay_item_rl,R.drawable.time_select);
        }else {
            helper.setBackgroundRes(R.id.live_pay_item_rl,R.drawable.time_un);
        }
        helper.setText(R.id.live_pay_item_sj_tv,item.getBi());
        helper.setText(R.id.live_pay_item_q_tv,item.getMoney());



    }
}
