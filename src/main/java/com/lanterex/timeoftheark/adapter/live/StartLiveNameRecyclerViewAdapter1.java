/*
 * Shows each string item as an image in the start_live_name_rv_item1 row through loadJzImg, which
 * also receives the default_head drawable along with the string.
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

public class StartLiveNameRecyclerViewAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    private Unbinder unbinder;

    @BindView(R.id.start_live_name_item_iv)
    ImageView startLiveNameItemIv;

    public StartLiveNameRecyclerViewAdapter1(Context context) {
        super(R.layout.start_live_name_rv_item1);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item string, the two zero arguments and default_head are all passed to loadJzImg
        // unchanged.
        GlidePictureUtils.getInstance().loadJzImg(context,item,(ImageView)helper.getView(R.id.start_live_name_item_iv),0,0,R.drawable.default_head);
    }
}
