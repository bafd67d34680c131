/*
 * Shows shop notification rows with a creation time, a title chosen from the item's numeric type
 * and status, then the message and reason text. Types 1 and 2 share one pair of titles keyed on
 * status, while types 3 and 4 each have their own pair. Only status 2 of types 1, 2 and 4 writes a
 * heading for the reason line, which is otherwise cleared first.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.ShopNewsBean;

public class ShopNewsAdapter extends BaseQuickAdapter<ShopNewsBean.DataBean, BaseViewHolder> {
    private Context context;
    public ShopNewsAdapter(Context context) {
        super(R.layout.shop_news_item);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopNewsBean.DataBean item) {
           // Appending an empty string turns the time into text, whatever its type.
           helper.setText(R.id.news_item_time_tv,item.getCreateTime()+"");
           // Types 1-2 and 4 with status 2 also set the reason label. Any other type or status
           // shows an empty reason label, as in the layout, and leaves the title as the recycled
           // view last had it.
           helper.setText(R.id.news_item_yy_tv, "");
           // For types 1 and 2, status 1 gives the listing notice and status 2 gives the delisting
           // notice plus its reason heading, so type 2 with status 2 shows both.
           if(item.getType()==1||item.getType()==2){
            if(item.getStatus()==1) {
                helper.setText(R.id.news_item_tx_tv, "上架提醒");
            }else if(item.getStatus()==2) {
                helper.setText(R.id.news_item_tx_tv, "下架提醒");
                helper.setText(R.id.news_item_yy_tv,"下架原因");
            }
           }else if(item.getType()==3){
               if(item.getStatus()==1) {
                   helper.setText(R.id.news_item_tx_tv, "禁用提醒");

               }else if(item.getStatus()==2) {
                   helper.setText(R.id.news_item_tx_tv, "启用提醒");
               }

           }else if(item.getType()==4){
               if(item.getStatus()==1) {
                   helper.setText(R.id.news_item_tx_tv, "成功提醒");

               }else if(item.getStatus()==2) {
                   helper.setText(R.id.news_item_tx_tv, "失败提醒");
                   helper.setText(R.id.news_item_yy_tv,"失败原因");
               }
           }

           // The message and reason bodies are written for every row, whatever its type or status.
           helper.setText(R.id.news_item_tx1_tv,item.getMessage()+"");
           helper.setText(R.id.news_item_yy1_tv,item.getReason()+"");
    }
}
