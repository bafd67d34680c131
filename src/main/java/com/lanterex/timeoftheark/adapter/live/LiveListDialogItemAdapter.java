/*
 * Draws one gift record: sender avatar and name, "送" followed by the gift name, gift image, unit
 * price and quantity.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.live.LiveListDialogBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class LiveListDialogItemAdapter extends BaseQuickAdapter<LiveListDialogBean.DataBean, BaseViewHolder> {


    private Context context;

    public LiveListDialogItemAdapter(Context context) {
        super(R.layout.live_list_dialog_item1);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListDialogBean.DataBean item) {
        GlidePictureUtils.getInstance().glidePicture(context, item.getAvatar(), (ImageView) helper.getView(R.id.live_list_item_iv), 1);
        helper.setText(R.id.live_list_item_name_tv, item.getUserName());
        helper.setText(R.id.live_list_item_gift_tv, "送" + item.getName());
        GlidePictureUtils.getInstance().glidePicture(context, item.getImage(), (ImageView) helper.getView(R.id.live_list_item_gift_iv), 1);
        // Price is in hundredths: 500 shows "5.0时间币". Quantity is prefixed with "X", so 3 shows
        // "X3".
        helper.setText(R.id.live_list_item_money_tv, item.getPrice() / 100.00 + "时间币");
        helper.setText(R.id.total_tv, "X" + item.getTotal());
    }

}
