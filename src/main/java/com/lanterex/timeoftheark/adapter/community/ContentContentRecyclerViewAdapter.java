/*
 * Binds moderation rows, each a ContentContentBean whose item type picks a single-media layout (0)
 * or a multi-picture layout (1). For each row, convert parses the JSON content string into a
 * ContentBean. It shows the text with keyword matches painted red through setTextViewColour1, sets
 * the pass and delete buttons from the status code, and loads the media. The spannableString and
 * contentBean fields are overwritten on every bind, so setTextViewColour1 works only after convert
 * has built that row's SpannableString. Media taps build full URLs by prefixing paths with the
 * "url" value stored in the "aliyun" preferences, then open a video player or a photo viewer.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.google.gson.Gson;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.ContentBean;
import com.lanterex.timeoftheark.bean.community.ContentContentBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核
 */
public class ContentContentRecyclerViewAdapter extends BaseQuickAdapter<ContentContentBean, BaseViewHolder> {
    /**
     * Used for image loading, preference lookups and opening viewers. Click handlers cast it to
     * Activity, so it must be one when media is tapped.
     */
    private Context context;
    /**
     * Span target for the row being bound. It is replaced at each highlighted bind and read by
     * setTextViewColour1, so it only holds the last highlighted row's text.
     */
    private SpannableString spannableString;
    /**
     * Parsed content of the row being bound. It is overwritten on each bind and not read after
     * convert returns.
     */
    private ContentBean contentBean;
    /**
     * Holds the last nested adapter created. Each type-1 bind makes a new one for its own
     * RecyclerView.
     */
    private PictureMoreRecyclerViewAdapter pictureMoreRecyclerViewAdapter;
    /**
     * Shared media list for the viewer. Each tap clears and refills it before opening, so it holds
     * only the last tapped row's media.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Starts with no data, since BaseQuickAdapter turns a null list into an empty one. Rows arrive
     * later through the adapter's data-setting calls.
     */
    public ContentContentRecyclerViewAdapter(Context context) {
        super(null);
        this.context = context;
        // The bean's own getItemType picks the layout, so a bean must report 0 or 1 to match a
        // registered layout.
        setMultiTypeDelegate(new MultiTypeDelegate<ContentContentBean>() {
            @Override
            protected int getItemType(ContentContentBean bean) {
                return bean.getItemType();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.content_content_rv_item)
                .registerItemType(1, R.layout.content_content_more_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContentContentBean item) {
        // Type 0 is the single-media layout, and every view id in this branch belongs to
        // content_content_rv_item.
        if (holder.getItemViewType() == 0) {
            // Concatenating with an empty string makes a null nickname show as the text null
            // instead of passing null to setText.
            holder.setText(R.id.content_one_name_iv, "" + item.getDataSetBean().getNickname());
            holder.setText(R.id.content_one_time_iv, item.getDataSetBean().getCreateTime());
            GlidePictureUtils.getInstance().glideCircular(context, item.getDataSetBean().getAvatar(), holder.getView(R.id.content_one_iv));
            // Null or empty content is not parsed, and the content text view is not set on this
            // bind.
            if (item.getDataSetBean().getContent() != null && !item.getDataSetBean().getContent().equals("")) {
                contentBean = new Gson().fromJson(item.getDataSetBean().getContent(), ContentBean.class);
                // Plain text is shown for missing content or a keyword list that is missing or
                // empty. Every other case goes to the highlighting branch.
                if (contentBean.getContent() == null || contentBean.getKeyword() == null || (!contentBean.getKeyword().equals("") && contentBean.getKeyword().size() == 0)) {
                    holder.setText(R.id.content_one_content_tv, "" + contentBean.getContent());
                } else {
                    // The span string is set before painting so the text shows even when no
                    // keyword matches. Each setTextViewColour1 call then re-sets it with one more
                    // span.
                    spannableString = new SpannableString(contentBean.getContent());
                    holder.setText(R.id.content_one_content_tv, spannableString);
                    for (int i = 0; i < contentBean.getKeyword().size(); i++) {
                        // The outer loop walks keywords and the inner loop walks match positions
                        // from getIndex. The j-th start from getIndex pairs with the j-th entry of
                        // getChildIndexFromString, so both lists must share order and length.
                        // Example: if both give 3 for a two-character keyword, characters 3 and 4
                        // turn red (span 3 to 5).
                        for (int j = 0; j < PublicUtils.getIndex(contentBean.getContent(), contentBean.getKeyword().get(i)).size(); j++) {
                            setTextViewColour1(contentBean.getContent(), "#FF3333",
                                    PublicUtils.getIndex(contentBean.getContent(), contentBean.getKeyword().get(i)).get(j),
                                    PublicUtils.getChildIndexFromString(contentBean.getContent(), contentBean.getKeyword().get(i)).get(j) + contentBean.getKeyword().get(i).length(),
                                    holder.getView(R.id.content_one_content_tv));
                        }
                    }
                }
            }
            // Status 0 shows both buttons with colored backgrounds. Status 1 keeps only the pass
            // button as a plain passed label, and status 2 keeps only the delete button as a plain
            // deleted label. Each branch resets visibility and background because row views are
            // reused. Any other status changes nothing here.
            if (item.getDataSetBean().getStatus() == 0) {
                holder.setVisible(R.id.content_one_delete_tv, true);
                holder.setVisible(R.id.content_one_pass_tv, true);
                holder.setBackgroundRes(R.id.content_one_pass_tv, R.drawable.content_green_bg);
                holder.setBackgroundRes(R.id.content_one_delete_tv, R.drawable.content_red_bg);
                holder.setText(R.id.content_one_delete_tv, "删除");
                holder.setText(R.id.content_one_pass_tv, "通过");
            } else if (item.getDataSetBean().getStatus() == 1) {
                holder.setVisible(R.id.content_one_delete_tv, false);
                holder.setVisible(R.id.content_one_pass_tv, true);
                holder.getView(R.id.content_one_pass_tv).setBackground(null);
                holder.setText(R.id.content_one_pass_tv, "已通过");
            } else if (item.getDataSetBean().getStatus() == 2) {
                holder.setVisible(R.id.content_one_delete_tv, true);
                holder.setVisible(R.id.content_one_pass_tv, false);
                holder.getView(R.id.content_one_delete_tv).setBackground(null);
                holder.setText(R.id.content_one_delete_tv, "已删除");
            }
            // Any path containing mp4 counts as video. The overlay content_one_bf_iv is shown, and
            // the preview loads from the stored url prefix plus the path.
            if (item.getDataSetBean().getPaths() != null && item.getDataSetBean().getPaths().contains("mp4")) {
                holder.setVisible(R.id.content_one_bf_iv, true);
                holder.setVisible(R.id.content_one_bg_iv, true);
                Glide.with(context).load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + item.getDataSetBean().getPaths()).into((ImageView) holder.getView(R.id.content_one_bg_iv));
                holder.getView(R.id.content_one_bg_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the external video player on the full URL. A context that is not
                        // an Activity fails the cast at tap time.
                        PictureSelector.create((Activity) context)
                                .themeStyle(R.style.picture_default_style)// xml设置主题
                                .externalPictureVideo(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + item.getDataSetBean().getPaths());
                    }
                });
            } else {
                // Other paths hide the overlay and load the image through GlidePictureUtils at 740
                // by 380, passing the path without the url prefix.
                holder.setVisible(R.id.content_one_bf_iv, false);
                holder.setVisible(R.id.content_one_bg_iv, true);
                GlidePictureUtils.getInstance().glide(context, item.getDataSetBean().getPaths(), (ImageView) holder.getView(R.id.content_one_bg_iv), 740, 380);
                holder.getView(R.id.content_one_bg_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer gets a one-item list holding the prefixed URL and starts at
                        // index 0.
                        selectList.clear();
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + item.getDataSetBean().getPaths());
                        selectList.add(localMedia);
                        PublicUtils.lookPhotos((Activity) context, 0, selectList);
                    }
                });
            }
        } else if (holder.getItemViewType() == 1) {
            // Type 1 is the multi-picture layout with the content_more ids. Its text and status
            // handling mirror type 0.
            GlidePictureUtils.getInstance().glideCircular(context, item.getDataSetBean().getAvatar(), holder.getView(R.id.content_more_iv));
            holder.setText(R.id.content_more_name_iv, "" + item.getDataSetBean().getNickname());
            holder.setText(R.id.content_more_time_iv, item.getDataSetBean().getCreateTime());
            if (item.getDataSetBean().getContent() != null && !item.getDataSetBean().getContent().equals("")) {
                contentBean = new Gson().fromJson(item.getDataSetBean().getContent(), ContentBean.class);
                if (contentBean.getContent() == null || contentBean.getKeyword() == null || (!contentBean.getKeyword().equals("") && contentBean.getKeyword().size() == 0)) {
                    holder.setText(R.id.content_more_content_tv, "" + contentBean.getContent());
                } else {
                    spannableString = new SpannableString(contentBean.getContent());
                    holder.setText(R.id.content_more_content_tv, spannableString);
                    for (int i = 0; i < contentBean.getKeyword().size(); i++) {
                        for (int j = 0; j < PublicUtils.getIndex(contentBean.getContent(), contentBean.getKeyword().get(i)).size(); j++) {
                            setTextViewColour1(contentBean.getContent(), "#FF3333",
                                    PublicUtils.getIndex(contentBean.getContent(), contentBean.getKeyword().get(i)).get(j),
                                    PublicUtils.getChildIndexFromString(contentBean.getContent(), contentBean.getKeyword().get(i)).get(j) + contentBean.getKeyword().get(i).length(),
                                    holder.getView(R.id.content_more_content_tv));
                        }
                    }
                }
            }
            if (item.getDataSetBean().getStatus() == 0) {
                holder.setVisible(R.id.content_more_delete_tv, true);
                holder.setVisible(R.id.content_more_pass_tv, true);
                holder.setBackgroundRes(R.id.content_more_pass_tv, R.drawable.content_green_bg);
                holder.setText(R.id.content_more_pass_tv, "通过");
                holder.setBackgroundRes(R.id.content_more_delete_tv, R.drawable.content_red_bg);
                holder.setText(R.id.content_more_delete_tv, "删除");
            } else if (item.getDataSetBean().getStatus() == 1) {
                holder.setVisible(R.id.content_more_delete_tv, false);
                holder.setVisible(R.id.content_more_pass_tv, true);
                holder.getView(R.id.content_more_pass_tv).setBackground(null);
                holder.setText(R.id.content_more_pass_tv, "已通过");
            } else if (item.getDataSetBean().getStatus() == 2) {
                holder.setVisible(R.id.content_more_delete_tv, true);
                holder.setVisible(R.id.content_more_pass_tv, false);
                holder.getView(R.id.content_more_delete_tv).setBackground(null);
                holder.setText(R.id.content_more_delete_tv, "已删除");
            }
            // A fresh nested adapter per bind keeps each row's pictures in their own list. The
            // listener below captures this row's item.
            pictureMoreRecyclerViewAdapter = new PictureMoreRecyclerViewAdapter(context);
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.content_more_rv);
            PublicUtils.setRecyclerViewAdapter(context, recyclerView, pictureMoreRecyclerViewAdapter, 4);
            // paths is a comma-separated list and must be non-null here. Example: a.jpg,b.jpg
            // becomes two entries, one per nested cell.
            String[] stringArray = item.getDataSetBean().getPaths().split(",");
            List<String> list = new ArrayList<>();
            for (int u = 0; u < stringArray.length; u++) {
                list.add(stringArray[u]);
            }
            pictureMoreRecyclerViewAdapter.setNewData(list);

            pictureMoreRecyclerViewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Rebuilds the row's full media list from paths via PublicUtils.stringList and
                    // prefixes each entry with the stored url. The viewer then opens at the tapped
                    // cell's position within that whole list.
                    List<String> stringList = PublicUtils.stringList(item.getDataSetBean().getPaths());
                    selectList.clear();
                    for (int k = 0; k < stringList.size(); k++) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + stringList.get(k));
                        selectList.add(media);
                    }
                    PublicUtils.lookPhotos((Activity) context, position, selectList);
                }
            });
        }
        // Ids from both layouts are registered on every bind. Pass and delete taps reach the
        // item-child listener set on this adapter, which must tell them apart by view id.
        holder.addOnClickListener(R.id.content_more_delete_tv)
                .addOnClickListener(R.id.content_more_pass_tv)
                .addOnClickListener(R.id.content_one_delete_tv)
                .addOnClickListener(R.id.content_one_pass_tv);
    }

    /**
     * Paints characters startIndex (inclusive) to endIndex (exclusive) of the current
     * spannableString and re-sets the text. After repeated calls the last one shows every span.
     */
    public void setTextViewColour1(String str, String colour, int startIndex, int endIndex, TextView textView) {
        // parseColor reads the #RRGGBB string. EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge outside the span.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colour)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
