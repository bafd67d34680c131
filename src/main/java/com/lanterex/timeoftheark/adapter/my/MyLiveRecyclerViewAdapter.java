/*
 * Lists the user's own live sessions, one DataSetBean per my_live_rv_item row. convert sets the
 * name, a start-time line and the cover, then fills the status badge and the start button text
 * from getStatus(). It next picks the price view from getType() and registers click and long-click
 * targets for the host. Every branch sets all of the badge's text, background and color, and both
 * price views' visibility, because rows are recycled. The @BindView fields are not read in
 * convert, which reaches each view by id through the holder.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.MyLiveRecyclerViewBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class MyLiveRecyclerViewAdapter extends BaseQuickAdapter<MyLiveRecyclerViewBean.DataBean.DataSetBean, BaseViewHolder> {
    /**
     * These fields are filled only by the companion _ViewBinding class and are not used while
     * binding rows.
     */
    @BindView(R.id.my_live_item_iv)
    ImageView myLiveItemIv;
    @BindView(R.id.my_live_item_name_tv)
    TextView myLiveItemNameTv;
    @BindView(R.id.my_live_item_time_tv)
    TextView myLiveItemTimeTv;
    @BindView(R.id.my_live_item_number_tv)
    TextView myLiveItemNumberTv;
    @BindView(R.id.my_live_item_money_tv)
    TextView myLiveItemMoneyTv;
    @BindView(R.id.my_live_item_money1_tv)
    TextView myLiveItemMoney1Tv;
    @BindView(R.id.my_live_item_rl)
    RelativeLayout myLiveItemRl;
    /**
     * Used to load covers and to resolve the badge colors on each bind.
     */
    private Context context;
    private Unbinder unbinder;

    public MyLiveRecyclerViewAdapter(Context context) {
        super(R.layout.my_live_rv_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLiveRecyclerViewBean.DataBean.DataSetBean item) {
        helper.setText(R.id.my_live_item_time_tv, item.getStartDate() + item.getEndTime());
        helper.setText(R.id.my_live_item_name_tv, item.getName());
        // The shown time line reads "开播时间 " followed by the date, one space and the start time.
        helper.setText(R.id.my_live_item_time_tv, "开播时间 "+item.getStartDate() + " " + item.getStartTime());
        GlidePictureUtils.getInstance().glidePicture(context, item.getIndexImg(), (ImageView) helper.getView(R.id.my_live_item_iv), 12);
        // Status codes map to badges: 1 not started, 2 live, 3 replay, 4 cancelled, 5 expired, 6
        // paused. Only 1, 3 and 6 set the start button text. Every other code shows the layout's
        // "开始", and any code outside 1–6 also leaves the old badge.
        helper.setText(R.id.my_live_start_tv, "开始");
        if (item.getStatus() == 1) {
            helper.setText(R.id.my_live_item_type, "未开始");
            // The badge's background and color are set together with its text in each branch, so a
            // recycled row never mixes one status's text with another's style.
            helper.setBackgroundRes(R.id.my_live_item_type, R.drawable.live_tv_yg_circle);
            helper.setTextColor(R.id.my_live_item_type, context.getResources().getColor(R.color.white));
            helper.setText(R.id.my_live_start_tv,"开始直播");
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.my_live_item_type, "直播中");
            helper.setBackgroundRes(R.id.my_live_item_type, R.drawable.live_tv_zb_circle);
            helper.setTextColor(R.id.my_live_item_type, context.getResources().getColor(R.color.white));
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.my_live_item_type, "回放");
            helper.setBackgroundRes(R.id.my_live_item_type, R.drawable.live_tv_js_circle);
            helper.setTextColor(R.id.my_live_item_type, context.getResources().getColor(R.color.gray99));
            helper.setText(R.id.my_live_start_tv,"查看回放");
        } else if (item.getStatus() == 4) {
            helper.setText(R.id.my_live_item_type, "已取消");
            helper.setBackgroundRes(R.id.my_live_item_type, R.drawable.live_tv_js_circle);
            helper.setTextColor(R.id.my_live_item_type, context.getResources().getColor(R.color.gray99));
        } else if (item.getStatus() == 5) {
            helper.setText(R.id.my_live_item_type, "已失效");
            helper.setBackgroundRes(R.id.my_live_item_type, R.drawable.live_tv_js_circle);
            helper.setTextColor(R.id.my_live_item_type, context.getResources().getColor(R.color.gray99));
        }else if (item.getStatus() == 6) {
            helper.setText(R.id.my_live_item_type, "已暂停");
            helper.setBackgroundRes(R.id.my_live_item_type, R.drawable.live_tv_yg_circle);
            helper.setTextColor(R.id.my_live_item_type, context.getResources().getColor(R.color.white));
            helper.setText(R.id.my_live_start_tv,"恢复直播");
        }
        // Types map to price views: 1 shows "免费", 2 shows a yuan amount, and 3 shows "输入密码观看". Any
        // other type changes neither view, so both keep their recycled state.
        if (item.getType() == 1) {
            helper.setText(R.id.my_live_item_money_tv, "免费");
            // Each branch sets both views' visibility, because otherwise a recycled paid row would
            // still show its amount beside the free text.
            helper.setVisible(R.id.my_live_item_money1_tv, false);
            helper.setVisible(R.id.my_live_item_money_tv, true);
        } else if (item.getType() == 2) {
            helper.setVisible(R.id.my_live_item_money_tv, false);
            helper.setVisible(R.id.my_live_item_money1_tv, true);
            // getMoney() is in cents and is divided as a double, so 1990 shows "¥19.9" and 5000
            // shows "¥50.0".
            helper.setText(R.id.my_live_item_money1_tv, "\u00a5" + (item.getMoney() / (double) 100));
        } else if (item.getType() == 3) {
            helper.setVisible(R.id.my_live_item_money1_tv, false);
            helper.setText(R.id.my_live_item_money_tv, "输入密码观看");
            helper.setVisible(R.id.my_live_item_money_tv, true);
        }
        // The row gets both a click and a long click, and the start button gets a separate click.
        // The host's child listeners tell them apart by view id.
        helper.addOnClickListener(R.id.my_live_item_rl);
        helper.addOnLongClickListener(R.id.my_live_item_rl);
        helper.addOnClickListener(R.id.my_live_start_tv);
    }
}
