/*
 * The outer list of community activity cards. Each bind binds this adapter's Butter Knife fields
 * to the row's view and fills the author, the text, four counters, the time, the avatar and the
 * like and collect icons. It then builds a fresh nested CommunityCardItemRecyclerViewAdapter
 * holding the card's files: one type-2 entry for a single file, or one type-3 entry per file
 * otherwise. Taps inside the nested list rebuild selectList from all file URLs, then either play
 * the first file as a video or open the photo viewer at the tapped index. The shared fields are
 * overwritten on every bind, so they always describe the row bound last.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanterex.timeoftheark.bean.community.CommunityCardItemRecyclerBean;
import com.lanterex.timeoftheark.bean.community.CommunityCardRecyclerBean;
import com.lanterex.timeoftheark.bean.community.ContentBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 理财卡片 recycleView
 */
public class CommunityCardRecyclerViewAdapter extends BaseQuickAdapter<CommunityCardRecyclerBean.DataBean.DataSetBean.ActivitiesBean, BaseViewHolder> {

    /**
     * These fields are bound again to the current row's views at the start of each convert;
     * convert uses communityCardItemIv for the avatar and communityCardItemRv for the nested list.
     */
    @BindView(R.id.community_card_item_iv)
    ImageView communityCardItemIv;
    @BindView(R.id.community_card_item_name_tv)
    TextView communityCardItemNameTv;
    @BindView(R.id.community_card_item_time_tv)
    TextView communityCardItemTimeTv;
    @BindView(R.id.community_card_item_text_tv)
    TextView communityCardItemTextTv;
    @BindView(R.id.community_card_item_like_iv)
    ImageView communityCardItemLikeIv;
    @BindView(R.id.community_card_item_like_tv)
    TextView communityCardItemLikeTv;
    @BindView(R.id.community_card_item_like_ll)
    LinearLayout communityCardItemLikeLl;
    @BindView(R.id.community_card_item_say_iv)
    ImageView communityCardItemSayIv;
    @BindView(R.id.community_card_item_say_tv)
    TextView communityCardItemSayTv;
    @BindView(R.id.community_card_item_say_ll)
    LinearLayout communityCardItemSayLl;
    @BindView(R.id.community_card_item_forwarding_iv)
    ImageView communityCardItemForwardingIv;
    @BindView(R.id.community_card_item_forwarding_tv)
    TextView communityCardItemForwardingTv;
    @BindView(R.id.community_card_item_forwarding_ll)
    LinearLayout communityCardItemForwardingLl;
    @BindView(R.id.community_card_item_collection_iv)
    ImageView communityCardItemCollectionIv;
    @BindView(R.id.community_card_item_collection_tv)
    TextView communityCardItemCollectionTv;
    @BindView(R.id.community_card_item_collection_ll)
    LinearLayout communityCardItemCollectionLl;
    @BindView(R.id.community_card_item_more_iv)
    ImageView communityCardItemMoreIv;
    @BindView(R.id.community_card_item_more_ll)
    LinearLayout communityCardItemMoreLl;
    @BindView(R.id.community_card_item_attention_tv)
    TextView communityCardItemAttentionTv;
    @BindView(R.id.community_card_item_rv)
    RecyclerView communityCardItemRv;
    private Unbinder unbinder;
    private Context context;
    private UserDataBean userDataBean;
    private CommunityCardItemRecyclerViewAdapter communityCardItemRecyclerViewAdapter;
    private CommunityCardItemRecyclerBean communityCardItemRecyclerBean;
    private List<CommunityCardItemRecyclerBean> communityCardItemRecyclerBeans = new ArrayList<>();
    /**
     * 1 for a single-file card and 4 otherwise, the same numbers passed to setRecyclerViewAdapter
     * for the nested list.
     */
    private int type;
    /**
     * One list shared by all rows; a nested tap clears it and refills it with the tapped card's
     * files.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ContentBean contentBean;

    public CommunityCardRecyclerViewAdapter(Context context) {
        super(R.layout.community_card_recyclerview_item);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityCardRecyclerBean.DataBean.DataSetBean.ActivitiesBean item) {
        // Binding per row repoints every @BindView field at this row's views and replaces the
        // stored unbinder with the new one.
        unbinder = ButterKnife.bind(this, helper.getConvertView());
        userDataBean = (UserDataBean) SharePreferencesUtils.getInstance("user", context).getBean("userData");
        helper.setText(R.id.community_card_item_name_tv, item.getUserName() + "");
        // An empty name hides the text view and shows the text_ll container instead.
        if (!item.getActivityName().equals("")) {
            // A name containing "keyword" is treated as ContentBean JSON and only its content is
            // shown. Any other name, or one that does not parse, is shown as is.
            if ((item.getActivityName() + "").contains("keyword")){
                // Catching JsonParseException also covers Gson's syntax errors, so a name that
                // contains "keyword" but is not valid JSON falls back to the raw text.
                try {
                    contentBean = new Gson().fromJson(item.getActivityName() + "", ContentBean.class);
                    helper.setText(R.id.community_card_item_text_tv, contentBean.getContent() + "");
                } catch (JsonParseException e) {
                    helper.setText(R.id.community_card_item_text_tv, item.getActivityName() + "");
                }
            } else {
                helper.setText(R.id.community_card_item_text_tv, item.getActivityName() + "");
            }
            helper.setVisible(R.id.community_card_item_text_tv,true);
            helper.setVisible(R.id.community_card_item_text_ll,false);
        } else {
            helper.setVisible(R.id.community_card_item_text_tv,false);
            helper.setVisible(R.id.community_card_item_text_ll,true);
        }
        // Zero counts show an empty label, so only the icon is visible; e.g. 0 likes → "", 5 likes
        // → "5". The next three counters follow the same rule.
        if (item.getLikeCount() == 0) {
            helper.setText(R.id.community_card_item_like_tv, "");
        } else {
            helper.setText(R.id.community_card_item_like_tv, item.getLikeCount() + "");
        }
        if (item.getCommentCount() == 0) {
            helper.setText(R.id.community_card_item_say_tv, "");
        } else {
            helper.setText(R.id.community_card_item_say_tv, item.getCommentCount() + "");
        }
        if (item.getShareCount() == 0) {
            helper.setText(R.id.community_card_item_forwarding_tv, "");
        } else {
            helper.setText(R.id.community_card_item_forwarding_tv, item.getShareCount() + "");
        }
        if (item.getCollectCount() == 0) {
            helper.setText(R.id.community_card_item_collection_tv, "");
        } else {
            helper.setText(R.id.community_card_item_collection_tv, item.getCollectCount() + "");
        }
        helper.setText(R.id.community_card_item_time_tv, item.getCreateTime() + "");
        // The avatar is loaded into the Butter Knife field bound above; a null avatar path becomes
        // the string "null".
        GlidePictureUtils.getInstance().glideCircular(context, item.getUserAvatar() + "", communityCardItemIv);
        if (item.isIsLike()) {
            helper.setImageResource(R.id.community_card_item_like_iv, R.drawable.community_like_select);
        } else {
            helper.setImageResource(R.id.community_card_item_like_iv, R.drawable.community_like_un);
        }
        if (item.isIsCollect()) {
            helper.setImageResource(R.id.community_card_item_collection_iv, R.drawable.community_collection_select);
        } else {
            helper.setImageResource(R.id.community_card_item_collection_iv, R.drawable.community_collection_un);
        }
        // Exactly one file gives one type-2 entry with layout mode 1. A null list, an empty list
        // or several files take the else branch: 3 files give three type-3 entries with mode 4,
        // and null or empty gives an empty nested list.
        if (item.getFiles() != null && item.getFiles().size() == 1) {
            communityCardItemRecyclerBeans = new ArrayList<>();
            communityCardItemRecyclerBean = new CommunityCardItemRecyclerBean();
            communityCardItemRecyclerBean.setItemType(2);
            communityCardItemRecyclerBean.setUrl(item.getFiles().get(0));
            communityCardItemRecyclerBeans.add(communityCardItemRecyclerBean);
            type = 1;
            // A new nested adapter is created on every bind and attached to this row's nested
            // RecyclerView.
            communityCardItemRecyclerViewAdapter = new CommunityCardItemRecyclerViewAdapter(context);
            PublicUtils.setRecyclerViewAdapter(context, communityCardItemRv, communityCardItemRecyclerViewAdapter, 1);
        } else {
            communityCardItemRecyclerBeans = new ArrayList<>();
            type = 4;
            if (item.getFiles() != null) {
                if (item.getFiles().size() != 0) {
                    for (int i = 0; i < item.getFiles().size(); i++) {
                        communityCardItemRecyclerBean = new CommunityCardItemRecyclerBean();
                        communityCardItemRecyclerBean.setItemType(3);
                        communityCardItemRecyclerBean.setUrl(item.getFiles().get(i));
                        communityCardItemRecyclerBeans.add(communityCardItemRecyclerBean);
                    }
                }
            }
            communityCardItemRecyclerViewAdapter = new CommunityCardItemRecyclerViewAdapter(context);
            PublicUtils.setRecyclerViewAdapter(context, communityCardItemRv, communityCardItemRecyclerViewAdapter, 4);
        }
        // Hands the list built above to the new nested adapter.
        communityCardItemRecyclerViewAdapter.setNewData(communityCardItemRecyclerBeans);
        helper.addOnClickListener(R.id.community_card_item_like_ll)
                .addOnClickListener(R.id.community_card_item_collection_ll)
                .addOnClickListener(R.id.community_card_item_say_ll)
                .addOnClickListener(R.id.community_card_item_more_ll)
                .addOnClickListener(R.id.community_card_item_forwarding_ll)
                .addOnClickListener(R.id.community_card_item_rv)
                .addOnClickListener(R.id.community_card_item_say_tv);
        // The nested list holds one entry per file, so a tap implies at least one file, and the
        // tapped position equals that file's index in getFiles.
        communityCardItemRecyclerViewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectList.clear();
                for (int i = 0; i < item.getFiles().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + item.getFiles().get(i));
                    selectList.add(localMedia);
                }
                // Only the first file decides the mode, by containing "mp4" anywhere, and in video
                // mode the first file plays whichever cell was tapped.
                if (selectList.get(0).getPath().contains("mp4")) {
                    // 播放视频
                    PictureSelector.create((Activity) context).themeStyle(R.style.picture_default_style).externalPictureVideo(selectList.get(0).getPath());
                } else {
                    // Photo mode opens the viewer over every file URL, starting at the tapped
                    // position.
                    PublicUtils.lookPhotos((Activity) context, position, selectList);
                }
            }
        });
    }

}
