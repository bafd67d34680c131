/*
 * Fills each row of a shop's live-stream list from a DataSetBean. convert sets the cover, name,
 * start time and item count, then styles the row in three steps: by status (not started, live,
 * ended, cancelled, expired, paused), the access label by type (free, paid, password), and the pin
 * button text by top. Ended rows swap the start-button area for viewer, payer and tip figures.
 * Five child views are registered so that taps reach the adapter's child-click listener.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.MyLiveRecyclerViewBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;

/**
 * 店铺直播  适配器
 */
public class ShopLiveRecyclerViewAdapter extends BaseQuickAdapter<MyLiveRecyclerViewBean.DataBean.DataSetBean, BaseViewHolder> {
    private Context context;

    public ShopLiveRecyclerViewAdapter(Context context) {
        super(R.layout.shop_live_rv_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLiveRecyclerViewBean.DataBean.DataSetBean item) {
        GlidePictureUtils.getInstance().glidePicture(context, item.getIndexImg(), (ImageView) helper.getView(R.id.shop_live_item_iv), 12);
        // Names shorter than 13 characters get a trailing line break, which gives them an empty
        // second line.
        if (item.getName().length() >= 13) {
            helper.setText(R.id.shop_live_item_name_tv, item.getName() + "");
        } else {
            helper.setText(R.id.shop_live_item_name_tv, item.getName() + "\n");
        }

        // The start time comes from liveEndDetail when it exists; otherwise it is startDate and
        // startTime joined by a space.
        if (item.getLiveEndDetail() != null) {
            helper.setText(R.id.shop_live_item_time_tv, "开播时间: " + item.getLiveEndDetail().getStartDate());
        } else {
            helper.setText(R.id.shop_live_item_time_tv, "开播时间: " + item.getStartDate() + " " + item.getStartTime());
        }

        // Adding an empty string turns the item count into text.
        helper.setText(R.id.live_sp_tv, item.getItemCount() + "");
        // Each status branch sets the visibility of all three containers, so a recycled row that
        // showed an ended stream does not keep its figures. Status values outside 1 to 6 change
        // none of these views.
        if (item.getStatus() == 1) {//未开始
            helper.setVisible(R.id.shop_live_item_rl, true);
            helper.setVisible(R.id.shop_js_rl, false);
            helper.setVisible(R.id.shop_live_item_gk_rl, false);
            helper.setText(R.id.shop_live_item_type, "未开始");
            helper.setBackgroundRes(R.id.shop_live_item_type, R.drawable.live_tv_yg_circle);
            helper.setTextColor(R.id.shop_live_item_type, context.getResources().getColor(R.color.white));
            helper.setText(R.id.shop_live_item_start_tv, "开始直播");
            helper.setBackgroundRes(R.id.shop_live_item_start_tv, R.drawable.shop_live_start_bg);
            helper.setTextColor(R.id.shop_live_item_start_tv, context.getResources().getColor(R.color.white));

        } else if (item.getStatus() == 2) {//直播中
            helper.setVisible(R.id.shop_live_item_gk_rl, false);
            helper.setVisible(R.id.shop_live_item_rl, true);
            helper.setVisible(R.id.shop_js_rl, false);
            helper.setText(R.id.shop_live_item_type, "直播中");
            helper.setBackgroundRes(R.id.shop_live_item_type, R.drawable.live_tv_zb_circle);
            helper.setTextColor(R.id.shop_live_item_type, context.getResources().getColor(R.color.white));
            helper.setText(R.id.shop_live_item_start_tv, "直播中");
            helper.setBackgroundRes(R.id.shop_live_item_start_tv, R.drawable.shop_live_zb_bg);
            helper.setTextColor(R.id.shop_live_item_start_tv, context.getResources().getColor(R.color.white));

        } else if (item.getStatus() == 3) {//已结束
            // An ended stream hides the start-button container and shows the figures containers,
            // so the start button's text is not set in this branch.
            helper.setVisible(R.id.shop_live_item_gk_rl, true);
            helper.setVisible(R.id.shop_js_rl, true);
            helper.setVisible(R.id.shop_live_item_rl, false);
            helper.setText(R.id.shop_live_item_type, "已结束");
            helper.setBackgroundRes(R.id.shop_live_item_type, R.drawable.live_tv_js_circle);
            helper.setAlpha(R.id.shop_live_item_gk_iv, (float) 0.4);
            helper.setTextColor(R.id.shop_live_item_type, context.getResources().getColor(R.color.gray99));

            // The figures come from liveEndDetail, and all three read zero without it. The tip
            // total is in hundredths, so a gift price of 1250 shows "直播打赏：12.5时间币".
            if (item.getLiveEndDetail() != null) {
                helper.setText(R.id.shop_live_item_gk_tv, "观看人次：" + item.getLiveEndDetail().getPlayCount());
                helper.setText(R.id.shop_ff_tv, "付费人数：" + item.getLiveEndDetail().getPayTotal());
                helper.setText(R.id.shop_sjb_tv, "直播打赏：" + item.getLiveEndDetail().getGiftPrice() / 100.0 + "时间币");
            } else {
                helper.setText(R.id.shop_live_item_gk_tv, "观看人次：0");
                helper.setText(R.id.shop_ff_tv, "付费人数：0");
                helper.setText(R.id.shop_sjb_tv, "直播打赏：0时间币");
            }


        } else if (item.getStatus() == 4) {//已取消
            // Cancelled and expired rows share the grey styling and the same button background;
            // they differ only in their text.
            helper.setVisible(R.id.shop_live_item_gk_rl, false);
            helper.setVisible(R.id.shop_live_item_rl, true);
            helper.setVisible(R.id.shop_js_rl, false);
            helper.setText(R.id.shop_live_item_type, "已取消");
            helper.setBackgroundRes(R.id.shop_live_item_type, R.drawable.live_tv_js_circle);
            helper.setTextColor(R.id.shop_live_item_type, context.getResources().getColor(R.color.gray99));
            helper.setText(R.id.shop_live_item_start_tv, "已取消");
            helper.setBackgroundRes(R.id.shop_live_item_start_tv, R.drawable.shop_live_js_bg);
            helper.setTextColor(R.id.shop_live_item_start_tv, context.getResources().getColor(R.color.gray99));
        }else if (item.getStatus() == 5) {//已失效
            helper.setVisible(R.id.shop_live_item_gk_rl, false);
            helper.setVisible(R.id.shop_live_item_rl, true);
            helper.setVisible(R.id.shop_js_rl, false);
            helper.setText(R.id.shop_live_item_type, "已失效");
            helper.setBackgroundRes(R.id.shop_live_item_type, R.drawable.live_tv_js_circle);
            helper.setTextColor(R.id.shop_live_item_type, context.getResources().getColor(R.color.gray99));
            helper.setText(R.id.shop_live_item_start_tv, "已失效");
            helper.setBackgroundRes(R.id.shop_live_item_start_tv, R.drawable.shop_live_js_bg);
            helper.setTextColor(R.id.shop_live_item_start_tv, context.getResources().getColor(R.color.gray99));
        } else if (item.getStatus() == 6) {//已暂停
            // A paused stream reuses the not-started styling, but its button reads resume instead
            // of start.
            helper.setVisible(R.id.shop_live_item_gk_rl, false);
            helper.setVisible(R.id.shop_live_item_rl, true);
            helper.setVisible(R.id.shop_js_rl, false);
            helper.setText(R.id.shop_live_item_type, "已暂停");
            helper.setBackgroundRes(R.id.shop_live_item_type, R.drawable.live_tv_yg_circle);
            helper.setTextColor(R.id.shop_live_item_type, context.getResources().getColor(R.color.white));
            helper.setText(R.id.shop_live_item_start_tv, "恢复直播");
            helper.setBackgroundRes(R.id.shop_live_item_start_tv, R.drawable.shop_live_start_bg);
            helper.setTextColor(R.id.shop_live_item_start_tv, context.getResources().getColor(R.color.white));
        }


        // Only the free case sets one colour for the whole text directly; the paid and password
        // cases colour part of the text through PublicUtils.
        if (item.getType() == 1) {//免费
            helper.setText(R.id.shop_live_item_money_tv, "免费");
            helper.setTextColor(R.id.shop_live_item_money_tv, context.getResources().getColor(R.color.blue198));
        } else if (item.getType() == 2) {//付费
            // The prefix "付费直播: " is 6 characters long, so the range from 6 to the text's length
            // covers the amount; money 2500 gives "付费直播: ¥25.0".
            String text = "付费直播: ¥" + item.getMoney() / 100.0;
            PublicUtils.setTextViewColour(text, "#FB6436", 6, text.length(), (TextView) helper.getView(R.id.shop_live_item_money_tv));
        } else if (item.getType() == 3) {//密码
            // "密码访问: " is also 6 characters long, so the same range starts at the password.
            String text = "密码访问: " + item.getPassword();
            PublicUtils.setTextViewColour(text, "#FB6436", 6, text.length(), (TextView) helper.getView(R.id.shop_live_item_money_tv));
        }

        // Only top 0 counts as not pinned; any other value offers to cancel the pin.
        if (item.getTop() == 0) {//未置顶
            helper.setText(R.id.shop_live_item_top_tv, "置顶推荐");
        } else {//置顶
            helper.setText(R.id.shop_live_item_top_tv, "取消置顶推荐");
        }

        // The listener tells these five targets apart by view id. Registration runs on every bind,
        // so recycled rows are covered too.
        helper.addOnClickListener(R.id.shop_live_item_start_tv).addOnClickListener(R.id.live_sp_ll).addOnClickListener(R.id.shop_js_iv).addOnClickListener(R.id.shop_live_item_top_tv).addOnClickListener(R.id.shop_live_item_editor_tv);
    }
}
