/*
 * Renders tag entries as rows whose background and text color follow each entry's selected flag,
 * and reports taps on the row container through the base adapter's item-child click listener. The
 * host reads and changes the flag, and this adapter only reflects it on the next bind.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.TagBean;

import java.util.List;

public class ShopMessageBaseSettingRecyclerViewAdapter extends BaseQuickAdapter<TagBean.DataBean, BaseViewHolder> {
    /**
     * Used only to resolve color resources while binding.
     */
    private Context context;

    public ShopMessageBaseSettingRecyclerViewAdapter(Context context,List<TagBean.DataBean> data) {
        super(R.layout.shop_message_base_rv_item,data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TagBean.DataBean item) {
       // Both branches set background and color because rows are recycled, so setting one state
       // alone would let a reused row keep the previous tag's look.
       if(item.isSelect()){
           helper.setBackgroundRes(R.id.base_rv_item_tv, R.drawable.base_setting_select);
           helper.setTextColor(R.id.base_rv_item_tv,context.getResources().getColor(R.color.blue198));
       }else{
           helper.setBackgroundRes(R.id.base_rv_item_tv,R.drawable.base_setting_un);
           helper.setTextColor(R.id.base_rv_item_tv,context.getResources().getColor(R.color.black33));
       }
       helper.setText(R.id.base_rv_item_tv,item.getName());
        // The container is registered as a clickable child, so taps reach the host's item-child
        // click listener with the row position.
        helper.addOnClickListener(R.id.base_rv_item_ll);
    }
}
