/*
 * Binds each preview entry into the same row layout the on-live adapter uses. Each row gets a
 * cover thumbnail, a fixed preview badge, the name, a play-count line and the start date and time.
 * Each convert call first re-binds the annotated fields to the current row with ButterKnife, and
 * every field access after it depends on that step. Taps on the row container go to the base
 * adapter's child click listener.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.content.Context;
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
 * 预告
 */
public class LivePreLiveRecyclerViewAdapter extends BaseQuickAdapter<LiveBean.DataBean.PreLiveBean, BaseViewHolder> {
    private Context context;
    private Unbinder unbinder;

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

    public LivePreLiveRecyclerViewAdapter(Context context) {
        super(R.layout.live_recyclerview_item);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, LiveBean.DataBean.PreLiveBean item) {
        // The same adapter instance serves every row, so the fields must be re-pointed here before
        // use. Only the latest Unbinder is kept.
        unbinder= ButterKnife.bind(this, helper.itemView);
        if (item!=null){
            GlidePictureUtils.getInstance().glideThumbnailPicture(context, item.getIndexImg(), liveRecyclerViewIv ,12, 345,174);
            // The badge text colour is never set in this adapter, so the badge keeps the colour
            // the layout gives it.
            liveRecyclerViewTypeTv.setText("预告");
            liveRecyclerViewTypeTv.setBackground(context.getResources().getDrawable(R.drawable.live_tv_yg_circle));
            liveRecyclerViewNameTv.setText(item.getName());
            // The count is concatenated before the suffix, e.g. 45 gives "45人次观看".
            liveRecyclerViewNumberTv.setText(item.getPlayCount()+"人次观看");
            liveRecyclerViewNumberTv.setAlpha(0.4f);
            // Start date and time are joined by one space. A null part shows as the text null.
            liveRecyclerViewTimeTv.setText(item.getStartDate()+" "+item.getStartTime());
        }

        // Runs even when item is null, so every row gets the dimmed background and the click
        // registration.
        GlidePictureUtils.getInstance().glideIdPicture(context, R.drawable.home_live_iv_bg, (ImageView) helper.getView(R.id.live_recyclerView_z_iv),20);
        helper.getView(R.id.live_recyclerView_z_iv).setAlpha(0.4f);
        helper.addOnClickListener(R.id.live_recyclerView_rl);

    }
}
