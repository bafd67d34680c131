/*
 * Lists comments for moderation. Each row shows avatar, nickname and time, sets its delete and
 * pass buttons from the review status, and shows the comment body with its keywords in red. The
 * comment arrives as JSON read into ContentBean. When it carries keywords, convert builds a
 * SpannableString in a shared field, and setTextViewColour1 adds one red span to it for each
 * keyword occurrence. Taps on the two buttons go to the adapter's child-click listener, which
 * tells them apart by view id.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.CommentBean;
import com.lanterex.timeoftheark.bean.community.ContentBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;

public class ContentCommentRecyclerViewAdapter extends BaseQuickAdapter<CommentBean.DataBean.DataSetBean, BaseViewHolder> {

    /**
     * contentBean and spannableString carry the current row's parsed comment and styled text
     * between convert and setTextViewColour1. Both are overwritten on every row.
     */
    private ContentBean contentBean;
    private SpannableString spannableString;
    private Context context;

    public ContentCommentRecyclerViewAdapter(Context context) {
        super(R.layout.content_comment_rv_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.DataBean.DataSetBean item) {
        GlidePictureUtils.getInstance().glideCircular(context, item.getAvatar(), (ImageView) helper.getView(R.id.comment_item_iv));
        helper.setText(R.id.comment_item_name_tv, item.getNickname() + "");
        helper.setText(R.id.comment_item_time_tv, item.getCreateTime() + "");
        // Rows are recycled, so each branch sets both buttons' visibility, and the status 0 branch
        // restores the backgrounds that the other two branches clear. A status outside 0 to 2
        // changes none of these, leaving whatever the reused row last showed.
        if (item.getStatus() == 0) {
            //未审核的评论
            helper.setVisible(R.id.comment_item_delete_tv, true);
            helper.setVisible(R.id.comment_item_pass_tv, true);
            helper.setBackgroundRes(R.id.comment_item_pass_tv, R.drawable.content_green_bg);
            helper.setBackgroundRes(R.id.comment_item_delete_tv, R.drawable.content_red_bg);
            helper.setText(R.id.comment_item_delete_tv, "删除");
            helper.setText(R.id.comment_item_pass_tv, "通过");
        } else if (item.getStatus() == 1) {
            //已通过的评论
            helper.setVisible(R.id.comment_item_delete_tv, false);
            helper.setVisible(R.id.comment_item_pass_tv, true);
            helper.getView(R.id.comment_item_pass_tv).setBackground(null);
            helper.setText(R.id.comment_item_pass_tv, "已通过");
        } else if (item.getStatus() == 2) {
            //已删除的评论
            helper.setVisible(R.id.comment_item_delete_tv, true);
            helper.setVisible(R.id.comment_item_pass_tv, false);
            helper.getView(R.id.comment_item_delete_tv).setBackground(null);
            helper.setText(R.id.comment_item_delete_tv, "已删除");
        }
        if (item.getComment() != null) {
            contentBean = new Gson().fromJson(item.getComment(), ContentBean.class);
            if (contentBean.getKeyword().size() == 0) {
                //说明不含有keyword
                helper.setText(R.id.comment_item_content_tv, contentBean.getContent() + "");
            } else {
                // Must exist before setTextViewColour1 runs, because that method adds spans to
                // this field rather than to a new string.
                spannableString = new SpannableString(contentBean.getContent());
                helper.setText(R.id.comment_item_content_tv, spannableString);
                //将每个keyword在内容中出现的位置标红
                for (int j = 0; j < contentBean.getKeyword().size(); j++) {
                    // For occurrence i of keyword j, the span starts at getIndex's i-th entry and
                    // ends at getChildIndexFromString's i-th entry plus the keyword length. With
                    // an entry of 4 and a keyword of length 3, it covers characters 4 to 6, since
                    // setSpan's end is exclusive. Both lists are rebuilt on each pass of the
                    // loops.
                    for (int i = 0; i < PublicUtils.getIndex(contentBean.getContent(), contentBean.getKeyword().get(j)).size(); i++) {
                        setTextViewColour1(contentBean.getContent(), "#FF3333"
                                , PublicUtils.getIndex(contentBean.getContent(), contentBean.getKeyword().get(j)).get(i)
                                , PublicUtils.getChildIndexFromString(contentBean.getContent(), contentBean.getKeyword().get(j)).get(i) + contentBean.getKeyword().get(j).length(), (TextView) helper.getView(R.id.comment_item_content_tv));
                    }
                }

            }


        } else {
            helper.setText(R.id.comment_item_content_tv, "");
        }


        helper.addOnClickListener(R.id.comment_item_delete_tv)
                .addOnClickListener(R.id.comment_item_pass_tv);
    }

    /**
     * Adds one foreground colour span to the shared spannableString and sets it on view again, so
     * spans from earlier calls stay in place. Color.parseColor throws IllegalArgumentException for
     * a colour string it cannot read.
     */
    public void setTextViewColour1(String content, String colour, int startIndex, int endIndex, TextView view) {
//将截取出来的keyword设置颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(colour));
        spannableString.setSpan(colorSpan, startIndex, endIndex,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        view.setText(spannableString);

    }


}
