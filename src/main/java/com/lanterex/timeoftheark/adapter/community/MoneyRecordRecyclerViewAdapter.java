/*
 * Lists withdrawal records one per row, writing the amount, apply time, expected arrival time,
 * applicant with mobile in brackets, and status text, each behind a fixed label.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.MoneyRecordBean;

/**
 * 提现 适配器
 */
public class MoneyRecordRecyclerViewAdapter extends BaseQuickAdapter<MoneyRecordBean.DataBean.DataSetBean, BaseViewHolder> {
    private Context context;

    public MoneyRecordRecyclerViewAdapter(Context context) {
        super(R.layout.money_record_rv_item);
        this.context = context;

    }

    /**
     * Values are concatenated as given, so a missing one shows as null; for example, name A and
     * mobile 1 give 申请人：A(1).
     */
    @Override
    protected void convert(BaseViewHolder helper, MoneyRecordBean.DataBean.DataSetBean item) {
        //提现金额
        helper.setText(R.id.record_item_money_tv, "提现金额：¥" + item.getAmount());
        //申请时间
        helper.setText(R.id.record_item_sq_time_tv, "申请时间：" + item.getApplyDate());
        //预计到账时间
        helper.setText(R.id.record_item_dz_time_tv, "预计到账时间：" + item.getExpectDate());
        //申请人
        helper.setText(R.id.record_item_name_tv, "申请人：" + item.getUserName() + "(" + item.getMobile() + ")");
        //提现状态
        helper.setText(R.id.record_item_type_tv, "提现状态：" + item.getStatusStr());
    }
}
