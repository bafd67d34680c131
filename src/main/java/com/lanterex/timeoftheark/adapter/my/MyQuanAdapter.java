/*
 * Lists posts in two layouts: a single-media card (ONE) and a multi-image grid (MORE). The layout
 * for each item is chosen by its getItemType through a multi-type delegate registered in the
 * constructor. convert fills the author, the counters, the like and collect icons and the post
 * text, and wires media taps to a photo viewer or a video player. The isSelect flag is written by
 * setType or by any row's more button, and it decides whether the delete area is shown. Media URLs
 * are built by prefixing each file path with the "url" value stored in the "aliyun" preferences.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.NineImageAdapter;
import com.lanterex.timeoftheark.adapter.community.PictureMoreRecyclerViewAdapter;
import com.lanterex.timeoftheark.bean.my.MyCollecBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.widget.NineImageLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MyQuanAdapter extends BaseQuickAdapter<MyCollecBean, BaseViewHolder> {

    private Context context;
    /**
     * A fresh instance replaces this on every MORE bind, so it only ever refers to the adapter of
     * the most recently bound grid row.
     */
    private PictureMoreRecyclerViewAdapter pictureMoreRecyclerViewAdapter;
    /**
     * One flag is shared by all rows. A change only reaches other rows when they are bound again.
     */
    private boolean isSelect;
    /**
     * One shared preview buffer is cleared and rebuilt on every media tap before it is passed to
     * the photo viewer.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    public MyQuanAdapter(Context context) {
        // No single layout is given here; per-type layouts are registered on the delegate below.
        super(null);
        this.context = context;
        setMultiTypeDelegate(new MultiTypeDelegate<MyCollecBean>() {
            @Override
            protected int getItemType(MyCollecBean entity) {
                return entity.getItemType();
            }
        });
        // Only ONE and MORE get layouts, so getItemType must return one of them.
        getMultiTypeDelegate()
                .registerItemType(MyCollecBean.ONE, R.layout.cicle_one_re_item)
                .registerItemType(MyCollecBean.MORE, R.layout.cicle_more_re_item);
    }

    /**
     * This only stores the flag. Rows already on screen keep their current delete-area visibility
     * until they are bound again.
     */
    public void setType(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyCollecBean item) {
        helper.setVisible(R.id.circle_item_more1_iv, true);
        helper.addOnClickListener(R.id.circle_item_delete_ll);

        // The delete area follows the current flag on every bind.
        helper.setVisible(R.id.circle_item_delete_ll, isSelect);

        // The toggle flips the shared flag but changes only this row's delete area. Other visible
        // rows keep their old state until they are rebound, and then they follow the new flag.
        helper.getView(R.id.circle_item_more1_iv).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isSelect) {
                    isSelect = false;
                    helper.setVisible(R.id.circle_item_delete_ll, false);
                } else {
                    isSelect = true;
                    helper.setVisible(R.id.circle_item_delete_ll, true);
                }

            }
        });

        switch (helper.getItemViewType()) {
            case MyCollecBean.ONE:
                // The ONE layout's one_ll block is hidden on every bind.
                helper.setVisible(R.id.one_ll, false);
                helper.setText(R.id.circle_item_name_tv, item.getDataBean().getUserName() + "");
                // Media is shown only when there is exactly one file. A null list, an empty list
                // or several files hide both the layout and the play icon.
                if (item.getDataBean().getFiles() != null && item.getDataBean().getFiles().size() == 1) {
                    helper.getView(R.id.nine_image_layout).setVisibility(View.VISIBLE);
                    // Any path containing "mp4" is treated as a video. It gets the play icon and a
                    // snapshot URL, and type 1 makes a tap open the video player with that same
                    // URL.
                    if (item.getDataBean().getFiles().get(0).contains("mp4")) {
                        helper.setVisible(R.id.circle_item_bf_iv, true);
                        upImage((NineImageLayout) helper.getView(R.id.nine_image_layout), SharePreferencesUtils.getInstance("aliyun", context).getString("url") + item.getDataBean().getFiles().get(0) + "?process=video/snapshot,t_7000,f_jpg,w_800,h_600,m_fast", 1);
                    } else {
                        helper.setVisible(R.id.circle_item_bf_iv, false);
                        // A still image gets a resize URL, and type 2 makes a tap open the photo
                        // viewer at index 0.
                        upImage((NineImageLayout) helper.getView(R.id.nine_image_layout), SharePreferencesUtils.getInstance("aliyun", context).getString("url") + item.getDataBean().getFiles().get(0) + "?x-oss-process=image/resize,m_fill,w_740,h_380", 2);
                    }

                } else {
                    helper.setVisible(R.id.circle_item_bf_iv, false);
                    helper.getView(R.id.nine_image_layout).setVisibility(View.GONE);
                }

                GlidePictureUtils.getInstance().glideCircular(context, item.getDataBean().getUserAvatar(), (ImageView) helper.getView(R.id.circle_head_item_iv));
                // A zero count shows as empty text rather than "0". For example, 0 likes shows ""
                // and 3 likes shows "3". The other counters below follow the same rule.
                if (item.getDataBean().getLikeCount() == 0) {
                    helper.setText(R.id.circle_item_like_tv, "");
                } else {
                    helper.setText(R.id.circle_item_like_tv, item.getDataBean().getLikeCount() + "");
                }
                if (item.getDataBean().getCommentCount() == 0) {
                    helper.setText(R.id.circle_item_say_tv, "");
                } else {
                    helper.setText(R.id.circle_item_say_tv, item.getDataBean().getCommentCount() + "");
                }
                if (item.getDataBean().getShareCount() == 0) {
                    helper.setText(R.id.circle_item_forwarding_tv, "");
                } else {
                    helper.setText(R.id.circle_item_forwarding_tv, item.getDataBean().getShareCount() + "");
                }
                if (item.getDataBean().getCollectCount() == 0) {
                    helper.setText(R.id.circle_item_collection_tv, "");
                } else {
                    helper.setText(R.id.circle_item_collection_tv, item.getDataBean().getCollectCount() + "");
                }
                helper.setText(R.id.circle_item_time_tv, item.getDataBean().getCreateTime() + "");

                // Both branches set an icon, so a recycled row never keeps another post's like or
                // collect state.
                if (item.getDataBean().isIsLike() == true) {
                    helper.setImageResource(R.id.circle_item_like_iv, R.drawable.community_like_select);
                } else {
                    helper.setImageResource(R.id.circle_item_like_iv, R.drawable.community_like_un);
                }
                if (item.getDataBean().isIsCollect() == true) {
                    helper.setImageResource(R.id.circle_item_collection_iv, R.drawable.community_collection_select);
                } else {
                    helper.setImageResource(R.id.circle_item_collection_iv, R.drawable.community_collection_un);
                }
                // The text is parsed as ContentBean JSON only when it contains "keyword". Otherwise,
                // or when it does not parse, the text view is hidden.
                PublicUtils.showPostText(helper, R.id.circle_item_text_tv, item.getDataBean().getActivityName());
                break;
            case MyCollecBean.MORE:
                // The MORE layout's more_ll block is hidden on every bind.
                helper.setVisible(R.id.more_ll, false);
                helper.setText(R.id.circle_item_more_name_tv, item.getDataBean().getUserName() + "");
                // Each bind builds a new grid adapter and attaches it to this row's RecyclerView
                // before it is given the files.
                pictureMoreRecyclerViewAdapter = new PictureMoreRecyclerViewAdapter(context);
                PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.circle_item_more_rv), pictureMoreRecyclerViewAdapter, 4);
                PublicUtils.showPostText(helper, R.id.circle_item_more_text_tv, item.getDataBean().getActivityName());

                // The item's file paths, without the URL prefix, become the grid's data.
                pictureMoreRecyclerViewAdapter.setNewData(item.getDataBean().getFiles());
                GlidePictureUtils.getInstance().glideCircular(context, item.getDataBean().getUserAvatar(), (ImageView) helper.getView(R.id.circle_head_item_more_iv));

                if (item.getDataBean().getLikeCount() == 0) {
                    helper.setText(R.id.circle_item_more_like_tv, "");
                } else {
                    helper.setText(R.id.circle_item_more_like_tv, item.getDataBean().getLikeCount() + "");
                }

                if (item.getDataBean().getCommentCount() == 0) {
                    helper.setText(R.id.circle_item_more_say_tv, "");
                } else {
                    helper.setText(R.id.circle_item_more_say_tv, item.getDataBean().getCommentCount() + "");
                }

                if (item.getDataBean().getShareCount() == 0) {
                    helper.setText(R.id.circle_item_more_forwarding_tv, "");
                } else {
                    helper.setText(R.id.circle_item_more_forwarding_tv, item.getDataBean().getShareCount() + "");
                }

                if (item.getDataBean().getCollectCount() == 0) {
                    helper.setText(R.id.circle_item_more_collection_tv, "");
                } else {
                    helper.setText(R.id.circle_item_more_collection_tv, item.getDataBean().getCollectCount() + "");
                }


                helper.setText(R.id.circle_item_more_time_tv, item.getDataBean().getCreateTime() + "");

                if (item.getDataBean().isIsLike() == true) {
                    helper.setImageResource(R.id.circle_item_more_like_iv, R.drawable.community_like_select);
                } else {
                    helper.setImageResource(R.id.circle_item_more_like_iv, R.drawable.community_like_un);
                }

                if (item.getDataBean().isIsCollect() == true) {
                    helper.setImageResource(R.id.circle_item_more_collection_iv, R.drawable.community_collection_select);
                } else {
                    helper.setImageResource(R.id.circle_item_more_collection_iv, R.drawable.community_collection_un);
                }

                // The listener captures this item. On a tap, it rebuilds selectList from all of
                // the item's files with the stored prefix, then opens the viewer at the tapped
                // position. For example, tapping the third of five images opens index 2 of 5.
                pictureMoreRecyclerViewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        selectList.clear();
                        for (int i = 0; i < item.getDataBean().getFiles().size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + item.getDataBean().getFiles().get(i));
                            selectList.add(localMedia);
                        }
                        // The context must be an Activity, or this cast throws.
                        PublicUtils.lookPhotos((Activity) context, position, selectList);

                    }
                });
                break;
        }
    }

    /**
     * Installs a one-cell adapter on the nine-image layout for the given URL. A type of 1 makes
     * taps play a video, and any other value previews an image.
     */
    private void upImage(final NineImageLayout nineImageLayout, final String url, final int type) {

        nineImageLayout.setAdapter(new NineImageAdapter() {
            @Override
            public View createView(LayoutInflater mLayoutInflater, ViewGroup mParent, int viewType) {
                return mLayoutInflater.inflate(R.layout.item_img_layout, mParent, false);
            }

            @Override
            public void bindView(View view, int pos) {
                final ImageView imageView = view.findViewById(R.id.iv_img);
                // mContext is the base adapter's context. The URL is loaded into the view once
                // here and once more at the end.
                Glide.with(mContext)
                        .load(url)
                        .into(imageView);

                // A separate bitmap request reads the real pixel size, so the single cell can be
                // resized. For example, an 800x600 bitmap calls setSingleImage(800, 600,
                // imageView).
                Glide.with(mContext)
                        .asBitmap().load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int w = resource.getWidth();
                                int h = resource.getHeight();
                                //根据图片尺寸重新设置单张图的布局尺寸
                                nineImageLayout.setSingleImage(w, h, imageView);
                            }
                        });
                //普通的加载
                Glide.with(mContext).load(url).into(imageView);
            }

            @Override
            public int getItemCount() {
                // Exactly one cell is always reported, which matches the single file this path is
                // used for.
                return 1;
            }

            @Override
            public void OnItemClick(int pos, View view) {
                // This attaches a click listener to the given view instead of acting right away,
                // so the action happens only on a later tap.
                if (type == 1) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PictureSelector.create((Activity) context)
                                    .themeStyle(R.style.picture_default_style)
                                    .externalPictureVideo(url);
                        }
                    });

                } else {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The shared buffer ends up holding just this one image, shown at
                            // index 0.
                            selectList.clear();
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(url);
                            selectList.add(localMedia);
                            PublicUtils.lookPhotos((Activity) context, 0, selectList);
                        }
                    });

                }

            }

        });

    }

}
