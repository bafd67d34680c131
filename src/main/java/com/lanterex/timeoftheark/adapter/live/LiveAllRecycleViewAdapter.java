/*
 * Maps each LiveAllBean to a row layout by its own item type, through BaseQuickAdapter's
 * MultiTypeDelegate. convert binds no data, so rows show only their layout's default content.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.live.LiveAllBean;

public class LiveAllRecycleViewAdapter extends BaseQuickAdapter<LiveAllBean, BaseViewHolder> {
    private Context context;
    public LiveAllRecycleViewAdapter(int layoutResId) {
        super(layoutResId);
        this.context=context;
        // The delegate asks each entity for its type, and the adapter uses that type to choose the
        // layout registered below.
        setMultiTypeDelegate(new MultiTypeDelegate<LiveAllBean>() {
            @Override
            protected int getItemType(LiveAllBean entity) {
                return entity.getItemType();
            }
        });
        // Registration stores one layout per type, and a later registration for the same type
        // replaces an earlier one. Type 1 therefore ends with cicle_more_re_item, and type 0 uses
        // cicle_one_re_item.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.cicle_one_re_item)
                .registerItemType(0, R.layout.cicle_one_re_item)
                .registerItemType(1, R.layout.cicle_more_re_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveAllBean item) {
    }
}
