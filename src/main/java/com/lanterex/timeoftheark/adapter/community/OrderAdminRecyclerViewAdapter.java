/*
 * Binds one order row per DataSetBean: order number, payment time, course name, buyer info, the
 * commission and fee lines, a cover thumbnail and a label for the course type. Amounts are
 * concatenated into text without formatting, so they appear exactly as the getters' values convert
 * to strings.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.OrderAdminBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class OrderAdminRecyclerViewAdapter extends BaseQuickAdapter<OrderAdminBean.DataBean.DataSetBean, BaseViewHolder> {
    private Context context;
    public OrderAdminRecyclerViewAdapter(Context context) {
        super(R.layout.order_admin_rv_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderAdminBean.DataBean.DataSetBean item) {
        holder.setText(R.id.order_item_id_tv,"订单号: "+item.getTradeNum());
        holder.setText(R.id.order_item_time_tv,""+item.getPayedTime());
        holder.setText(R.id.order_item_name_tv,""+item.getCourseName());
        holder.setText(R.id.order_item_user_tv,""+item.getPayedUserInfo());
        // The length of the course name sets the layout of the sales-commission line. A name under
        // 13 characters (for example 10) gets a trailing newline and 50px top padding; 13 or more
        // gets 20px and no newline. A null course name throws NullPointerException here.
        if(item.getCourseName().length()<13){
            holder.setText(R.id.order_item_xs_tv,"销售返佣: ¥"+item.getSellerCommission()+"\n");
            holder.getView(R.id.order_item_xs_tv).setPadding(0, 50, 0, 0);
        }else{
            holder.getView(R.id.order_item_xs_tv).setPadding(0, 20, 0, 0);
            holder.setText(R.id.order_item_xs_tv,"销售返佣: ¥"+item.getSellerCommission());
        }
        holder.setText(R.id.order_item_fs_tv,"分享返佣: ¥"+item.getCommission());
        holder.setText(R.id.order_item_wx_tv,"微信扣款：-¥ "+item.getFee());
        holder.setText(R.id.order_item_sk_tv,"实收款: ¥"+item.getRealPrice());
        holder.setText(R.id.order_item_dls_tv,"代理商分佣: -¥"+item.getAgentMoney());
        GlidePictureUtils.getInstance().glideThumbnailPicture(context,item.getIndexImg(),(ImageView) holder.getView(R.id.order_item_iv),10,260,160);
        holder.setAlpha(R.id.order_item_bg_iv,0.2f);
        // Types 1 to 4 map to the video, audio, series-course and live labels. Any other type sets
        // no text, so the label keeps whatever the holder last showed.
        switch (item.getType()){
            case 1:
                holder.setText(R.id.order_item_type_tv,"视频");
                break;
            case 2:
                holder.setText(R.id.order_item_type_tv,"音频");
                break;
            case 3:
                holder.setText(R.id.order_item_type_tv,"系列课");
                break;
            case 4:
                holder.setText(R.id.order_item_type_tv,"直播");
                break;
        }
    }
}
