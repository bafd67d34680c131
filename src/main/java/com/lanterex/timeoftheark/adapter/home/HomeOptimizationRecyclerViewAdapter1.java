/*
 * Uses the same card layout as HomeOptimizationRecyclerViewAdapter but is fed from CourseBean
 * series entries. The cover is loaded through the shared image helper with argument 20 instead of
 * a URL built here. Title, teacher, price and lesson count follow, and the card container is
 * registered for child clicks.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.CourseBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class HomeOptimizationRecyclerViewAdapter1 extends BaseQuickAdapter<CourseBean.DataBean.SerialDtoListBean, BaseViewHolder> {

    private Context context;

    public HomeOptimizationRecyclerViewAdapter1(Context context) {
        super(R.layout.home_optimization_ke_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.DataBean.SerialDtoListBean item) {

        GlidePictureUtils.getInstance().glidePicture(context, item.getIndexImg(), (ImageView) helper.getView(R.id.home_optimization_ke_item_iv), 20);

        helper.setText(R.id.home_optimization_ke_item_name_tv, item.getName() + "");
        // There is no null check here, so a missing teacher name is concatenated and displayed as
        // the text null.
        helper.setText(R.id.home_optimization_ke_item_teacher_tv, item.getTeacherName() + "");

        if (item.getType().equals("FREE")) {
            helper.setText(R.id.home_optimization_ke_item_money_tv, "/ 免费");
        } else {
            // The amount is divided by 100.0 with no rounding: 1250 shows "/ ¥12.5" and 1999 shows
            // "/ ¥19.99".
            double discount = item.getDiscount();
            helper.setText(R.id.home_optimization_ke_item_money_tv, "/ ¥" + (discount / 100.0));
        }

        // The lesson count gets the 讲 suffix, so 12 shows as 12讲.
        helper.setText(R.id.home_optimization_ke_item_number_tv, item.getCourseCount() + "讲");

        helper.addOnClickListener(R.id.home_optimization_ke_item_rl);
    }
}
