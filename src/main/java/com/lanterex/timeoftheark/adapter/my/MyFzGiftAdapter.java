/*
 * Shows each gift of a FangzhouBean in the my_fzinvite_item layout, which the invite list also
 * uses. convert loads the gift image as a circle, or the default head drawable when the image is
 * null. It writes the name and shows the gift total in blue in the phone slot.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.FangzhouBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class MyFzGiftAdapter extends BaseQuickAdapter<FangzhouBean.DataBean.GiftDtosBean, BaseViewHolder> {

    /**
     * Used for image loading and for resolving the blue198 color on each bind.
     */
    private Context context;

    public MyFzGiftAdapter(Context context) {
        super(R.layout.my_fzinvite_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FangzhouBean.DataBean.GiftDtosBean item) {
        // The null case sets the drawable directly, so a recycled row never keeps the previous
        // gift's picture.
        if (item.getImage()!=null){
            GlidePictureUtils.getInstance().glideCircular(context,item.getImage()+"",(ImageView) helper.getView(R.id.fz_invite_iv));
        }else {
            ((ImageView) helper.getView(R.id.fz_invite_iv)).setImageResource(R.drawable.default_head);
        }
        helper.setText(R.id.fz_invite_name_tv,item.getName()+"");
        // The shared phone slot is recolored on each bind before it shows the count.
        helper.setTextColor(R.id.fz_invite_phone_tv,context.getResources().getColor(R.color.blue198));
        // The total is shown as a multiplier: getTotal() 3 shows "x3".
        helper.setText(R.id.fz_invite_phone_tv,"x"+item.getTotal());
        // Taps on the row container reach the host's item-child click listener.
        helper.addOnClickListener(R.id.fz_invite_ll);
    }
}
