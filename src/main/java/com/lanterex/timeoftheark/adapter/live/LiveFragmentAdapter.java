/*
 * Binds a mixed list of live-stream entries to a single row layout, choosing the source object and
 * status badge from each entry's item type. The constructor installs a MultiTypeDelegate that
 * reads the type from the bean and maps all three registered types onto the same layout, so rows
 * differ only in what convert writes. convert fills the image, name, view count and badge from the
 * nested bean that matches the type. It then always sets the dimmed overlay and registers the row
 * container for child clicks, which the host receives through the adapter's item-child click
 * listener.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.live.LiveFragmentBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class LiveFragmentAdapter extends BaseQuickAdapter<LiveFragmentBean, BaseViewHolder> {
    /**
     * Used for image loading and resource colour lookups on every bind.
     */
    private Context context;

    public LiveFragmentAdapter(Context context) {
        // Starts with no data and no single layout id; the layout for each row comes from the type
        // delegate registered below.
        super(null);
        this.context = context;
        // The delegate has to be installed before getMultiTypeDelegate() is used to register types
        // on the next statement.
        setMultiTypeDelegate(new MultiTypeDelegate<LiveFragmentBean>() {
            @Override
            protected int getItemType(LiveFragmentBean liveFragmentBean) {
                // The returned value must be one of the three constants registered below for a
                // layout to be found.
                return liveFragmentBean.getItemType();
            }
        });
        // 0: finished, 2: upcoming, 1: ongoing
        getMultiTypeDelegate().
                registerItemType(LiveFragmentBean.offLive, R.layout.live_recyclerview_item).
                registerItemType(LiveFragmentBean.noticeLive, R.layout.live_recyclerview_item).
                registerItemType(LiveFragmentBean.onLive, R.layout.live_recyclerview_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveFragmentBean item) {
        // Dims the count icon to 40% on every row before the type-specific branch runs.
        helper.setAlpha(R.id.live_recyclerView_number_iv, (float) 0.4);

        // Only the nested bean that matches the type is read; if that bean is null, the text views
        // keep whatever they already showed, while the overlay and click target below are still
        // set.
        switch (item.getItemType()) {
            case LiveFragmentBean.offLive:
                if (item.getOffLiveBean() != null) {
                    // Ended rows get the grey "已结束" badge and never write the time view.
                    GlidePictureUtils.getInstance().glideThumbnailPicture(context, item.getOffLiveBean().getIndexImg(), (ImageView) helper.getView(R.id.live_recyclerView_iv), 12, 345, 174);
                    helper.setText(R.id.live_recyclerView_name_tv, item.getOffLiveBean().getName() + "");
                    helper.setText(R.id.live_recyclerView_type_tv, "已结束");
                    helper.setTextColor(R.id.live_recyclerView_type_tv, context.getResources().getColor(R.color.gray99));
                    helper.setBackgroundRes(R.id.live_recyclerView_type_tv, R.drawable.live_tv_js_circle);
                    helper.setText(R.id.live_recyclerView_number_tv, item.getOffLiveBean().getPlayCount() + "人次观看");
                }
                break;
            case LiveFragmentBean.noticeLive:
                if (item.getPreLiveBean() != null) {
                    helper.setText(R.id.live_recyclerView_number_tv, item.getPreLiveBean().getPlayCount() + "");
                    GlidePictureUtils.getInstance().glideThumbnailPicture(context, item.getPreLiveBean().getIndexImg(), (ImageView) helper.getView(R.id.live_recyclerView_iv), 12, 345, 174);
                    helper.setText(R.id.live_recyclerView_name_tv, item.getPreLiveBean().getName() + "");
                    // This second write is the text that shows: a play count of 120 displays as
                    // "120人次观看".
                    helper.setText(R.id.live_recyclerView_number_tv, item.getPreLiveBean().getPlayCount() + "人次观看");
                    helper.setText(R.id.live_recyclerView_type_tv, "预告");
                    helper.setTextColor(R.id.live_recyclerView_type_tv, context.getResources().getColor(R.color.white));
                    helper.setBackgroundRes(R.id.live_recyclerView_type_tv, R.drawable.live_tv_yg_circle);
                    // Only notice rows fill the time view, joining start date and start time with
                    // one space.
                    helper.setText(R.id.live_recyclerView_time_tv, item.getPreLiveBean().getStartDate() + " " + item.getPreLiveBean().getStartTime());
                }
                break;
            case LiveFragmentBean.onLive:
                if (item.getOnLiveBean() != null) {
                    helper.setText(R.id.live_recyclerView_number_tv, item.getOnLiveBean().getPlayCount() + "");
                    GlidePictureUtils.getInstance().glideThumbnailPicture(context, item.getOnLiveBean().getIndexImg(), (ImageView) helper.getView(R.id.live_recyclerView_iv), 12, 345, 174);
                    helper.setText(R.id.live_recyclerView_name_tv, item.getOnLiveBean().getName() + "");
                    helper.setText(R.id.live_recyclerView_number_tv, item.getOnLiveBean().getPlayCount() + "人次观看");

                    // The badge depends on the bean's own status: 1 gives the preview badge, 2
                    // gives the live-now badge with its own background, and 3 gives the grey ended
                    // badge. Any other status leaves the badge untouched.
                    if (item.getOnLiveBean().getStatus() == 1) {
                        helper.setText(R.id.live_recyclerView_type_tv, "预  告");
                        helper.setTextColor(R.id.live_recyclerView_type_tv, context.getResources().getColor(R.color.white));
                        helper.setBackgroundRes(R.id.live_recyclerView_type_tv, R.drawable.live_tv_yg_circle);
                    } else if (item.getOnLiveBean().getStatus() == 2) {
                        helper.setText(R.id.live_recyclerView_type_tv, "• 直播中");
                        helper.setTextColor(R.id.live_recyclerView_type_tv, context.getResources().getColor(R.color.white));
                        helper.setBackgroundRes(R.id.live_recyclerView_type_tv, R.drawable.live_tv_zb_circle);
                    } else if (item.getOnLiveBean().getStatus() == 3) {
                        helper.setText(R.id.live_recyclerView_type_tv, "已结束");
                        helper.setTextColor(R.id.live_recyclerView_type_tv, context.getResources().getColor(R.color.gray99));
                        helper.setBackgroundRes(R.id.live_recyclerView_type_tv, R.drawable.live_tv_js_circle);
                    }
                }
                break;
        }

        // Each row, whatever its type, gets the same background drawable on the overlay image at
        // 40% alpha.
        GlidePictureUtils.getInstance().glideIdPicture(context, R.drawable.home_live_iv_bg, (ImageView) helper.getView(R.id.live_recyclerView_z_iv), 20);
        helper.setAlpha(R.id.live_recyclerView_z_iv, (float) 0.4);
        // Taps on the container reach the OnItemChildClickListener with this view id, not the
        // plain item click listener.
        helper.addOnClickListener(R.id.live_recyclerView_rl);
    }


}
