/*
 * Binds voice and video course records into the rows of a course management list, filling one
 * recycled row per convert call. Each bind sets the name, teacher, cover and a price pair, then
 * flips three action labels by the record's pin, listing and banner flags. It registers those
 * labels for child clicks so the hosting screen can act on the tapped row. Stored amounts are
 * divided by 100 before they are shown.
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
import com.lanterex.timeoftheark.bean.community.VoiceVideoCourseBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class CourseAdministrationRecyclerViewAdapter extends BaseQuickAdapter<VoiceVideoCourseBean.DataBean.DataSetBean, BaseViewHolder> {

    /**
     * Held for the whole adapter lifetime; used for image loading and for resolving color
     * resources on every bind.
     */
    private Context context;

    public CourseAdministrationRecyclerViewAdapter(Context context) {
        super(R.layout.course_administration_rv_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceVideoCourseBean.DataBean.DataSetBean item) {
        // Names shorter than 13 characters get a trailing newline, which adds an empty second
        // line: a 5-character name becomes name plus newline, while a 13-character one is shown
        // unchanged. The name must be non-null because length() is called on it.
        if (item.getName().length() >= 13) {
            helper.setText(R.id.course_admin_item_name_tv, item.getName() + "");
        } else {
            helper.setText(R.id.course_admin_item_name_tv, item.getName() + "\n");

        }
        helper.setText(R.id.course_admin_item_time_tv, item.getTeachName() + "");

        GlidePictureUtils.getInstance()
                .glidePicture(context, item.getIndexImg(), (ImageView) helper.getView(R.id.course_admin_item_iv), 12);
        TextView types = (TextView) helper.getView(R.id.course_admin_item_type_tv);
        // The strike-through flag is OR-ed into the existing paint flags so the other flags
        // survive; it is set on every bind, even when the free branch below hides this view.
        types.getPaint().setFlags(types.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Only the exact string FREE counts as free, and any other value takes the paid branch;
        // the type must be non-null.
        if (item.getType().equals("FREE")) {
            helper.getView(R.id.course_admin_item_type_tv).setVisibility(View.INVISIBLE);
            helper.setText(R.id.course_admin_item_money_tv, "免费");
            helper.setText(R.id.course_admin_item_type_tv, "");

            helper.setTextColor(R.id.course_admin_item_money_tv, context.getResources().getColor(R.color.blue198));
        } else {
            helper.setVisible(R.id.course_admin_item_type_tv, true);

            // Both amounts are divided by 100 as doubles: a money value of 1990 shows as ¥19.9 in
            // the struck original-price view, and a discount of 990 shows as ¥9.9 in the
            // highlighted current price.
            double mony = item.getMoney();
            mony = mony / 100;
            helper.setText(R.id.course_admin_item_type_tv, "¥" + mony);

            double disc = item.getDiscount();
            disc = disc / 100;

            helper.setText(R.id.course_admin_item_money_tv, "¥" + disc);

            helper.setTextColor(R.id.course_admin_item_money_tv, context.getResources().getColor(R.color.yellowFB));
        }

        // A top value of 0 offers pinning and any other value offers unpinning; likewise a status
        // of 0 offers taking the course down and any other value offers relisting it.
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
        // isShow alone decides whether the recommend label is visible, while isBanner
        // independently picks its text between cancelling and adding the home page recommendation.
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
        // Child clicks on these three labels reach the adapter's item-child click listener
        // together with the row position, which is how the host tells which action was tapped on
        // which course.
        helper.addOnClickListener(R.id.course_admin_item_top_tv)
                .addOnClickListener(R.id.course_admin_item_editor_tv)
                .addOnClickListener(R.id.course_admin_item_recommend_tv);

    }
}
