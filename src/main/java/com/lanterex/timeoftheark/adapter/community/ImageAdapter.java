/*
 * Banner adapter that shows each item, an image address string, as a full-size picture. Holders
 * are inflated from image_item, and binding passes the string to GlidePictureUtils' thumbnail
 * loader.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.youth.banner.adapter.BannerAdapter;

/**
 * 轮播图 数据适配器
 */
public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {
    private Context context;

    public ImageAdapter(Context context) {
        // Starts with no images; the banner's data is supplied afterwards.
        super(null);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.image_item, parent, false);
        // Forces each page to fill the banner whatever size the layout file declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        GlidePictureUtils.getInstance().glideThumbnailPicture(context, data, holder.imageView, 1, 750, 750);
    }

    /**
     * Caches the single image view so binding needs no lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image_iv);
        }
    }
}
