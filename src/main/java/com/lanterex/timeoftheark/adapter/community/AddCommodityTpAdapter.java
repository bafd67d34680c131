/*
 * Binds a list of image strings to grid cells: an empty string is the add cell, and any other
 * string is an image loaded through GlidePictureUtils.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class AddCommodityTpAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    public AddCommodityTpAdapter(Context context) {
        super(R.layout.addcommodity_tp_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // Taps on the add cell and on an image's delete icon reach the host as item child clicks.
        helper.addOnClickListener(R.id.tp_add_rl)
                .addOnClickListener(R.id.tp_item_delete_iv);
        // Items must be non-null. A non-empty string shows the image container and hides the add
        // container, and an empty one does the reverse.
        if (!item.equals("")){
            helper.setVisible(R.id.tp_item_rl,true);
            helper.setVisible(R.id.tp_add_rl,false);
            GlidePictureUtils.getInstance().glidePicture(context,item,(ImageView) helper.getView(R.id.tp_item_iv),0);
        }else if (item.equals("")){
            helper.setVisible(R.id.tp_add_rl,true);
            helper.setVisible(R.id.tp_item_rl,false);
        }
    }


}
