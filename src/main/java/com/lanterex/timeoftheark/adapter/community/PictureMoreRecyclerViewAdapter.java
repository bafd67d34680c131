/*
 * Shows one image per item by appending the item string to a base URL. The base URL is read from
 * the aliyun SharedPreferences under the key url, and the image is registered as a child-click
 * target.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;

public class PictureMoreRecyclerViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public PictureMoreRecyclerViewAdapter(Context context) {
        super(R.layout.picture_more_rv_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The base URL is read at bind time, so a changed url value takes effect on the next bind.
        SharePreferencesUtils instance = SharePreferencesUtils.getInstance("aliyun", context);

        Glide.with(context).load(instance.getString("url")+item).into((ImageView) holder.getView(R.id.picture_more_iv));
        // Clicks on picture_more_iv reach the adapter's OnItemChildClickListener along with this
        // row's position.
        holder.addOnClickListener(R.id.picture_more_iv);
    }
}
