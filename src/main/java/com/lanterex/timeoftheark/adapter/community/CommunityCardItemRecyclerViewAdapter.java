/*
 * A nested adapter shows the media files of one community card. Each bean's itemType picks a
 * layout registered in the constructor: 1 for a file row, 2 for a single large picture and 3 for a
 * grid cell. A single entry whose path contains "mp4" is loaded with plain Glide from the "aliyun"
 * base URL and shows an overlay view; any other single entry and every grid cell goes through the
 * thumbnail helper at a fixed size. Taps on the cell and on its "more" view are reported through
 * the child click listener that the outer card adapter sets.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.CommunityCardItemRecyclerBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;

/**
 * 理财卡片 recycleView
 */
public class CommunityCardItemRecyclerViewAdapter extends BaseQuickAdapter<CommunityCardItemRecyclerBean, BaseViewHolder> {

    /**
     * Butter Knife fields filled by the matching _ViewBinding class when this adapter is bound;
     * convert reaches its views through the holder instead.
     */
    @BindView(R.id.community_card_item_file_iv)
    ImageView communityCardItemFileIv;
    @BindView(R.id.community_card_item_file_tv)
    TextView communityCardItemFileTv;
    @BindView(R.id.community_card_item_more_picture_iv)
    ImageView communityCardItemMorePictureIv;
    @BindView(R.id.community_card_item_one_picture_iv)
    ImageView communityCardItemOnePictureIv;
    private Unbinder unbinder;
    private Context context;

    public CommunityCardItemRecyclerViewAdapter(Context context) {
        // No single layout is passed; the per-type layouts come from the delegate below, and the
        // data arrives later through setNewData.
        super(null);
        this.context = context;
        // The bean's own itemType is the view type, so it must equal one of the keys registered
        // below.
        setMultiTypeDelegate(new MultiTypeDelegate<CommunityCardItemRecyclerBean>() {
            @Override
            protected int getItemType(CommunityCardItemRecyclerBean entity) {
                return entity.getItemType();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.community_card_item_file)
                .registerItemType(2, R.layout.community_card_item_one_picture)
                .registerItemType(3, R.layout.community_card_item_more_picture);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityCardItemRecyclerBean item) {
        switch (helper.getItemViewType()) {
            // File rows bind nothing, so the layout shows its inflated defaults.
            case 1:
                break;
            case 2:
                // Any path containing "mp4" anywhere, e.g. "x/clip.mp4", counts as video.
                if (item.getUrl().contains("mp4")) {
                    Glide.with(context).load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + item.getUrl()).into((ImageView) helper.getView(R.id.community_card_item_one_picture_iv));
                    helper.setVisible(R.id.community_card_item_one_iv, true);
                } else {
                    helper.setVisible(R.id.community_card_item_one_iv, false);
                    // Non-video single images use a 900×500 thumbnail, and the overlay view is
                    // hidden so a recycled holder does not keep it from an earlier video.
                    GlidePictureUtils.getInstance().glideThumbnailPicture(context, item.getUrl(), (ImageView) helper.getView(R.id.community_card_item_one_picture_iv), 1, 900, 500);
                }
                break;
            case 3:
                // Grid cells use square 660×660 thumbnails.
                GlidePictureUtils.getInstance().glideThumbnailPicture(context, item.getUrl(), (ImageView) helper.getView(R.id.community_card_item_more_picture_iv), 1, 660, 660);
                break;
        }
        helper.addOnClickListener(R.id.community_card_item_rl)
                .addOnClickListener(R.id.community_card_item_more);
    }

}
