/*
 * Binds course rows into course_list_item: cover image, name, teacher, play count and a price
 * label, with the row layout registered for child clicks. The price label comes from two nested
 * tests. courseType 0 prefixes the lesson count as "N讲 / ", and any other courseType shows the
 * price alone. Within each case, the FREE type, a zero discount or a nonzero discount picks the
 * text.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.CourseListBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;

public class CourseListAdapter extends BaseQuickAdapter<CourseListBean.DataBean.DataSetBean, BaseViewHolder> {

    private Context context;

    public CourseListAdapter(Context context) {
        super(R.layout.course_list_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CourseListBean.DataBean.DataSetBean item) {
        ImageView iv = viewHolder.getView(R.id.course_item_iv);
        GlidePictureUtils.getInstance().loadImg(context, item.getIndexImg(), iv);
        viewHolder.setText(R.id.course_item_name_tv, "" + item.getName());
        // With a null or empty teacher name the text is cleared, so a recycled view does not
        // keep the text of the row last bound to it.
        if (item.getTeacherName() != null && !item.getTeacherName().equals("")) {
            viewHolder.setText(R.id.course_item_ls_tv, item.getTeacherName());
        } else {
            viewHolder.setText(R.id.course_item_ls_tv, "");
        }
        // The play count is shown as a number followed by "次学习", whatever its value.
        viewHolder.setText(R.id.course_item_xx_tv, item.getPlayUserCount() + "次学习");
        // Example: courseType 0, 12 lessons, a type other than FREE and discount 990 give "12讲 / ¥
        // " followed by integerMoney(9.9).
        if (item.getCourseType() == 0) {
            // type is compared with "FREE" by calling equals on it, so it must not be null.
            if (item.getType().equals("FREE")) {
                viewHolder.setText(R.id.course_item_sjb_tv, item.getCourseCount() + "讲 / 免费");
            } else {
                // A zero discount falls back to the discount1 text exactly as given, or to "¥
                // 0.00" when discount1 is null.
                if (item.getDiscount() == 0) {
                    if (item.getDiscount1() != null) {
                        viewHolder.setText(R.id.course_item_sjb_tv, item.getCourseCount() + "讲 / " + item.getDiscount1());
                    } else {
                        viewHolder.setText(R.id.course_item_sjb_tv, item.getCourseCount() + "讲 / ¥ 0.00");
                    }
                } else {
                    viewHolder.setText(R.id.course_item_sjb_tv, item.getCourseCount() + "讲 / ¥ " + PublicUtils.integerMoney(item.getDiscount() / 100.0));
                }
            }
        } else {
            // Same three choices as above, but without the lesson-count prefix.
            if (item.getType().equals("FREE")) {
                viewHolder.setText(R.id.course_item_sjb_tv,  "免费");
            } else {
                if (item.getDiscount() == 0) {
                    if (item.getDiscount1() != null) {
                        viewHolder.setText(R.id.course_item_sjb_tv,  item.getDiscount1());
                    } else {
                        viewHolder.setText(R.id.course_item_sjb_tv,  "¥ 0.00");
                    }
                } else {
                    viewHolder.setText(R.id.course_item_sjb_tv, "¥ " + PublicUtils.integerMoney(item.getDiscount() / 100.0));
                }
            }
        }

        viewHolder.addOnClickListener(R.id.course_list_item_ll);

    }
}
