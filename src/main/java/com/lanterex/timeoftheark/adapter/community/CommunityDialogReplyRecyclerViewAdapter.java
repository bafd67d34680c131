/*
 * Supplies reply rows from the reply row layout, one for each
 * CommunityCommentsDialogRecyclerViewBean in the adapter's data. Its convert attaches the
 * adapter's view fields to the row being shown through ButterKnife and keeps the returned
 * Unbinder.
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
import com.lanterex.timeoftheark.bean.community.CommunityCommentsDialogRecyclerViewBean;

public class CommunityDialogReplyRecyclerViewAdapter extends BaseQuickAdapter<CommunityCommentsDialogRecyclerViewBean, BaseViewHolder> {

    @BindView(R.id.community_reply_dialog_item_head_iv)
    ImageView communityReplyDialogItemHeadIv;
    @BindView(R.id.community_reply_dialog_item_name_tv)
    TextView communityReplyDialogItemNameTv;
    @BindView(R.id.community_reply_dialog_item_like_iv)
    ImageView communityReplyDialogItemLikeIv;
    @BindView(R.id.community_reply_dialog_item_text_tv)
    TextView communityReplyDialogItemTextTv;
    @BindView(R.id.community_reply_dialog_item_time_tv)
    TextView communityReplyDialogItemTimeTv;
    /**
     * Bound as a LinearLayout, so the view with this id in the reply layout must be one.
     */
    @BindView(R.id.community_reply_dialog_item_ll)
    LinearLayout communityReplyDialogItemLl;

    private Context context;

    private Unbinder unbinder;

    public CommunityDialogReplyRecyclerViewAdapter(Context context) {
        super(R.layout.community_reply_dialog_rv_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityCommentsDialogRecyclerViewBean item) {
        // Each call replaces unbinder and re-points every bound field at this row. The fields
        // therefore refer to the current row only while this call runs.
        unbinder = ButterKnife.bind(this, helper.itemView);
    }


}
