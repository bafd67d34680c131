/*
 * Lists purchased premium courses with name, teacher and cover image. Taps on each row's
 * have_course_item_rl container are reported through the adapter's child click listener. convert
 * works only through the view holder and does not touch the ButterKnife fields declared here.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.CoursePayBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

/**
 * 已购精品课 rv
 */

public class HaveCoursetJpRecyclerViewAdapter extends BaseQuickAdapter<CoursePayBean.DataBean, BaseViewHolder> {

    private Context context;


    /**
     * These fields are filled by HaveCoursetJpRecyclerViewAdapter_ViewBinding when a binding is
     * created for this adapter. convert neither reads nor writes them.
     */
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

    public HaveCoursetJpRecyclerViewAdapter(Context context) {
        super(R.layout.have_course_rv_item);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, CoursePayBean.DataBean item) {


        helper.setText(R.id.have_course_item_name_tv, item.getName());
        helper.setText(R.id.have_course_item_teacher_name_tv, item.getTeachName());

        GlidePictureUtils.getInstance().glidePicture(context, item.getIndexImg()
                , (ImageView) helper.getView(R.id.have_course_item_iv), 15);
        // The child click listener receives the row position, which it can use to look up the
        // matching CoursePayBean.DataBean.
        helper.addOnClickListener(R.id.have_course_item_rl);
    }

}
