/*
 * Keeps a context but shows nothing per item. The constructor gives BaseQuickAdapter a null list
 * and no layout id, and convert writes nothing to the row.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.bean.my.FangZhouRecyclerViewBean;

/**
 * 方舟号RV
 */

public class FangZhouRecyclerViewAdapter extends BaseQuickAdapter<FangZhouRecyclerViewBean, BaseViewHolder> {

    private Context context;

    public FangZhouRecyclerViewAdapter(Context context) {
        super(null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FangZhouRecyclerViewBean item) {
    }

}
