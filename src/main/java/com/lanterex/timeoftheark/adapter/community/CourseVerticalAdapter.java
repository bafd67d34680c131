/*
 * Fills vertical course cards from a store title list with a cover, name, teacher label, learning
 * count and a price line whose layout depends on the course type. Type 1 combines the lecture
 * count and price into one text. Types 2, 3 and 4 show the discounted price with a struck-through
 * original price, or just free. The whole card is registered for child clicks.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.FindCourseBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class CourseVerticalAdapter extends BaseQuickAdapter<FindCourseBean.DataBean.StoreTitleListBean.ListBean, BaseViewHolder> {
    /**
     * Only passed to the image loader.
     */
    private Context context;


    public CourseVerticalAdapter(Context context) {
        super(R.layout.course_vertical_item);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, FindCourseBean.DataBean.StoreTitleListBean.ListBean item) {

        //图片
        GlidePictureUtils.getInstance()
                .loadImg(context, item.getIndexImg(), (ImageView) helper.getView(R.id.vertical_item_iv));

        //文字
        helper.setText(R.id.vertical_item_name_tv, item.getCourseName() + "");

        // When a teacher name is present the view shows the fixed label "老师" rather than the name
        // itself; otherwise this bind does not touch the view.
        if (item.getTeacherName() != null && !item.getTeacherName().equals("")) {
            helper.setText(R.id.vertical_item_teacher_tv, "老师");
        }
        helper.setText(R.id.vertical_item_xx_tv, item.getPlayCount() + "次学习");
        // The original-price view is cleared on each bind so a recycled card keeps no earlier
        // price when the current item is free or of type 1.
        helper.setText(R.id.vertical_item_yj_tv, "");

        // Type 1 example: 8 lectures with a discount of 50 gives "8讲 /¥ 50". Prices are shown as
        // the getters return them, without scaling.
        if (item.getCourseType() == 1) {

            if (item.getType().equals("FREE")) {
                helper.setText(R.id.vertical_item_money_tv, item.getCourseCount() + "讲 /免费");
            } else {
                helper.setText(R.id.vertical_item_money_tv, item.getCourseCount() + "讲 /¥ " + item.getDiscount());
            }
        } else if (item.getCourseType() == 2 || item.getCourseType() == 3) {



            if (item.getType().equals("FREE")) {

                helper.setText(R.id.vertical_item_money_tv, "免费");
            } else {
                helper.setText(R.id.vertical_item_money_tv, "¥ " + item.getDiscount());
                helper.setText(R.id.vertical_item_yj_tv, "¥ " + item.getMoney());
                TextView vertical_item_yj_tv = (TextView) helper.getView(R.id.vertical_item_yj_tv);
                // Strike-through is OR-ed into the current paint flags, leaving the other flags in
                // place.
                vertical_item_yj_tv.getPaint().setFlags(vertical_item_yj_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

        } else if (item.getCourseType() == 4) {

            // Same rendering as types 2 and 3. Course types outside 1 to 4 set no price text.
            if (item.getType().equals("FREE")) {

                helper.setText(R.id.vertical_item_money_tv, "免费");

            } else {
                helper.setText(R.id.vertical_item_money_tv, "¥ " + item.getDiscount());
                helper.setText(R.id.vertical_item_yj_tv, "¥ " + item.getMoney());
                TextView vertical_item_yj_tv = (TextView) helper.getView(R.id.vertical_item_yj_tv);
                vertical_item_yj_tv.getPaint().setFlags(vertical_item_yj_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

        }

        //点击事件
        helper.addOnClickListener(R.id.vertical_item_ll);

    }
}
