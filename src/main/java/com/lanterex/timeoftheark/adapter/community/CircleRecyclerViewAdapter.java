/*
 * Renders community posts in two layouts, chosen per row from CircleBean.getItemType(). ONE rows
 * show a single photo or video thumbnail through a NineImageLayout. MORE rows show several images
 * in a nested PictureMoreRecyclerViewAdapter. Both fill the same author, time, post-text and
 * like/comment/share/collect state from getActivitiesBean(). Every media path is the base URL
 * stored under "url" in the "aliyun" preferences plus the file name. Taps open PictureSelector's
 * video player or PublicUtils.lookPhotos with the shared selectList. Row-level buttons are exposed
 * as child clicks for the host to handle.
 */
package com.lanterex.timeoftheark.adapter.community;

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
import com.lanterex.timeoftheark.bean.community.CircleBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.widget.NineImageLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class CircleRecyclerViewAdapter extends BaseQuickAdapter<CircleBean, BaseViewHolder> {
    private Context context;
    /**
     * Replaced on every MORE bind, so it holds only the inner adapter of the most recently bound
     * multi-image row. It is used right after creation within the same convert call.
     */
    private PictureMoreRecyclerViewAdapter pictureMoreRecyclerViewAdapter;

    /**
     * A scratch list shared by both preview paths. It is cleared and refilled right before each
     * lookPhotos call, so only the latest tap's images are in it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * super(null) resolves to the data-list constructor, so there is no initial data and no single
     * layout id. Each row's layout comes from the multi-type delegate registered below.
     */
    public CircleRecyclerViewAdapter(Context context) {
        super(null);
        this.context = context;
        setMultiTypeDelegate(new MultiTypeDelegate<CircleBean>() {
            @Override
            protected int getItemType(CircleBean item) {
                return item.getItemType();
            }
        });
        // type 0: single image/video item, type 1: multi-image item
        getMultiTypeDelegate()
                .registerItemType(CircleBean.ONE, R.layout.cicle_one_re_item)
                .registerItemType(CircleBean.MORE, R.layout.cicle_more_re_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleBean item) {
        // Branching on the view type, not on the item, keeps the ids used here in step with the
        // layout that was actually inflated.
        switch (helper.getItemViewType()) {
            case CircleBean.ONE:
                helper.setText(R.id.circle_item_name_tv,
                        "" + item.getActivitiesBean().getUserName());
                // Media is shown only when the post has exactly one file. With no files, a null
                // list or several files, the image area and play icon are both hidden. A path
                // containing "mp4" anywhere counts as video.
                if (item.getActivitiesBean().getFiles() != null&&item.getActivitiesBean().getFiles().size() == 1) {
                    helper.getView(R.id.nine_image_layout).setVisibility(View.VISIBLE);
                    if (item.getActivitiesBean().getFiles().get(0).contains("mp4")) {
                        helper.setVisible(R.id.circle_item_bf_iv, true);
                        // For a video, an OSS video-snapshot query is appended so the thumbnail is
                        // a still frame, and the play icon is shown. Type 1 tells upImage to treat
                        // a tap as video playback.
                        upImage((NineImageLayout) helper.getView(R.id.nine_image_layout),
                                SharePreferencesUtils.getInstance("aliyun", context).getString("url") +
                                        item.getActivitiesBean().getFiles().get(0) +
                                        "?x-oss-process=video/snapshot,m_fill,t_100,m_fast,ar_auto", 1);
                    } else {
                        helper.setVisible(R.id.circle_item_bf_iv, false);
                        // For a picture, the plain URL is loaded and type 2 makes a tap open the
                        // photo viewer.
                        upImage((NineImageLayout) helper.getView(R.id.nine_image_layout),
                                SharePreferencesUtils.getInstance("aliyun", context).getString("url") +
                                        item.getActivitiesBean().getFiles().get(0), 2);
                    }

                } else {
                    helper.setVisible(R.id.circle_item_bf_iv, false);
                    helper.getView(R.id.nine_image_layout).setVisibility(View.GONE);
                }

                GlidePictureUtils.getInstance().glideCircular(context, item.getActivitiesBean().getUserAvatar(), (ImageView) helper.getView(R.id.circle_head_item_iv));
                // Each count shows an empty string at zero instead of "0". For example, 0 likes
                // and 5 comments show "" and "5". Every branch sets text, so recycled rows are
                // overwritten.
                if (item.getActivitiesBean().getLikeCount() == 0) {
                    helper.setText(R.id.circle_item_like_tv, "");
                } else {
                    helper.setText(R.id.circle_item_like_tv,
                            "" + item.getActivitiesBean().getLikeCount());
                }
                if (item.getActivitiesBean().getCommentCount() == 0) {
                    helper.setText(R.id.circle_item_say_tv, "");
                } else {
                    helper.setText(R.id.circle_item_say_tv,
                            "" + item.getActivitiesBean().getCommentCount());
                }
                if (item.getActivitiesBean().getShareCount() == 0) {
                    helper.setText(R.id.circle_item_forwarding_tv, "");
                } else {
                    helper.setText(R.id.circle_item_forwarding_tv,
                            "" + item.getActivitiesBean().getShareCount());
                }
                if (item.getActivitiesBean().getCollectCount() == 0) {
                    helper.setText(R.id.circle_item_collection_tv, "");
                } else {
                    helper.setText(R.id.circle_item_collection_tv,
                            "" + item.getActivitiesBean().getCollectCount());
                }
                helper.setText(R.id.circle_item_time_tv,
                        "" + item.getActivitiesBean().getCreateTime());
                // Like and collect icons are set in both branches for the same recycling reason.
                if (item.getActivitiesBean().isIsLike()) {
                    helper.setImageResource(R.id.circle_item_like_iv, R.drawable.community_like_select);
                } else {
                    helper.setImageResource(R.id.circle_item_like_iv, R.drawable.community_like_un);
                }
                if (item.getActivitiesBean().isIsCollect()) {
                    helper.setImageResource(R.id.circle_item_collection_iv, R.drawable.community_collection_select);
                } else {
                    helper.setImageResource(R.id.circle_item_collection_iv, R.drawable.community_collection_un);
                }
                // Post text is stored as JSON in activityName. A value containing "keyword" that
                // does not parse as ContentBean hides the text view, as does anything else.
                PublicUtils.showPostText(helper, R.id.circle_item_text_tv, item.getActivitiesBean().getActivityName());


                break;
            case CircleBean.MORE:
                helper.setText(R.id.circle_item_more_name_tv,
                        "" + item.getActivitiesBean().getUserName());
                // A new inner adapter is created and attached on every bind, so a recycled row
                // never shows the previous post's images.
                pictureMoreRecyclerViewAdapter = new PictureMoreRecyclerViewAdapter(context);
                PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.circle_item_more_rv), pictureMoreRecyclerViewAdapter, 4);
                PublicUtils.showPostText(helper, R.id.circle_item_more_text_tv, item.getActivitiesBean().getActivityName());
                // The raw file names go to the inner adapter. The base URL is added only when
                // building the preview list below.
                pictureMoreRecyclerViewAdapter.setNewData(item.getActivitiesBean().getFiles());
                GlidePictureUtils.getInstance().glideCircular(context, item.getActivitiesBean().getUserAvatar(), (ImageView) helper.getView(R.id.circle_head_item_more_iv));
                if (item.getActivitiesBean().getLikeCount() == 0) {
                    helper.setText(R.id.circle_item_more_like_tv, "");
                } else {
                    helper.setText(R.id.circle_item_more_like_tv,
                            "" + item.getActivitiesBean().getLikeCount());
                }
                if (item.getActivitiesBean().getCommentCount() == 0) {
                    helper.setText(R.id.circle_item_more_say_tv, "");
                } else {
                    helper.setText(R.id.circle_item_more_say_tv,
                            "" + item.getActivitiesBean().getCommentCount());
                }
                if (item.getActivitiesBean().getShareCount() == 0) {
                    helper.setText(R.id.circle_item_more_forwarding_tv, "");
                } else {
                    helper.setText(R.id.circle_item_more_forwarding_tv,
                            "" + item.getActivitiesBean().getShareCount());
                }
                if (item.getActivitiesBean().getCollectCount() == 0) {
                    helper.setText(R.id.circle_item_more_collection_tv, "");
                } else {
                    helper.setText(R.id.circle_item_more_collection_tv,
                            "" + item.getActivitiesBean().getCollectCount());
                }
                helper.setText(R.id.circle_item_more_time_tv,
                        "" + item.getActivitiesBean().getCreateTime());
                if (item.getActivitiesBean().isIsLike()) {
                    helper.setImageResource(R.id.circle_item_more_like_iv, R.drawable.community_like_select);
                } else {
                    helper.setImageResource(R.id.circle_item_more_like_iv, R.drawable.community_like_un);
                }
                if (item.getActivitiesBean().isIsCollect()) {
                    helper.setImageResource(R.id.circle_item_more_collection_iv, R.drawable.community_collection_select);
                } else {
                    helper.setImageResource(R.id.circle_item_more_collection_iv, R.drawable.community_collection_un);
                }
                // The listener captures this row's item. When any child in the inner grid is
                // tapped, it rebuilds selectList from all of the post's files and opens the viewer
                // at the tapped position. With three files, tapping the second opens index 1 of
                // three full URLs.
                pictureMoreRecyclerViewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    selectList.clear();
                    for (int i = 0; i <  item.getActivitiesBean().getFiles().size(); i++) {
                        LocalMedia localMedia = new LocalMedia();

                            localMedia.setPath(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + item.getActivitiesBean().getFiles().get(i));


                        selectList.add(localMedia);
                    }
                    PublicUtils.lookPhotos((Activity) context, position, selectList);
            }
        });
                break;
        }

        // The ids of both layouts are registered on every row, whatever its type. The host's
        // item-child listener must tell them apart by view id.
        helper.addOnClickListener(R.id.circle_item_like_ll)
                .addOnClickListener(R.id.circle_item_say_ll)
                .addOnClickListener(R.id.circle_item_forwarding_ll)
                .addOnClickListener(R.id.circle_item_collection_ll)
                .addOnClickListener(R.id.circle_item_more_ll)
                .addOnClickListener(R.id.circle_item_more_like_ll)
                .addOnClickListener(R.id.circle_item_more_say_ll)
                .addOnClickListener(R.id.circle_item_more_forwarding_ll)
                .addOnClickListener(R.id.circle_item_more_collection_ll)
                .addOnClickListener(R.id.circle_item_more_more_ll);

    }

    /**
     * Gives the layout a one-cell adapter for url. type 1 means video, so a tap plays it, and type
     * 2 means picture, so a tap opens the photo viewer.
     */
    private void upImage(NineImageLayout nineImageLayout, String url, int type) {
        nineImageLayout.setAdapter(new NineImageAdapter() {
            @Override
            public View createView(LayoutInflater inflater, ViewGroup container, int position) {
                return inflater.inflate(R.layout.item_img_layout, container, false);
            }

            @Override
            public void bindView(View view, int position) {
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_img);
                // After the plain load, a second bitmap request decodes the same URL only to read
                // its pixel size. setSingleImage gets that width and height together with the view
                // once the bitmap is ready.
                Glide.with(mContext).load(url).into(imageView);
                Glide.with(mContext)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                nineImageLayout.setSingleImage(width, height, imageView);
                            }
                        });
                Glide.with(mContext).load(url).into(imageView);
            }

            @Override
            public void OnItemClick(int position, View view) {
                super.OnItemClick(position, view);
                // Type 1 URLs are built only in the video branch above, which always appends a "?"
                // query, so the substring's cut point exists.
                if (type == 1){
                    // video: strip the snapshot query to play the original file
                    PictureSelector.create((Activity) context)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(url.substring(0,url.indexOf("?")));
                } else {
                    // A picture preview is a one-item list opened at index 0. It reuses the same
                    // shared selectList as the multi-image grid.
                    selectList.clear();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(url);
                    selectList.add(localMedia);
                    PublicUtils.lookPhotos((Activity) context, 0, selectList);
                }
            }

            @Override
            public int getItemCount() {
                // Always one cell, matching the exactly-one-file condition under which upImage is
                // called.
                return 1;
            }
        });
    }

}
