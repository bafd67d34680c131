/*
 * Binds joined shops into list items with a dimmed background, cover, name and an optional badge
 * driven by the remind code. Code 1 shows a live badge with its icon, code 2 shows a "new" badge
 * with a dot, and anything else hides the badge layout. The whole item is registered for child
 * clicks.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.FindJoinListBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class FindAddShopAdapter extends BaseQuickAdapter<FindJoinListBean.DataBean, BaseViewHolder> {
    /**
     * Only used by the image loader.
     */
    private Context context;

    public FindAddShopAdapter(Context context) {
        super(R.layout.find_addshop_item);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, FindJoinListBean.DataBean item) {
        // Background drawn at 40% opacity on every bind.
        helper.getView(R.id.addshop_item_bg_ll).setAlpha((float) 0.4);

        //图片
        GlidePictureUtils.getInstance()
                .loadImg(context, item.getIndexImg(), (ImageView) helper.getView(R.id.addshop_item_iv));
        //文字
        helper.setText(R.id.addshop_item_name_tv, item.getName() + "");
        // Remind 1 means live: the badge shows "直播中" with its icon and the dot is hidden. Remind 2
        // means new ("上新"): the dot shows and the icon is hidden, so each case sets both views and
        // recycled rows never show both.
        if (item.getRemind() == 1) {
            helper.setVisible(R.id.addshop_item_ll, true);

            helper.setText(R.id.addshop_item_type_tv, "直播中");
            helper.setVisible(R.id.addshop_item_type_iv, true);
            helper.setVisible(R.id.addshop_item_point_iv, false);


        } else if (item.getRemind() == 2) {
            helper.setVisible(R.id.addshop_item_ll, true);
            helper.setText(R.id.addshop_item_type_tv, "上新");

            helper.setVisible(R.id.addshop_item_point_iv, true);
            helper.setVisible(R.id.addshop_item_type_iv, false);

        } else {
            // With any other remind code only the container is hidden; its children keep whatever
            // state they had, which is invisible while the container is hidden.
            helper.setVisible(R.id.addshop_item_ll, false);
        }

        //点击事件
        helper.addOnClickListener(R.id.addshop_item_all_ll);
    }
}
