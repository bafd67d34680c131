/*
 * Draws one course entry inside a group list: its pick mark, cover image, name, teacher and price
 * line, and exposes the pick icon as a child view so the parent's child-click listener gets the
 * tap.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.AddLiveShopItemAdapterBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class AddLiveShopAdapter1 extends BaseQuickAdapter<AddLiveShopItemAdapterBean, BaseViewHolder> {

    private Context context;

    public AddLiveShopAdapter1(Context context) {
        super(R.layout.add_live_shop_item2);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddLiveShopItemAdapterBean item) {
        if (item.isSelect()) helper.setImageResource(R.id.shop_item_select_iv, R.drawable.live_dui);
        else helper.setImageResource(R.id.shop_item_select_iv, R.drawable.car_un);
        helper.getView(R.id.shop_item_select_ll).setPadding(0,0,0,30);
        GlidePictureUtils.getInstance().glide(context, item.getIndexImg() + "", (ImageView) helper.getView(R.id.shop_item_img_iv), 360, 240);
        // Names shorter than 11 characters get a trailing line break, which makes the text two
        // lines.
        if((item.getName()+"").length()>=11){
            helper.setText(R.id.shop_item_name_tv, item.getName() + "");
        }else{
            helper.setText(R.id.shop_item_name_tv, item.getName() + "\n");
        }
        if (item.getTeacherName() != null)
            helper.setText(R.id.shop_item_techer_name_tv, item.getTeacherName() + "");
        else helper.setText(R.id.shop_item_techer_name_tv, "");
        // The price is in hundredths: 1990 shows as ¥19.9, and type 2 entries get the course count
        // in front, as 12讲/¥19.9. A zero price shows the free label instead.
        if (item.getPrice() != 0) {
            if (item.getType() == 2)
                helper.setText(R.id.shop_item_money_tv, item.getCourseCount() + "讲/" + "¥" + item.getPrice() / Double.valueOf(100));
            else helper.setText(R.id.shop_item_money_tv, "¥" + item.getPrice() / Double.valueOf(100));
        } else if (item.getType() == 2)
            helper.setText(R.id.shop_item_money_tv, item.getCourseCount() + "讲/" + "¥ " + "免费");
        else helper.setText(R.id.shop_item_money_tv, "免费");
        // Registers the pick icon so its taps reach the OnItemChildClickListener set by the
        // parent.
        helper.addOnClickListener(R.id.shop_item_select_iv);
    }
}
