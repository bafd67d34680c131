/*
 * Binds each on-live entry of the live listing into the live_recyclerview_item row: a cover
 * thumbnail, a status badge, the name, a play-count line and a dimmed background image. Every
 * convert call first re-binds the annotated fields to the current row's views through
 * ButterKnife.bind, so all field access in convert depends on that first step. The badge's default
 * text colours are captured once and reused so recycled rows can drop the grey set for ended
 * entries. Taps on the row container reach the base adapter's child click listener.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.live.LiveBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

/**
 * 正在直播
 */
public class LiveOnLiveRecyclerViewAdapter extends BaseQuickAdapter<LiveBean.DataBean.OnLiveBean, BaseViewHolder> {
    /**
     * Kept from the constructor and used for image loading and for looking up drawables and
     * colours in every convert call.
     */
    private Context context;
    private Unbinder unbinder;
    /**
     * Null until the first convert call. After that it holds the badge colours the layout had
     * before any status styling was applied.
     */
    private ColorStateList typeTextColors;

    @BindView(R.id.live_recyclerView_iv)
    ImageView liveRecyclerViewIv;
    @BindView(R.id.live_recyclerView_name_tv)
    TextView liveRecyclerViewNameTv;
    @BindView(R.id.live_recyclerView_type_tv)
    TextView liveRecyclerViewTypeTv;
    @BindView(R.id.live_recyclerView_number_tv)
    TextView liveRecyclerViewNumberTv;
    @BindView(R.id.live_recyclerView_time_tv)
    TextView liveRecyclerViewTimeTv;
    @BindView(R.id.live_recyclerView_rl)
    RelativeLayout liveRecyclerViewRl;

    public LiveOnLiveRecyclerViewAdapter(Context context) {
        super(R.layout.live_recyclerview_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean.DataBean.OnLiveBean item) {
        // One adapter instance serves many rows, so the fields are re-pointed at this row's views
        // on each call. Without this, the fields would still hold the previously bound row. Only
        // the latest Unbinder is kept.
        unbinder= ButterKnife.bind(this, helper.itemView);
        // Captured before any status branch runs, so the layout's colours are read before status 3
        // turns the badge grey. Statuses 1 and 2 set these colours back on rows that were recycled
        // from an ended entry.
        if (typeTextColors==null){
            typeTextColors = liveRecyclerViewTypeTv.getTextColors();
        }
        if (item!=null){
            GlidePictureUtils.getInstance().glideThumbnailPicture(context, item.getIndexImg(), liveRecyclerViewIv ,12, 345,174);
            // A status other than 1, 2 or 3 leaves the badge text, colour and background as the
            // recycled row last had them.
            if (item.getStatus()==1){
                liveRecyclerViewTypeTv.setText("预  告");
                liveRecyclerViewTypeTv.setTextColor(typeTextColors);
                liveRecyclerViewTypeTv.setBackground(context.getResources().getDrawable(R.drawable.live_tv_yg_circle));
            }else if (item.getStatus()==2){
                liveRecyclerViewTypeTv.setText("• 直播中");
                liveRecyclerViewTypeTv.setTextColor(typeTextColors);
                liveRecyclerViewTypeTv.setBackground(context.getResources().getDrawable(R.drawable.live_tv_zb_circle));
            }else if (item.getStatus()==3){
                liveRecyclerViewTypeTv.setText("已结束");
                // The ended state uses grey; the other states restore the layout's colour.
                liveRecyclerViewTypeTv.setTextColor(context.getResources().getColor(R.color.gray99));
                liveRecyclerViewTypeTv.setBackground(context.getResources().getDrawable(R.drawable.live_tv_js_circle));
            }
            liveRecyclerViewNameTv.setText(item.getName());
            // The count is concatenated before the suffix, e.g. 120 gives "120人次观看".
            liveRecyclerViewNumberTv.setText(item.getPlayCount()+"人次观看");
            liveRecyclerViewNumberTv.setAlpha(0.4f);
        }

        // Runs even when item is null, so the background image, its 0.4 alpha and the click
        // registration are applied to every row.
        GlidePictureUtils.getInstance().glideIdPicture(context, R.drawable.home_live_iv_bg, (ImageView) helper.getView(R.id.live_recyclerView_z_iv),20);
        helper.getView(R.id.live_recyclerView_z_iv).setAlpha(0.4f);
        helper.addOnClickListener(R.id.live_recyclerView_rl);

    }
}
