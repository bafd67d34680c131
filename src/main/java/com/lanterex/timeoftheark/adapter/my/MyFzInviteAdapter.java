/*
 * Shows each inviter of a FangzhouBean in the my_fzinvite_item layout. convert loads the avatar
 * through loadImg, or the default head drawable when the avatar is null. It then writes the name
 * and mobile number and makes the row container a child click target.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.FangzhouBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class MyFzInviteAdapter extends BaseQuickAdapter<FangzhouBean.DataBean.MyInvitorsBean, BaseViewHolder> {

    /**
     * Passed to GlidePictureUtils whenever an avatar is present.
     */
    private Context context;

    public MyFzInviteAdapter(Context context) {
        super(R.layout.my_fzinvite_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FangzhouBean.DataBean.MyInvitorsBean item) {
        // The null case sets the drawable directly, so a recycled row drops the previous inviter's
        // avatar.
        if (item.getAvatar()!=null){
            GlidePictureUtils.getInstance().loadImg(context,item.getAvatar()+"",(ImageView) helper.getView(R.id.fz_invite_iv));
        }else {
            ((ImageView) helper.getView(R.id.fz_invite_iv)).setImageResource(R.drawable.default_head);
        }
        helper.setText(R.id.fz_invite_name_tv,item.getName()+"");
        // Appending "" shows a null mobile number as the text "null".
        helper.setText(R.id.fz_invite_phone_tv,item.getMobile()+"");
        // Row taps go to the item-child click listener with the position.
        helper.addOnClickListener(R.id.fz_invite_ll);
    }
}
