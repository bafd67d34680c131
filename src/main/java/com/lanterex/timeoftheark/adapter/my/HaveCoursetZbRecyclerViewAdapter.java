/*
 * Shows each purchased live course as one row of the have_live_course_rv_item layout. convert
 * fills the name, the teacher name and a start-time line, and loads the cover with the stored
 * Context. It registers the row container as a child click target for the host's item-child click
 * listener. The @BindView fields are not read here, because each view is reached by id through the
 * holder.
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
import com.lanterex.timeoftheark.bean.my.LivePayBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class HaveCoursetZbRecyclerViewAdapter extends BaseQuickAdapter<LivePayBean.DataBean, BaseViewHolder> {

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
     * Held for the adapter's lifetime and used on every bind to load the cover image.
     */
    private Context context;

    public HaveCoursetZbRecyclerViewAdapter(Context context) {
        super(R.layout.have_live_course_rv_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LivePayBean.DataBean item) {
        helper.setText(R.id.have_course_item_name_tv,item.getName());
        helper.setText(R.id.have_course_item_teacher_name_tv,item.getTeacherName());
        // The start date and time are joined by two spaces after a fixed prefix: date D and time T
        // give "开播时间：D  T".
        helper.setText(R.id.have_course_item_time_tv,"开播时间："+item.getStartDate()+"  "+item.getStartTime());
        // Loaded on every bind, so recycled rows never keep an earlier item's cover.
        GlidePictureUtils.getInstance().glidePicture(context,item.getIndexImg(), (ImageView) helper.getView(R.id.have_course_item_iv),15);
        // Taps on this child view go to the item-child click listener, along with the position.
        helper.addOnClickListener(R.id.have_course_item_rl);
    }
}
