/*
 * Shows purchased items of three kinds in one list: premium courses, live courses and series
 * courses. Each bean may carry a course, live or serial data bean, together with the size of all
 * three groups. convert fills the name, teacher and cover from each present data bean whose group
 * size is non-zero. It then uses the row position and the three sizes to decide whether to show a
 * group label above the row. Taps on have_course_item_rl go to the adapter's child click listener.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.HaveCourseRecyclerViewBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

/**
 * 已购课 rv
 */

public class HaveCoursetRecyclerViewAdapter extends BaseQuickAdapter<HaveCourseRecyclerViewBean, BaseViewHolder> {

    private Context context;


    @BindView(R.id.have_course_item_iv)
    ImageView haveCourseItemIv;
    @BindView(R.id.have_course_item_name_tv)
    TextView haveCourseItemNameTv;
    @BindView(R.id.have_course_item_teacher_name_tv)
    TextView haveCourseItemTeacherNameTv;
    @BindView(R.id.have_course_item_schedule_tv)
    TextView haveCourseItemScheduleTv;
    @BindView(R.id.have_course_item_ll)
    RelativeLayout haveCourseItemLl;

    public HaveCoursetRecyclerViewAdapter(Context context) {
        super(R.layout.have_course_rv_item);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, HaveCourseRecyclerViewBean item) {


        // Each block runs only when its data bean is non-null and its group size is non-zero. If
        // one bean carries several kinds, the blocks run in the order course, live, serial, and
        // the last matching block overwrites the texts and image.
        if (item.getCourseDataBean() != null) {
            if (item.getCoursePayBeanSize() != 0) {
                helper.setText(R.id.have_course_item_name_tv, item.getCourseDataBean().getName());
                helper.setText(R.id.have_course_item_teacher_name_tv, item.getCourseDataBean().getTeachName());

                GlidePictureUtils.getInstance().glidePicture(context, item.getCourseDataBean()
                        .getIndexImg(), (ImageView) helper.getView(R.id.have_course_item_iv), 15);
            }

        }
        if (item.getLiveDataBean() != null) {
            if (item.getLivePayBeanSize() != 0) {
                helper.setText(R.id.have_course_item_name_tv, item.getLiveDataBean().getName());
                helper.setText(R.id.have_course_item_teacher_name_tv, item.getLiveDataBean().getTeacherName());

                GlidePictureUtils.getInstance().glidePicture(context, item.getLiveDataBean()
                        .getIndexImg(), (ImageView) helper.getView(R.id.have_course_item_iv), 15);
            }
        }
        if (item.getSerialDataBean() != null) {
            if (item.getSerialPayBeanSize() != 0) {
                helper.setText(R.id.have_course_item_name_tv, item.getSerialDataBean().getName());
                helper.setText(R.id.have_course_item_teacher_name_tv, item.getSerialDataBean().getTeacherName());

                GlidePictureUtils.getInstance().glidePicture(context, item.getSerialDataBean()
                        .getIndexImg(), (ImageView) helper.getView(R.id.have_course_item_iv), 15);

            }
        }


        // Section labels assume the list is ordered courses, then live, then serial. With 3
        // courses and 2 live items, labels appear at positions 0, 3 and 5. With 0 live items,
        // position 3 ends as "系列课". Labels appear whenever any count is non-zero, and every other
        // row hides the label.
        helper.getView(R.id.have_course_item_type_tv).setVisibility(View.GONE);
        // When all three sizes are zero, no row shows a label.
        if (item.getCoursePayBeanSize() + item.getLivePayBeanSize() + item.getSerialPayBeanSize() != 0) {
            // The three checks are not exclusive, and a later match overrides an earlier one. With
            // 0 courses, position 0 equals the course size and shows "直播课" instead of "精品课". With
            // 0 courses and 0 live items, position 0 ends as "系列课".
            if (helper.getLayoutPosition() == 0) {
                helper.setVisible(R.id.have_course_item_type_tv, true);
                helper.setText(R.id.have_course_item_type_tv, "精品课");
            }
            if (helper.getLayoutPosition() == item.getCoursePayBeanSize()) {
                helper.setVisible(R.id.have_course_item_type_tv, true);
                helper.setText(R.id.have_course_item_type_tv, "直播课");
            }
            if (helper.getLayoutPosition() == item.getCoursePayBeanSize() + item.getLivePayBeanSize()) {
                helper.setVisible(R.id.have_course_item_type_tv, true);
                helper.setText(R.id.have_course_item_type_tv, "系列课");
            }
        }


        helper.addOnClickListener(R.id.have_course_item_rl);
    }

}
