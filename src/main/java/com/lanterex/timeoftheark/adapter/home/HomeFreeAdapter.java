/*
 * Fills one BaseQuickAdapter row per HomeFree data set entry with a name, a teacher line, a play
 * count and an image loaded through GlidePictureUtils. Taps on the row's LinearLayout are
 * registered for the adapter's item-child click listener. All text goes through the holder's
 * `setText`, so each bind overwrites every field of a recycled row.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.HomeFree;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class HomeFreeAdapter extends BaseQuickAdapter<HomeFree.DataBean.DataSetBean, BaseViewHolder> {
    private Context context;

    public HomeFreeAdapter(Context context){
        super(R.layout.home_free_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFree.DataBean.DataSetBean item) {
        // Appending an empty string turns a null name into the text "null" instead of throwing.
        helper.setText(R.id.home_free_item_name_tv,item.getName()+"");
        // Teacher text is set only for a non-empty name; otherwise the view is cleared.
        if(item.getTeachName() != null && !item.getTeachName().equals("")) {
            helper.setText(R.id.home_free_item_teacher_tv, item.getTeachName());
        } else {
            helper.setText(R.id.home_free_item_teacher_tv, "");
        }
        // The count is written with a fixed suffix; with a count of 5, the view shows 5 followed
        // by that suffix.
        helper.setText(R.id.home_free_item_number_tv,item.getPlayCount()+"次学习");
        GlidePictureUtils.getInstance().loadJzImg(context,item.getIndexImg(),(ImageView) helper.getView(R.id.home_free_item_iv),0,0, R.drawable.home_jpk_load);
        // Only the LinearLayout is registered, so taps elsewhere in the row do not reach the
        // item-child listener.
        helper.addOnClickListener(R.id.home_free_item_ll);
    }
}
