/*
 * Draws one gift cell, switching between a price label and a send button according to the item's
 * selected flag. Both the whole cell and the send button are registered as child-click targets, so
 * the page listener can tell a selection tap from a send tap by view id.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.live.LiveGiftBean;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;

public class LiveGiftDialogItemAdapter extends BaseQuickAdapter<LiveGiftBean.DataBean, BaseViewHolder> {

    private Context context;

    public LiveGiftDialogItemAdapter(Context context) {
        super(R.layout.live_gift_item);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, LiveGiftBean.DataBean item) {
        helper.addOnClickListener(R.id.gift_item_ll);
        helper.addOnClickListener(R.id.gift_item_fs_tv);
        // Selected cells hide the price with INVISIBLE, which keeps its space so the cell does not
        // shift, and show the send button and highlight background.
        if (item.isSelect()) {
            helper.getView(R.id.gift_item_money_tv).setVisibility(View.INVISIBLE);
            helper.setVisible(R.id.gift_item_fs_tv, true);
            helper.getView(R.id.gift_item_bg_iv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.gift_item_money_tv).setVisibility(View.VISIBLE);
            helper.setVisible(R.id.gift_item_fs_tv, false);
            helper.getView(R.id.gift_item_bg_iv).setVisibility(View.INVISIBLE);
        }

        helper.setText(R.id.gift_item_name_tv, item.getName());
        if (item.getImage() != null) {
            // The image path is appended to a base URL read from the "aliyun" preferences under
            // "url"; a null image falls back to the default_head drawable.
            Glide.with(context).load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + item.getImage()).into((ImageView) helper.getView(R.id.gift_item_iv));
        } else {
            Glide.with(context).load(R.drawable.default_head).into((ImageView) helper.getView(R.id.gift_item_iv));
        }

        // Price is kept in hundredths and shown as a double: 1050 displays "10.5时间币", 100 displays
        // "1.0时间币".
        helper.setText(R.id.gift_item_money_tv, item.getPrice() / 100.00 + "时间币");
    }
}
