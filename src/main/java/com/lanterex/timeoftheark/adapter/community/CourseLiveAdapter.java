/*
 * Binds live sessions into horizontal cards with a cover, learner count, title, and a status badge
 * whose icon and text follow the session status. The cover URL is built from a base string stored
 * in shared preferences plus the item's image path. Padding is adjusted by adapter position so the
 * first and last cards get edge spacing. Each card is registered for child clicks.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.FindCourseBean;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;

public class CourseLiveAdapter extends BaseQuickAdapter<FindCourseBean.DataBean.StoreLiveListBean, BaseViewHolder> {
    /**
     * Used for Glide, for shared preferences and nothing else.
     */
    private Context context;

    public CourseLiveAdapter(Context context) {
        super(R.layout.home_live_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindCourseBean.DataBean.StoreLiveListBean item) {

        // Overlay layouts are dimmed to 30% and 20% opacity on every bind.
        helper.getView(R.id.home_live_bmrs_ll).setAlpha((float) 0.3);
        helper.getView(R.id.home_live_class_ll).setAlpha((float) 0.2);

        // The stored "url" value from the "aliyun" preferences is prefixed to the relative image
        // path before Glide loads it.
        SharePreferencesUtils aliyun = SharePreferencesUtils.getInstance("aliyun", context);
        Glide.with(context).load(aliyun.getString("url") + item.getIndexImg()).into((ImageView) helper.getView(R.id.home_live_iv));

        helper.setText(R.id.home_live_bm_tv, item.getPlayCount() + "人在学习");
        helper.setText(R.id.home_live_class_tv, item.getName() + "");

        // Status 1 shows the preview badge and overwrites the learner text set just above with a
        // sign-up count, so this must run after that line. Statuses 3 and 4 both show the ended
        // badge.
        if (item.getStatus() == 1) {
            helper.setImageResource(R.id.home_live_type_iv, R.drawable.home_yugao);
            helper.setText(R.id.home_live_type_tv, "预告");
            helper.setText(R.id.home_live_bm_tv, item.getPlayCount()+"已报名");
        } else if (item.getStatus() == 2) {

            helper.setImageResource(R.id.home_live_type_iv, R.drawable.home_zhibo);
            helper.setText(R.id.home_live_type_tv, "直播中");
        } else if (item.getStatus() == 3) {
            helper.setImageResource(R.id.home_live_type_iv, R.drawable.home_jieshu);
            helper.setText(R.id.home_live_type_tv, "已结束");

        } else if (item.getStatus() == 4) {
            helper.setImageResource(R.id.home_live_type_iv, R.drawable.home_jieshu);
            helper.setText(R.id.home_live_type_tv, "已结束");

        }
        // setPadding takes pixels: with 5 items, position 0 gets 30 on the left, position 4 gets
        // 40 on the right, and positions 1 to 3 are reset to zero so recycled edge cards lose
        // their spacing. A single item counts as first, so it gets only the left padding.
        if(helper.getAdapterPosition()==0){
            helper.getView(R.id.home_live_ll).setPadding(30,0,0,0);

        }else if(helper.getAdapterPosition()==getData().size()-1){
            helper.getView(R.id.home_live_ll).setPadding(0,0,40,0);

        }else{
            helper.getView(R.id.home_live_ll).setPadding(0,0,0,0);
        }

        //点击事件
        helper.addOnClickListener(R.id.home_live_ll);
    }
}
