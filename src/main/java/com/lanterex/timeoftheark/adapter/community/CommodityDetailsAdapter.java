/*
 * Renders a product description as a list of blocks that share one item layout: type 0 shows text
 * and type 1 shows an image, each hiding the other view. An image row first gets a placeholder
 * size of screen width by 375px. A Glide bitmap request then resizes the ImageView to screen width
 * minus 80 pixels, keeping the bitmap's aspect ratio. The url and screenWidth fields are
 * overwritten by every image bind and read by that bind's callback. A block of any other type
 * leaves the row as it was last bound.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.AddCommodityDetailsBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;

/**
 * 商品详情 adapter
 */
public class CommodityDetailsAdapter extends BaseQuickAdapter<AddCommodityDetailsBean, BaseViewHolder> {

    private Context context;
    /**
     * Full image URL of the image row bound most recently: the "aliyun" preference base URL with
     * the block's image path appended.
     */
    private String url;
    /**
     * Display width in pixels, refreshed on each image bind and used by the bitmap callback to
     * compute the final size.
     */
    private int screenWidth;

    public CommodityDetailsAdapter(Context context) {
        super(R.layout.commodity_details_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddCommodityDetailsBean item) {
        // A null text leaves the TextView showing whatever a previous bind put there.
        if (item.getType() == 0) {
            helper.setVisible(R.id.default_item_tv,true);
            helper.getView(R.id.default_item_iv).setVisibility(View.GONE);
            if (item.getText() != null) {
                helper.setText(R.id.default_item_tv, item.getText() + "");
            }
        }  else if (item.getType() == 1) {
            // A null image path skips all sizing and loading, so the ImageView keeps its previous
            // size and content.
            helper.setVisible(R.id.default_item_iv,true);
            helper.getView(R.id.default_item_tv).setVisibility(View.GONE);
            if (item.getImg() != null) {
                url = SharePreferencesUtils.getInstance("aliyun", context).getString("url") + item.getImg();
                // Width comes from the default display's metrics in raw pixels, not dp.
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(outMetrics);
                screenWidth = outMetrics.widthPixels;
                // Before the bitmap is known, the view is forced to screen width by 375px so the
                // row has a fixed height while it loads.
                ViewGroup.LayoutParams layoutParams = helper.getView(R.id.default_item_iv).getLayoutParams();
                //设置imageView的初始宽高
                layoutParams.height = 375;
                layoutParams.width = screenWidth;
                //重置imageView的宽
                helper.getView(R.id.default_item_iv).setLayoutParams(layoutParams);
                // Runs the project image helper with an empty path, zero sizes and the
                // home_xlk_load drawable before the bitmap request below starts.
                GlidePictureUtils.getInstance().loadJzImg(context, "", helper.getView(R.id.default_item_iv), 0, 0, R.drawable.home_xlk_load);
                // The position is captured so the callback can drop a bitmap that arrives after
                // this holder was rebound to another row; in that case the two positions differ.
                final int position = helper.getAdapterPosition();
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (resource != null && helper.getAdapterPosition() == position) {
                                    //获取图片的宽高
                                    int width = resource.getWidth();
                                    int height = resource.getHeight();
                                    // Target width is screen width minus 80px; height scales by
                                    // the same factor using integer math, e.g. 1080px screen → l =
                                    // 1000, and an 800×1200 bitmap → h = 1200·1000/800 = 1500.
                                    int l = (screenWidth - 80);
                                    int h = height * l / width;
                                    //获取imageView当前的布局参数
                                    ViewGroup.LayoutParams params = helper.getView(R.id.default_item_iv).getLayoutParams();
                                    params.height = h;
                                    params.width = l;
                                    //最后将图片放大或者压缩到对应的imageView上即可
                                    ((ImageView) helper.getView(R.id.default_item_iv)).setImageBitmap(resource);
                                    ((ImageView) helper.getView(R.id.default_item_iv)).setLayoutParams(params);
                                    // After the bitmap and the computed size are set directly, the
                                    // image path is passed again to the project helper with the
                                    // final width and height.
                                    GlidePictureUtils.getInstance().loadJzImg(context, item.getImg(), helper.getView(R.id.default_item_iv), l, h, R.drawable.home_xlk_load);
                                }
                            }
                        });
            }

        }
    }
}
