/*
 * Fills each row of a comments list with the commenter's nickname, round avatar, creation time and
 * comment text. Comment text may arrive as plain text or as a JSON object read into ContentBean,
 * and only text containing the word keyword is tried as JSON. When that parse succeeds, the
 * object's content is shown in place of the raw string. convert re-points the bound view fields at
 * the current row before it uses them.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.CommentsListBean;
import com.lanterex.timeoftheark.bean.community.CommunityCommentsDialogRecyclerViewBean;
import com.lanterex.timeoftheark.bean.community.ContentBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunityCommentsDialogRecyclerViewAdapter extends BaseQuickAdapter<CommentsListBean.DataBean.DataSetBean, BaseViewHolder> {

    @BindView(R.id.community_comments_dialog_item_head_iv)
    ImageView communityCommentsDialogItemHeadIv;
    @BindView(R.id.community_comments_dialog_item_name_tv)
    TextView communityCommentsDialogItemNameTv;
    @BindView(R.id.community_comments_dialog_item_like_iv)
    ImageView communityCommentsDialogItemLikeIv;
    @BindView(R.id.community_comments_dialog_item_text_tv)
    TextView communityCommentsDialogItemTextTv;
    @BindView(R.id.community_comments_dialog_item_time_tv)
    TextView communityCommentsDialogItemTimeTv;
    @BindView(R.id.community_comments_dialog_item_recyclerview)
    RecyclerView communityCommentsDialogItemRecyclerview;

    private List<CommunityCommentsDialogRecyclerViewBean> list;
    private CommunityDialogReplyRecyclerViewAdapter communityDialogReplyRecyclerViewAdapter;
    private CommunityCommentsDialogRecyclerViewBean communityCommentsDialogRecyclerViewBean;

    private Context context;

    private Unbinder unbinder;

    public CommunityCommentsDialogRecyclerViewAdapter(Context context) {
        super(R.layout.community_comments_dialog_rv_item);
        list = new ArrayList<>();
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsListBean.DataBean.DataSetBean item) {
        unbinder = ButterKnife.bind(this, helper.itemView);
        // Appending an empty string turns a null comment into the text null. Such a comment never
        // matches, so the else branch displays null. The substring test keeps plain text such as
        // hello from going through Gson at all.
        if ((item.getComment() + "").contains("keyword")) {
            // If the text contains "keyword" but is not valid JSON, it is shown as it is.
            try {
                // Gson's syntax errors extend JsonParseException, so the catch below also covers
                // malformed JSON.
                ContentBean contentBean = new Gson().fromJson(item.getComment(), ContentBean.class);
                helper.setText(R.id.community_comments_dialog_item_text_tv, contentBean.getContent() + "");
            } catch (JsonParseException e) {
                helper.setText(R.id.community_comments_dialog_item_text_tv, item.getComment() + "");
            }
        } else
            helper.setText(R.id.community_comments_dialog_item_text_tv, item.getComment() + "");

        helper.setText(R.id.community_comments_dialog_item_name_tv, item.getUserNickName());
        // The avatar goes into the field bound at the top of convert, so the bind call must stay
        // before this line.
        GlidePictureUtils.getInstance().glideCircular(context, item.getAvatar(), communityCommentsDialogItemHeadIv);
        // The creation time is written to the view with id time, which is looked up through the
        // holder rather than through the bound time field.
        helper.setText(R.id.time, item.getCreateTime() + "");
    }


}
