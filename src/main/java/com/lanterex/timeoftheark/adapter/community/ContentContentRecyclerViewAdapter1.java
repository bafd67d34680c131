/*
 * Binds the same two row layouts as ContentContentRecyclerViewAdapter, but names rows with
 * getRnickname, gives the pass button the same label for status 0 and 1, and sets no media click
 * handling. Content JSON is parsed into a ContentBean. Its text is shown plain or with keyword
 * matches painted red through setTextViewColour1, which works on the spannableString field that
 * convert builds just before. Single-media rows load their image through loadJzImg with a
 * placeholder. Multi-picture rows feed comma-split paths to a nested
 * PictureMoreRecyclerViewAdapter.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.google.gson.Gson;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.ContentBean;
import com.lanterex.timeoftheark.bean.community.ContentContentBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Item type comes from each bean: 0 uses content_content_rv_item and 1 uses
 * content_content_more_rv_item.
 */
public class ContentContentRecyclerViewAdapter1 extends BaseQuickAdapter<ContentContentBean, BaseViewHolder> {
    private Context context;
    /**
     * Span target rebuilt at each highlighted bind. setTextViewColour1 reads it, so it holds valid
     * text only during that bind's painting loop.
     */
    private SpannableString spannableString;
    /**
     * Parsed content of the row being bound. It is null when Gson receives an empty string.
     */
    private ContentBean contentBean;
    /**
     * Last nested adapter created. Each type-1 bind replaces it.
     */
    private PictureMoreRecyclerViewAdapter pictureMoreRecyclerViewAdapter;

    public ContentContentRecyclerViewAdapter1(Context context) {
        // Starts empty, because BaseQuickAdapter treats a null list as empty.
        super(null);
        this.context = context;
        // Layout choice is delegated to the bean's getItemType.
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
    protected void convert(BaseViewHolder holder, ContentContentBean bean) {
        if (holder.getItemViewType() == 0) {
            // getRnickname, not getNickname, supplies the name here. The empty-string prefix
            // renders null as the text null.
            holder.setText(R.id.content_one_name_iv, "" + bean.getDataSetBean().getRnickname());
            holder.setText(R.id.content_one_time_iv, bean.getDataSetBean().getCreateTime());
            GlidePictureUtils.getInstance().glideCircular(context, bean.getDataSetBean().getAvatar(), holder.getView(R.id.content_one_iv));
            // Only null is screened out. An empty string reaches Gson, which returns null for
            // empty input, and that is why contentBean is null-checked below.
            if (bean.getDataSetBean().getContent() != null) {
                contentBean = new Gson().fromJson(bean.getDataSetBean().getContent(), ContentBean.class);
                // A non-null keyword list of size 0 shows the text plainly. Null content then
                // appears as the text null.
                if (contentBean != null && contentBean.getKeyword() != null && !contentBean.getKeyword().equals("") && contentBean.getKeyword().size() == 0) {
                    holder.setText(R.id.content_one_content_tv, "" + contentBean.getContent());
                } else {if(contentBean == null || contentBean.getContent()==null || contentBean.getKeyword() == null){
                    // Without content or keywords the row shows plain text, and status buttons,
                    // image and click listeners below are still set for it.
                    holder.setText(R.id.content_one_content_tv, contentBean == null || contentBean.getContent() == null ? "" : contentBean.getContent());
                } else {
                    // Set once before painting so unmatched text still shows. Each later call adds
                    // one span and re-sets the text.
                    spannableString = new SpannableString(contentBean.getContent());
                    holder.setText(R.id.content_one_content_tv, spannableString);
                    for (int i = 0; i < contentBean.getKeyword().size(); i++) {
                        // Start is the j-th entry of getIndex, and end is the j-th entry of
                        // getChildIndexFromString plus the keyword length, so both lists must line
                        // up. getIndex is recomputed on every pass of the inner loop.
                        for (int j = 0; j < PublicUtils.getIndex(contentBean.getContent(), contentBean.getKeyword().get(i)).size(); j++) {
                            setTextViewColour1(contentBean.getContent(), "#FF3333",
                                    PublicUtils.getIndex(contentBean.getContent(), contentBean.getKeyword().get(i)).get(j),
                                    PublicUtils.getChildIndexFromString(contentBean.getContent(), contentBean.getKeyword().get(i)).get(j) + contentBean.getKeyword().get(i).length(),
                                    holder.getView(R.id.content_one_content_tv));
                        }
                    }
                }
                }
            }
            // Status 0 shows both buttons with colored backgrounds. Status 1 keeps only the pass
            // button without a background, and status 2 keeps only a plain deleted label. Each
            // branch sets visibility again for reused views.
            if (bean.getDataSetBean().getStatus() == 0) {
                holder.setVisible(R.id.content_one_delete_tv, true);
                holder.setVisible(R.id.content_one_pass_tv, true);
                holder.setBackgroundRes(R.id.content_one_pass_tv, R.drawable.content_green_bg);
                holder.setBackgroundRes(R.id.content_one_delete_tv, R.drawable.content_red_bg);
                holder.setText(R.id.content_one_delete_tv, "删除");
                holder.setText(R.id.content_one_pass_tv, "无违规");
            } else if (bean.getDataSetBean().getStatus() == 1) {
                holder.setVisible(R.id.content_one_delete_tv, false);
                holder.setVisible(R.id.content_one_pass_tv, true);
                holder.getView(R.id.content_one_pass_tv).setBackground(null);
                holder.setText(R.id.content_one_pass_tv, "无违规");
            } else if (bean.getDataSetBean().getStatus() == 2) {
                holder.setVisible(R.id.content_one_delete_tv, true);
                holder.setVisible(R.id.content_one_pass_tv, false);
                holder.getView(R.id.content_one_delete_tv).setBackground(null);
                holder.setText(R.id.content_one_delete_tv, "已删除");
            }
            // The image loads only when paths is non-null. Otherwise the image is cleared.
            if (bean.getDataSetBean().getPaths() != null) {
                // The path is passed as is, with home_xlk_load as the placeholder drawable.
                GlidePictureUtils.getInstance().loadJzImg(context, bean.getDataSetBean().getPaths(), holder.getView(R.id.content_one_bg_iv), 0, 0, R.drawable.home_xlk_load);
            } else {
                holder.setImageDrawable(R.id.content_one_bg_iv, null);
            }
        } else if (holder.getItemViewType() == 1) {
            // Type 1 repeats the type-0 text and status logic on the content_more ids.
            GlidePictureUtils.getInstance().glideCircular(context, bean.getDataSetBean().getAvatar(), holder.getView(R.id.content_more_iv));
            holder.setText(R.id.content_more_name_iv, "" + bean.getDataSetBean().getRnickname());
            holder.setText(R.id.content_more_time_iv, bean.getDataSetBean().getCreateTime());
            if (bean.getDataSetBean().getContent() != null) {
                contentBean = new Gson().fromJson(bean.getDataSetBean().getContent(), ContentBean.class);
                if (contentBean != null && contentBean.getKeyword() != null && !contentBean.getKeyword().equals("") && contentBean.getKeyword().size() == 0) {
                    holder.setText(R.id.content_more_content_tv, "" + contentBean.getContent());
                } else if (contentBean == null || contentBean.getContent() == null || contentBean.getKeyword() == null) {
                    holder.setText(R.id.content_more_content_tv, contentBean == null || contentBean.getContent() == null ? "" : contentBean.getContent());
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
            if (bean.getDataSetBean().getStatus() == 0) {
                holder.setVisible(R.id.content_more_delete_tv, true);
                holder.setVisible(R.id.content_more_pass_tv, true);
                holder.setBackgroundRes(R.id.content_more_pass_tv, R.drawable.content_green_bg);
                holder.setBackgroundRes(R.id.content_more_delete_tv, R.drawable.content_red_bg);
                holder.setText(R.id.content_more_delete_tv, "删除");
                holder.setText(R.id.content_more_pass_tv, "无违规");
            } else if (bean.getDataSetBean().getStatus() == 1) {
                holder.setVisible(R.id.content_more_delete_tv, false);
                holder.setVisible(R.id.content_more_pass_tv, true);
                holder.getView(R.id.content_more_pass_tv).setBackground(null);
                holder.setText(R.id.content_more_pass_tv, "无违规");
            } else if (bean.getDataSetBean().getStatus() == 2) {
                holder.setVisible(R.id.content_more_delete_tv, true);
                holder.setVisible(R.id.content_more_pass_tv, false);
                holder.getView(R.id.content_more_delete_tv).setBackground(null);
                holder.setText(R.id.content_more_delete_tv, "已删除");
            }
            // Each bind builds its own nested adapter. No item-child listener is attached to it
            // here.
            pictureMoreRecyclerViewAdapter = new PictureMoreRecyclerViewAdapter(context);
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.content_more_rv);
            PublicUtils.setRecyclerViewAdapter(context, recyclerView, pictureMoreRecyclerViewAdapter, 4);
            // paths must be non-null here. It is split on commas into one nested entry per path.
            String[] stringArray = bean.getDataSetBean().getPaths().split(",");
            List<String> list = new ArrayList<>();
            for (int u = 0; u < stringArray.length; u++) {
                list.add(stringArray[u]);
            }
            pictureMoreRecyclerViewAdapter.setNewData(list);
        }
        // Both layouts' button ids are registered on every bind, so pass and delete taps reach
        // this adapter's item-child listener whichever layout is shown.
        holder.addOnClickListener(R.id.content_more_delete_tv)
                .addOnClickListener(R.id.content_more_pass_tv)
                .addOnClickListener(R.id.content_one_delete_tv)
                .addOnClickListener(R.id.content_one_pass_tv);
    }

    //改变内容中的文字显示
    public void setTextViewColour1(String str, String colour, int startIndex, int endIndex, TextView textView) {
        // startIndex is inclusive and endIndex exclusive. A range outside the string makes setSpan
        // throw IndexOutOfBoundsException.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colour)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Re-setting the text after each span makes the view show every span added so far.
        textView.setText(spannableString);
    }
}
