/*
 * Shows a draggable list of entries, each with an image, a name and a description. Taps on the
 * delete control and on the row container are reported through the adapter's child click listener.
 * The stored context is used only for image loading.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.MyQuRecyclerViewBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class MyQuRecyclerViewAdapter extends BaseItemDraggableAdapter<MyQuRecyclerViewBean.DataBean.DataSetBean, BaseViewHolder> {

    private Context context;

    public MyQuRecyclerViewAdapter(Context context) {
        // The adapter starts with null data, so items must be supplied later through the adapter's
        // data methods.
        super(R.layout.my_qu_rv_item, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyQuRecyclerViewBean.DataBean.DataSetBean item) {
        GlidePictureUtils.getInstance().glidePicture(context, item.getIndexImg(), (ImageView) helper.getView(R.id.qu_item_iv), 12);
        // Adding "" makes a null name or description display as "null" instead of failing.
        helper.setText(R.id.qu_name_tv, item.getName() + "");
        helper.setText(R.id.qu_content_tv, item.getDescription() + "");
        helper.addOnClickListener(R.id.qu_delete_tv).addOnClickListener(R.id.qu_rl);
    }
}
