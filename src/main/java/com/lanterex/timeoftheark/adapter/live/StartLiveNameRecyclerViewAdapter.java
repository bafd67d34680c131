/*
 * Shows each string item as a circular image in the start_live_name_rv_item row, handing the
 * string to the Glide helper as the image source.
 */
package com.lanterex.timeoftheark.adapter.live;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class StartLiveNameRecyclerViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    private Unbinder unbinder;

    @BindView(R.id.start_live_name_item_iv)
    ImageView startLiveNameItemIv;

    public StartLiveNameRecyclerViewAdapter(Context context) {
        super(R.layout.start_live_name_rv_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item string goes to glideCircular unchanged, and nothing here checks it for null or
        // empty.
        GlidePictureUtils.getInstance().glideCircular(context, item, (ImageView) helper.getView(R.id.start_live_name_item_iv));
    }
}
