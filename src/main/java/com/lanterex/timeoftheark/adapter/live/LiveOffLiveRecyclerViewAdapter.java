/*
 * Lists finished live streams in the shared live row layout. It writes through ButterKnife fields
 * held on the adapter itself, not through the view holder. Each convert call first rebinds those
 * fields to the current row's views and then writes to them, so the fields point at whichever row
 * was bound last. LiveOffLiveRecyclerViewAdapter_ViewBinding is what fills and clears the fields.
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

public class LiveOffLiveRecyclerViewAdapter extends BaseQuickAdapter<LiveBean.DataBean.OffLiveBean, BaseViewHolder> {


    /**
     * Overwritten on every bind; earlier bindings are never unbound through it.
     */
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


    private Context context;

    public LiveOffLiveRecyclerViewAdapter(Context context) {
        super(R.layout.live_recyclerview_item);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, LiveBean.DataBean.OffLiveBean item) {

        // Must run before any field is used, or the writes below would land on the previously
        // bound row.
        unbinder = ButterKnife.bind(this, helper.itemView);

        // A null item gets only the overlay and click target set below.
        if (item != null) {
            GlidePictureUtils.getInstance().glideThumbnailPicture(context, item.getIndexImg(), liveRecyclerViewIv, 12, 345, 174);

            liveRecyclerViewTypeTv.setText("已结束");
            liveRecyclerViewTypeTv.setTextColor(context.getResources().getColor(R.color.gray99));
            liveRecyclerViewTypeTv.setBackground(context.getResources().getDrawable(R.drawable.live_tv_js_circle));

            liveRecyclerViewNameTv.setText(item.getName());
            liveRecyclerViewNumberTv.setText(item.getPlayCount() + "人次观看");
            // Only the count text is dimmed here, while the overlay image is dimmed further down.
            liveRecyclerViewNumberTv.setAlpha((float) 0.4);
        }

        GlidePictureUtils.getInstance().glideIdPicture(context, R.drawable.home_live_iv_bg, (ImageView) helper.getView(R.id.live_recyclerView_z_iv), 20);
        helper.setAlpha(R.id.live_recyclerView_z_iv, (float) 0.4);
        // Taps on the container reach the item-child click listener with this view id.
        helper.addOnClickListener(R.id.live_recyclerView_rl);
    }
}
