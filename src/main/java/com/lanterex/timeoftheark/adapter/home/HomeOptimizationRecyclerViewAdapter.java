/*
 * Renders featured series cards from the home data. The cover comes from the preference base URL
 * plus the image path and a resize query. The card also shows the title, teacher, price and lesson
 * count, and its container is registered for child clicks.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.HomeBean;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;

public class HomeOptimizationRecyclerViewAdapter extends BaseQuickAdapter<HomeBean.DataBean.SerialDtoListBean, BaseViewHolder> {

    private Context context;

    public HomeOptimizationRecyclerViewAdapter(Context context) {
        super(R.layout.home_optimization_ke_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.SerialDtoListBean item) {

        // The query string asks the image host for a 500×300 fill-cropped copy instead of the
        // full-size image.
        Glide.with(context).load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + item.getIndexImg() + "?x-oss-process=image/resize,m_fill,w_500,h_300").into((ImageView) helper.getView(R.id.home_optimization_ke_item_iv));

        helper.setText(R.id.home_optimization_ke_item_name_tv, item.getName() + "");

        // A null teacher name shows as empty text rather than being concatenated.
        if (item.getTeacherName() != null) {
            helper.setText(R.id.home_optimization_ke_item_teacher_tv, item.getTeacherName() + "");
        } else {
            helper.setText(R.id.home_optimization_ke_item_teacher_tv, "");
        }

        // The type must be non-null. Only the exact uppercase "FREE" counts as free.
        if (item.getType().equals("FREE")) {
            helper.setText(R.id.home_optimization_ke_item_money_tv, "/ 免费");
        } else {
            // Storing the value in a double first makes the division fractional: a discount of
            // 1990 displays as "/ ¥19.9", and 2000 as "/ ¥20.0".
            double discount = item.getDiscount();
            helper.setText(R.id.home_optimization_ke_item_money_tv, "/ ¥" + (discount / 100));
        }

        helper.setText(R.id.home_optimization_ke_item_number_tv, item.getCourseCount() + "讲");

        helper.addOnClickListener(R.id.home_optimization_ke_item_rl);
    }
}
