/*
 * Lists invited users with their avatar, nickname, mobile number and join time. Taps on each row's
 * phone icon are reported through the adapter's child click listener.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.FzInviteBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class FzInviteAdapter extends BaseQuickAdapter<FzInviteBean.DataBean.DataSetBean, BaseViewHolder> {

    private Context context;

    public FzInviteAdapter(Context context) {
        super(R.layout.fz_invite_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FzInviteBean.DataBean.DataSetBean item) {
        // A null avatar sets the default head image explicitly, so in that case a recycled row
        // does not keep the previous user's picture.
        if(item.getAvatar()!=null) {
            GlidePictureUtils.getInstance().loadImg(context,item.getAvatar(),
                    (ImageView) helper.getView(R.id.invite_item_iv));
        }else {
            ((ImageView) helper.getView(R.id.invite_item_iv)).setImageResource(R.drawable.default_head);
        }
        // The "" + prefix turns a null nickname, mobile or time into the text "null".
        helper.setText(R.id.invite_item_name_tv,""+item.getNickName());
        helper.setText(R.id.invite_item_phone_tv,""+item.getMobile());
        helper.setText(R.id.invite_item_time_tv,""+item.getCreateTime());
        helper.addOnClickListener(R.id.invite_item_phone_iv);
    }
}
