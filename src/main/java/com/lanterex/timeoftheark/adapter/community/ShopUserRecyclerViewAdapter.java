/*
 * Binds shop user records to rows showing a circular avatar, the nickname, the ID, a role label
 * chosen from the numeric user type, the phone number and the registration time. The avatar goes
 * through the shared image helper, and the other fields are plain text set on the recycled view
 * holder.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.ShopUserBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class ShopUserRecyclerViewAdapter extends BaseQuickAdapter<ShopUserBean.DataBean.DataSetBean,BaseViewHolder> {
    private Context context;

    public ShopUserRecyclerViewAdapter(Context context) {
        super(R.layout.shop_user_rv_item);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopUserBean.DataBean.DataSetBean item) {
       // The circular crop comes from the helper's glideCircular call, which is given the avatar
       // URL and the row's image view.
       GlidePictureUtils.getInstance().glideCircular(context,item.getAvatar(),(ImageView) helper.getView(R.id.shop_user_iv));
       helper.setText(R.id.shop_user_name_tv,item.getNickName()+"");
       // For example, user ID 42 shows as "ID: 42".
       helper.setText(R.id.shop_user_id_tv,"ID: "+item.getUserId());
        // Only types 1 to 4 set the role label. Any other value leaves whatever text the layout or
        // the recycled row last held.
        switch (item.getUserType()){
            case 1:
                helper.setText(R.id.shop_user_type_tv,"角色：            普通用户");
                break;
            case 2:
                helper.setText(R.id.shop_user_type_tv,"角色：            销售");
                break;
            case 3:
                helper.setText(R.id.shop_user_type_tv,"角色：            管理员");
                break;
            case 4:
                helper.setText(R.id.shop_user_type_tv,"角色：            销售-管理员");
                break;
            default:
                break;

        }
        // The run of spaces inside each literal is part of the displayed text, placed between the
        // label and the value.
        helper.setText(R.id.shop_user_phone_tv,"手机号:           "+item.getMobile());
        helper.setText(R.id.shop_user_time_tv,"注册时间:       "+item.getCreateTime());
    }
}
