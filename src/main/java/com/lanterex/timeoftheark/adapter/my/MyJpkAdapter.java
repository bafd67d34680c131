/*
 * Shows collected "精品课" courses, one CollectBean.DataBean per my_jpk_item row. convert writes the
 * name and teacher text and loads the cover with the stored Context. It registers only the more
 * icon as a child click target.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.CollectBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class MyJpkAdapter extends BaseQuickAdapter<CollectBean.DataBean, BaseViewHolder> {

    /**
     * Held for the adapter's lifetime and used for each cover load.
     */
    private Context context;

    public MyJpkAdapter(Context context) {
        super(R.layout.my_jpk_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.DataBean item) {
        // Appending "" turns a null name into "null" instead of passing null.
        helper.setText(R.id.collect_jpk_name_tv,item.getName()+"");
        // A null teacher name clears the teacher text from the row's previous binding.
        if (item.getTeachName()!=null){
            helper.setText(R.id.collect_jpk_teacher_name_tv,item.getTeachName()+"");
        } else {
            helper.setText(R.id.collect_jpk_teacher_name_tv,"");
        }
        // 6 is passed to glidePicture unchanged. The load runs on every bind, so recycled rows get
        // the right cover.
        GlidePictureUtils.getInstance().glidePicture(context, item.getIndexImg(),
                (ImageView) helper.getView(R.id.collect_jpk_iv),6);
        // Only the more icon reaches the item-child click listener; taps elsewhere in the row are
        // not registered here.
        helper.addOnClickListener(R.id.collect_jpk_more_iv);
    }
}
