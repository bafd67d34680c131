/*
 * Shows each purchased series course as one row of the have_series_course_rv_item layout. convert
 * reads the name, the teacher name and the lesson count from the bean and loads the cover with the
 * Context saved at construction. It then registers the row container as a child click target, so
 * the host's item-child click listener gets row taps. The @BindView fields are not read by
 * convert, which finds every view by id through the holder.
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
import com.lanterex.timeoftheark.bean.my.SerialPayBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class HaveCoursetXlRecyclerViewAdapter extends BaseQuickAdapter<SerialPayBean.DataBean, BaseViewHolder> {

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
    /**
     * Kept for the adapter's lifetime and passed to GlidePictureUtils on every bind.
     */
    private Context context;

    public HaveCoursetXlRecyclerViewAdapter(Context context) {
        super(R.layout.have_series_course_rv_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SerialPayBean.DataBean item) {
        helper.setText(R.id.have_course_item_name_tv,item.getName());
        helper.setText(R.id.have_course_item_teacher_name_tv,item.getTeacherName());
        // The count is wrapped in a fixed label, so getCourseNum() 12 shows "已更新12节".
        helper.setText(R.id.have_course_item_schedule_tv,"已更新"+item.getCourseNum()+"节");
        // The image load runs on every bind, so a recycled row's ImageView gets the new item's
        // cover instead of the one it showed before.
        GlidePictureUtils.getInstance().glidePicture(context,item.getIndexImg(), (ImageView) helper.getView(R.id.have_course_item_iv),15);
        // BaseQuickAdapter sends taps on this child view to the item-child click listener, along
        // with the adapter position.
        helper.addOnClickListener(R.id.have_course_item_rl);
    }
}
