/*
 * Binds community entries into list rows with a cover loaded through glidePicture, a name, a scan
 * count, a dimmed background and a promotion marker. The marker is hidden only when promote is 0.
 * Each row is registered for child clicks so the host can react to the tapped entry.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.FindFragmentBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class FindRecyclerViewAdapter extends BaseQuickAdapter<FindFragmentBean.DataBean, BaseViewHolder> {
    /**
     * Only passed to the image loader.
     */
    private Context context;

    public FindRecyclerViewAdapter(Context context) {
        super(R.layout.find_rv_item);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, FindFragmentBean.DataBean item) {
        //图片
        GlidePictureUtils.getInstance()
                .glidePicture(context, item.getIndexImg(), (ImageView) helper.getView(R.id.find_rv_item_iv), 12);
        //文字
        helper.setText(R.id.find_rv_item_name_tv, item.getName() + "");
        // The empty-string concatenation turns the count into a String, so setText displays it
        // rather than treating it as a resource id.
        helper.setText(R.id.find_rv_item_number_tv, item.getScanCount() + "");
        // Background image set to 30% opacity on every bind.
        helper.setAlpha(R.id.find_rv_item_bg_iv, (float) 0.3);
        //点击事件
        helper.addOnClickListener(R.id.find_rv_item_rl);

        // Any nonzero promote value shows the marker; only 0 hides it.
        if (item.getPromote() == 0) {
            helper.setVisible(R.id.find_rv_item_ll, false);
        } else {
            helper.setVisible(R.id.find_rv_item_ll, true);
        }

    }
}
