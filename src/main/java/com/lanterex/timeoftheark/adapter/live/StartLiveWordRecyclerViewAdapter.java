/*
 * Renders each live-room chat row in one of three forms chosen by the item's type string: a chat
 * message, a name-only line, or a gift notice with an image. Each convert call first runs
 * ButterKnife.bind on this adapter. That applies StartLiveWordRecyclerViewAdapter_ViewBinding and
 * points the shared startLiveWordItemNameTv field at the current row's name view. The branches
 * then write both through that field and through the view holder, so the field always refers to
 * the most recently bound row.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.live.StartLiveNameRecyclerViewBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.List;

/**
 * 直播间聊天去rv Adapter
 */

public class StartLiveWordRecyclerViewAdapter extends BaseQuickAdapter<StartLiveNameRecyclerViewBean, BaseViewHolder> {

    private Context context;
    private Unbinder unbinder;
    @BindView(R.id.start_live_word_item_name_tv)
    TextView startLiveWordItemNameTv;
    private List<StartLiveNameRecyclerViewBean> liveNameRecyclerViewBeans;
    private String text;


    /**
     * The layout id fixes the row view for every item, and context is kept for colour lookups and
     * image loading.
     */
    public StartLiveWordRecyclerViewAdapter(Context context) {
        super(R.layout.start_live_word_rv_item);
        this.context = context;
    }

    private void setData(List<StartLiveNameRecyclerViewBean> data) {
        this.liveNameRecyclerViewBeans = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, StartLiveNameRecyclerViewBean item) {
        // This must run before the branches below, which write through startLiveWordItemNameTv.
        // Each call replaces the Unbinder held from the previous row.
        unbinder = ButterKnife.bind(this, helper.itemView);

        // getType() must be non-null because equals is called on it. Type "1" is a chat line:
        // white text, with the range 0 to nickname length + 1 and colour #4ae7f9 passed to
        // PublicUtils.setTextViewColour.
        if (item.getType().equals("1")) {
            helper.setVisible(R.id.start_live_word_item_ll, true);
            helper.setVisible(R.id.start_live_gift_item_ll, false);
            helper.setTextColor(R.id.start_live_word_item_name_tv, context.getResources().getColor(R.color.white));

            // A message containing "直播间" is joined to the nickname with no colon. For nickname
            // "Amy" and message "hi", the else branch builds "Amy:hi" and the range 0 to 4 covers
            // "Amy:". In this branch the same range covers the nickname plus the message's first
            // character.
            if (item.getMsg().contains("直播间")) {
                PublicUtils.setTextViewColour(item.getNickName() + item.getMsg(), "#4ae7f9", 0,
                        item.getNickName().length() + 1, startLiveWordItemNameTv);
            } else {
                PublicUtils.setTextViewColour(item.getNickName() + ":" + item.getMsg(), "#4ae7f9", 0,
                        item.getNickName().length() + 1, startLiveWordItemNameTv);
            }

        } else if (item.getType().equals("0")) {
            helper.setVisible(R.id.start_live_word_item_ll, true);
            helper.setVisible(R.id.start_live_gift_item_ll, false);
            // Type "0" shows only the nickname, in colour DE1, and shows no message.
            startLiveWordItemNameTv.setText(item.getNickName());
            helper.setTextColor(R.id.start_live_word_item_name_tv, context.getResources().getColor(R.color.DE1));
        } else {
            helper.setVisible(R.id.start_live_word_item_ll, false);
            helper.setVisible(R.id.start_live_gift_item_ll, true);
            // Any other type is a gift row. For nickname "Amy" and gift "Rose" the text is
            // "Amy：送了Rose". The span from 0 to 4 covers the nickname and the full-width colon.
            SpannableString spannableString = new SpannableString(item.getNickName() + "：" + "送了" + item.getGiftName());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4ae7f9"));
            spannableString.setSpan(foregroundColorSpan, 0, item.getNickName().length() + 1
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.start_live_word_item_gift_tv, spannableString);

            // The query appended to the gift URL asks the image server for a picture resized and
            // filled to 120 by 120.
            GlidePictureUtils.getInstance().glidePicture(context, item
                            .getGiftUrl() + "?x-oss-process=image/resize,m_fill,w_120,h_120",
                    (ImageView) helper.getView(R.id.start_live_word_item_iv), 1);
        }

    }

}
