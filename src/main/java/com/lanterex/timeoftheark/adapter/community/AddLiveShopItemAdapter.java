/*
 * Fills each row of a course-picker list from an AddLiveShopItemAdapterBean: a selection tick, a
 * cover image, a name padded to a fixed line count, the teacher name and a price label. Taps on
 * the tick are registered as child clicks, so they reach whatever item-child listener the owner of
 * this adapter installs.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.AddLiveShopItemAdapterBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class AddLiveShopItemAdapter extends BaseQuickAdapter<AddLiveShopItemAdapterBean, BaseViewHolder> {

    private Context context;

    public AddLiveShopItemAdapter(Context context) {
        super(R.layout.add_live_shop_item2);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddLiveShopItemAdapterBean item) {
        if (item.isSelect()){
            helper.setImageResource(R.id.shop_item_select_iv, R.drawable.live_dui);
        }else {
            helper.setImageResource(R.id.shop_item_select_iv, R.drawable.car_un);
        }
        // Bottom padding is set again on every bind, because rows are recycled and this spacing
        // must hold for each of them.
        helper.getView(R.id.shop_item_select_ll).setPadding(0,0,0,30);

        GlidePictureUtils.getInstance().glide(context, "" + item.getIndexImg(), (ImageView) helper.getView(R.id.shop_item_img_iv) , 360,240);
        // A name shorter than 11 characters gets a trailing newline, so it always takes at least
        // two lines: "Yoga" becomes "Yoga\n". Longer names are set as they are.
        if (("" + item.getName()).length() >= 11) {
            helper.setText(R.id.shop_item_name_tv, "" + item.getName());
        } else {
            helper.setText(R.id.shop_item_name_tv, item.getName() + "\n");
        }
        helper.setText(R.id.shop_item_techer_name_tv, "" + item.getTeacherName());
        // The price is divided by 100.0 and appended as a double, so 2000 shows as "¥20.0". Type 2
        // puts the course count in front, so 12 and 2000 give "12讲/¥20.0". A zero price shows 免费
        // ("free") instead of a number.
        if (item.getPrice() != 0) {
            if (item.getType() == 2) {
                helper.setText(R.id.shop_item_money_tv, item.getCourseCount() + "讲/¥" + item.getPrice() / 100.0);
            } else {
                helper.setText(R.id.shop_item_money_tv, "¥" + item.getPrice() / 100.0);
            }
        } else {
            if (item.getType() == 2) {
                helper.setText(R.id.shop_item_money_tv, item.getCourseCount() + "讲/¥ 免费");
            } else {
                helper.setText(R.id.shop_item_money_tv, "免费");
            }
        }
        helper.addOnClickListener(R.id.shop_item_select_iv);
    }
}
