/*
 * Shows community circles as a list of rows, each with a name and a rounded cover picture, and
 * passes taps on the row container to the adapter's child-click listener. For each row, convert
 * first points the adapter's view fields at that row's views and then fills them from the circle
 * item.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.CommunityCircleRecyclerBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class CommunityCircleRecyclerViewAdapter extends BaseQuickAdapter<CommunityCircleRecyclerBean.DataBean.DataSetBean, BaseViewHolder> {

    /**
     * These fields are shared by all rows and refer only to the row passed to the latest convert
     * call.
     */
    @BindView(R.id.community_circle_item_iv)
    ImageView communityCircleItemIv;
    @BindView(R.id.community_circle_item_tv)
    TextView communityCircleItemTv;
    @BindView(R.id.community_circle_item_rl)
    LinearLayout communityCircleItemRl;

    private Context context;

    private Unbinder unbinder;

    public CommunityCircleRecyclerViewAdapter(Context context) {
        super(R.layout.community_circle_recyclerview_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityCircleRecyclerBean.DataBean.DataSetBean item) {
        // Must come first, because the picture load below uses the bound image field. Each call
        // replaces unbinder.
        unbinder = ButterKnife.bind(this, helper.itemView);
        communityCircleItemTv.setText(item.getName());
        GlidePictureUtils.getInstance().glidePicture(context, item.getIndexImg(), communityCircleItemIv, 6);
        helper.addOnClickListener(R.id.community_circle_item_rl);
    }


}
