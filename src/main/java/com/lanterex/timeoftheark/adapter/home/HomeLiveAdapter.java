/*
 * Binds live-session cards. Each convert call dims two overlay areas and loads the cover from a
 * base URL kept in preferences plus the item's image path. It then sets the learner count and name
 * and picks a status badge. Horizontal padding depends on position so the first and last cards are
 * inset from the list edges, and the whole card is registered for child clicks.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.HomeLiveBean;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;

public class HomeLiveAdapter extends BaseQuickAdapter<HomeLiveBean.DataBean.DataSetBean, BaseViewHolder> {
    private Context context;

    public HomeLiveAdapter(Context context) {
        super(R.layout.home_live_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLiveBean.DataBean.DataSetBean item) {
        helper.getView(R.id.home_live_bmrs_ll).setAlpha(0.3f);
        helper.getView(R.id.home_live_class_ll).setAlpha(0.6f);

        // The URL is the "url" value from the "aliyun" preference store with the image path
        // appended directly, read again on every bind.
        Glide.with(context).load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + item.getIndexImg()).into((ImageView) helper.getView(R.id.home_live_iv));

        // Default count text; status 1 overwrites it below.
        helper.setText(R.id.home_live_bm_tv, item.getUserCount() + "人在学习");
        helper.setText(R.id.home_live_class_tv, item.getName() + "");

        // Status 1 shows the preview badge and swaps the count text to 已报名, 2 shows live, and 3
        // and 4 share the ended badge. Any other status leaves the badge icon and label unchanged.
        if (item.getStatus() == 1) {
            helper.setImageResource(R.id.home_live_type_iv, R.drawable.home_yugao);
            helper.setText(R.id.home_live_type_tv, "预告");
            helper.setText(R.id.home_live_bm_tv, item.getUserCount() + "已报名");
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

        // In a three-item list, position 0 gets 30 px left padding, position 2 gets 40 px right
        // padding and position 1 gets none. A single item gets only the left inset because the
        // first branch wins.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.home_live_ll).setPadding(30, 0, 0, 0);
        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.getView(R.id.home_live_ll).setPadding(0, 0, 40, 0);
        } else {
            helper.getView(R.id.home_live_ll).setPadding(0, 0, 0, 0);
        }

        helper.addOnClickListener(R.id.home_live_ll);
    }
}
