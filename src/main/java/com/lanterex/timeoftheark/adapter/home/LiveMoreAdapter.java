/*
 * Binds one live-session entry per row into live_more_item: cover image, name, view count, a
 * status badge with a matching time, and a price or access label. BaseQuickAdapter calls convert
 * for each row it binds, so every value is rewritten on bind. The Context given to the constructor
 * is kept only for the GlidePictureUtils image load.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.HomeLiveBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class LiveMoreAdapter extends BaseQuickAdapter<HomeLiveBean.DataBean.DataSetBean, BaseViewHolder> {
    private Context context;

    public LiveMoreAdapter(Context context) {
        super(R.layout.live_more_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLiveBean.DataBean.DataSetBean item) {
        GlidePictureUtils.getInstance().
                loadImg(context, item.getIndexImg(), ((ImageView) helper.getView(R.id.live_more_item_iv)));
        helper.setText(R.id.live_more_item_name_tv,""+item.getName());
        helper.setText(R.id.live_more_item_time_tv,""+item.getStatus());
        helper.setText(R.id.live_more_item_number_tv,item.getUserCount()+"次观看");
        // Status 3 shows the end time. Statuses 2, 1 and any other value pick a badge and show the
        // start date instead, so the time text ends up as one of these two dates whatever status
        // was written above.
        if (item.getStatus()==3){
            helper.setImageResource(R.id.live_more_item_type_iv,R.drawable.yjs);
            helper.setText(R.id.live_more_item_time_tv,""+item.getEndTime());
        }else {
            if (item.getStatus()==2){
                helper.setImageResource(R.id.live_more_item_type_iv,R.drawable.zbz);
            }else if (item.getStatus()==1){
                helper.setImageResource(R.id.live_more_item_type_iv,R.drawable.yg);
            }else {
                helper.setImageResource(R.id.live_more_item_type_iv,R.drawable.yjs);
            }
            helper.setText(R.id.live_more_item_time_tv,""+item.getStartDate());
        }
        // Types 1 and 3 show fixed labels. Type 2 shows money, falling back to money1 when money
        // is exactly 0; for example, money 0 with money1 99 shows 99.
        if (item.getType()==1){
            helper.setText(R.id.live_more_item_type_tv,"免费");
        }else if (item.getType()==2){
            if (item.getMoney()==0){
                helper.setText(R.id.live_more_item_type_tv,""+item.getMoney1());
            }else {
                helper.setText(R.id.live_more_item_type_tv,""+item.getMoney());
            }
        }else if (item.getType()==3){
            helper.setText(R.id.live_more_item_type_tv,"密码");
        }
        // Registers the row container for BaseQuickAdapter's child-click callback, so the owning
        // screen handles taps through its OnItemChildClickListener.
        helper.addOnClickListener(R.id.live_more_item_ll);
    }
}
