/*
 * Supplies image URLs to the banner widget. Each page is a rounded image view inflated from
 * banner_image and filled through the image helper. The adapter is built with no data list.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gcssloop.widget.RCImageView;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

public class HomeBannerAdapter extends BannerAdapter<String, HomeBannerAdapter.BannerViewHolder> {

    private Context context;

    public HomeBannerAdapter(Context context) {
        super(null);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The root view of banner_image must be an RCImageView, or this cast throws.
        RCImageView view = (RCImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // home_load is shown as the placeholder while the URL loads.
        GlidePictureUtils.getInstance().loadJzImg(context, data, holder.imageView, 0, 0,R.drawable.home_load);
    }

    /**
     * Keeps the inflated view typed as RCImageView, so binding needs no lookup or cast.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        RCImageView imageView;

        public BannerViewHolder(@NonNull RCImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
