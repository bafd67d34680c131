/*
 * Fills horizontal course cards from a store title list with a cover, name, teacher, learning
 * count and a price line shaped by the course type. Type 1 puts the lecture count and price into
 * one text. Types 2, 3 and 4 show the discounted price beside a struck-through original price, or
 * just free. The whole card is registered for child clicks so the host opens the tapped course.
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

public class CourseHorizontalAdapter extends BaseQuickAdapter<FindCourseBean.DataBean.StoreTitleListBean.ListBean, BaseViewHolder> {
    /**
     * Used only to hand to the image loader.
     */
    private Context context;


    public CourseHorizontalAdapter(Context context) {

        super(R.layout.course_horizontal_item);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, FindCourseBean.DataBean.StoreTitleListBean.ListBean item) {

        //图片
        GlidePictureUtils.getInstance()
                .loadImg(context, item.getIndexImg(), (ImageView) helper.getView(R.id.horizontal_rv));
        //文字
        helper.setText(R.id.horizontal_item_name_tv, item.getCourseName() + "");

        // The teacher view is cleared when the name is null or empty.
        if (item.getTeacherName() != null && !item.getTeacherName().equals("")) {

        helper.setText(R.id.horizontal_item_teacher_tv, item.getTeacherName() + "");
        } else {
            helper.setText(R.id.horizontal_item_teacher_tv, "");
        }
        // A play count of 120 renders as "120次学习".
        helper.setText(R.id.horizontal_item_number_tv, item.getPlayCount() + "次学习");

        // The original-price view is emptied on every bind, so a recycled card that showed a paid
        // course never keeps that old price when the new item is free or of type 1.
        helper.setText(R.id.horizontal_item_yj_tv, "");
        //type=FREE为免费
        if (item.getCourseType() == 1) {
            // For type 1, 12 lectures with a discount of 99 give "12讲 /¥ 99", and a free course
            // gives "12讲 /免费". Values are printed as returned, with no scaling.
            if (item.getType().equals("FREE")) {
                helper.setText(R.id.horizontal_item_yh_tv, item.getCourseCount() + "讲 /免费");
            } else {
                helper.setText(R.id.horizontal_item_yh_tv, item.getCourseCount() + "讲 /¥ " + item.getDiscount());
            }
        } else if (item.getCourseType() == 2 || item.getCourseType() == 3) {

            // Types 2 and 3 show the discount plus the original price struck through. The free
            // branch shows no original price.
            if (item.getType().equals("FREE")) {

                helper.setText(R.id.horizontal_item_yh_tv, "免费");
            } else {

                helper.setText(R.id.horizontal_item_yh_tv, "¥ " + item.getDiscount());
                helper.setText(R.id.horizontal_item_yj_tv, "¥ " + item.getMoney());
                TextView money = (TextView) helper.getView(R.id.horizontal_item_yj_tv);
                // The strike flag is OR-ed in so the view's existing paint flags are kept.
                money.getPaint().setFlags(money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

        } else if (item.getCourseType() == 4) {

            // Type 4 renders exactly like types 2 and 3. Any other course type gets no price text
            // in this bind.
            if (item.getType().equals("FREE")) {

                helper.setText(R.id.horizontal_item_yh_tv, "免费");

            } else {

                helper.setText(R.id.horizontal_item_yh_tv, "¥ " + item.getDiscount());
                helper.setText(R.id.horizontal_item_yj_tv, "¥ " + item.getMoney());

                TextView money = (TextView) helper.getView(R.id.horizontal_item_yj_tv);
                money.getPaint().setFlags(money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

        }
        //点击事件
        helper.addOnClickListener(R.id.horizontal_ll);

    }
}
