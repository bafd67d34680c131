/*
 * Binds course series records into the same course management row layout, one recycled row per
 * convert call. Each bind sets the name, a progress count of sessions, the cover and a price pair
 * scaled down by 100. It then sets three action labels from the pin, listing and banner flags and
 * registers them for child clicks handled by the host screen.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.CourseSeriesBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class CourseAdministrationRecyclerViewAdapter1 extends BaseQuickAdapter<CourseSeriesBean.DataBean.DataSetBean, BaseViewHolder> {

    /**
     * Kept for the adapter's lifetime to load images and to resolve color resources while binding.
     */
    private Context context;

    public CourseAdministrationRecyclerViewAdapter1(Context context) {
        super(R.layout.course_administration_rv_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseSeriesBean.DataBean.DataSetBean item) {
        // A trailing newline is added to names under 13 characters, giving them an empty second
        // line; names of 13 or more are shown as they are. A null name would throw here, so names
        // must be set.
        if (item.getName().length() >= 13) {
            helper.setText(R.id.course_admin_item_name_tv, item.getName() + "");
        } else {
            helper.setText(R.id.course_admin_item_name_tv, item.getName() + "\n");

        }
        // Progress reads period count over course count, e.g. 3 and 10 give "3/10节".
        helper.setText(R.id.course_admin_item_time_tv, item.getPeriodCount() + "/" + item.getCourseCount() + "节");

        GlidePictureUtils.getInstance().glidePicture(context, item.getIndexImg(), (ImageView) helper.getView(R.id.course_admin_item_iv), 12);

        TextView types = (TextView) helper.getView(R.id.course_admin_item_type_tv);
        // OR-ing STRIKE_THRU_TEXT_FLAG keeps the existing paint flags and marks the original price
        // as crossed out on every bind.
        types.getPaint().setFlags(types.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Any type other than the exact string FREE is treated as paid; getType() must not return
        // null.
        if (item.getType().equals("FREE")) {
            helper.getView(R.id.course_admin_item_type_tv).setVisibility(View.INVISIBLE);
            helper.setText(R.id.course_admin_item_money_tv, "免费");
            helper.setText(R.id.course_admin_item_type_tv, "");
            helper.setTextColor(R.id.course_admin_item_money_tv, context.getResources().getColor(R.color.blue198));
        } else {
            helper.setVisible(R.id.course_admin_item_type_tv, true);

            // Amounts are divided by 100 in floating point: money 2500 shows as ¥25.0 in the
            // struck view and discount 1800 as ¥18.0 in the yellow current-price view.
            double mony = item.getMoney();
            mony = mony / 100;
            helper.setText(R.id.course_admin_item_type_tv, "¥" + mony);

            double disc = item.getDiscount();
            disc = disc / 100;

            helper.setText(R.id.course_admin_item_money_tv, "¥" + disc);
            helper.setTextColor(R.id.course_admin_item_money_tv, context.getResources().getColor(R.color.yellowFB));
        }

        // Zero top means the action offers pinning and nonzero offers unpinning; zero status
        // offers taking the series down and nonzero offers relisting.
        if (item.getTop() == 0) {
            helper.setText(R.id.course_admin_item_top_tv, "置顶");
        } else {
            helper.setText(R.id.course_admin_item_top_tv, "取消置顶");

        }
        if (item.getStatus() == 0) {
            helper.setText(R.id.course_admin_item_editor_tv, "下架");

        } else {

            helper.setText(R.id.course_admin_item_editor_tv, "重新上架");

        }
        // Visibility comes from isShow and the label's text from isBanner; the two flags are
        // applied independently.
        if (item.isShow()) {
            helper.setVisible(R.id.course_admin_item_recommend_tv, true);
        } else {
            helper.setVisible(R.id.course_admin_item_recommend_tv, false);

        }

        if (item.isBanner()) {

            helper.setText(R.id.course_admin_item_recommend_tv, "取消推荐");

        } else {
            helper.setText(R.id.course_admin_item_recommend_tv, "首页推荐");
        }

        // These child views report taps through the adapter's item-child click listener together
        // with the row position.
        helper.addOnClickListener(R.id.course_admin_item_top_tv)
                .addOnClickListener(R.id.course_admin_item_editor_tv)
                .addOnClickListener(R.id.course_admin_item_recommend_tv);

    }
}
