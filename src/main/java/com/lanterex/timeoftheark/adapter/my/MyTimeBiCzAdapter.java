/*
 * Builds one recharge history row per DataSetBean: the bill date as plain text, and the amount as
 * "+amount时间币" with the sign and the number enlarged and bold.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.MyTimeBiCzBean;

/**
 *  描述:    我的时光币充值
 */
public class MyTimeBiCzAdapter extends BaseQuickAdapter<MyTimeBiCzBean.DataBean.DataSetBean, BaseViewHolder> {

    private Context context;
    private SpannableString tvText;

    public MyTimeBiCzAdapter(Context context) {
        super(R.layout.my_time_bicz_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTimeBiCzBean.DataBean.DataSetBean item) {
        helper.setText(R.id.item_cz_time_tv, item.getBillDate() + "");
        // For an amount of "50" this builds "+50时间币", and the spans below cover indexes 0 to 3,
        // which is "+50". The amount must be non-null because its length is read.
        tvText = new SpannableString("+" + item.getAmount() + "时间币");
        // The size is 18 with dip set to true, so it is scaled by screen density. The end offset
        // is exclusive, so the "时间币" suffix keeps the layout's size and weight.
        tvText.setSpan(new AbsoluteSizeSpan(18, true), 0, item.getAmount().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText.setSpan(new StyleSpan(Typeface.BOLD), 0, item.getAmount().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.item_cz_money_tv, tvText);
    }
}
