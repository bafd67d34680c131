/*
 * Binds each SerialCollectBean.DataBean in the collection list to a row with its name, its teacher
 * name and an image loaded through GlidePictureUtils. The row and its more icon are registered as
 * separate child clicks, so the host can tell the two apart by view id.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.SerialCollectBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

/**
 *  描述:    我的收藏
 */
public class MyXlkAdapter extends BaseQuickAdapter<SerialCollectBean.DataBean, BaseViewHolder> {

    private Context context;

    public MyXlkAdapter(Context context) {
        super(R.layout.my_xlk_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SerialCollectBean.DataBean item) {
        helper.setText(R.id.collect_xlk_name_tv, item.getName() + "");
        // The teacher line is written only when a name is present. Otherwise that view is cleared.
        if (item.getTeacherName() != null) {
            helper.setText(R.id.collect_xlk_teacher_name_tv, item.getTeacherName() + "");
        } else {
            helper.setText(R.id.collect_xlk_teacher_name_tv, "");
        }
        // The image comes from getIndexImg and goes into collect_xlk_iv. The context from the
        // constructor is passed to the loader.
        GlidePictureUtils.getInstance().glidePicture(context, item.getIndexImg(), (ImageView) helper.getView(R.id.collect_xlk_iv), 6);
        // Both ids report through the same child-click callback. The clicked view's id tells the
        // host whether the more icon or the row was tapped.
        helper.addOnClickListener(R.id.collect_xlk_more_iv)
                .addOnClickListener(R.id.collect_xlk_ll);
    }
}
