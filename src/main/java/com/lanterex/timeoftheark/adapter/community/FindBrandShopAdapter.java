/*
 * Binds brand shops into list items showing the cover, tag, name and scan count, with a promotion
 * marker shown only when the promote code is exactly 1. The item is registered for child clicks
 * handled by the host.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.FindShopBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class FindBrandShopAdapter extends BaseQuickAdapter<FindShopBean.DataBean.DataSetBean, BaseViewHolder> {
    /**
     * Only handed to the image loader.
     */
    private Context context;


    public FindBrandShopAdapter(Context context) {
        super(R.layout.find_brandshop_item);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, FindShopBean.DataBean.DataSetBean item) {
        //图片
        GlidePictureUtils.getInstance()
                .loadImg(context, item.getIndexImg(), (ImageView) helper.getView(R.id.addshop_item_iv));
        //文字
        helper.setText(R.id.addshop_item_type_tv, item.getTag() + "");
        // Appending an empty string makes every argument a String, so the CharSequence overload of
        // setText is used; a null getter result would render as "null".
        helper.setText(R.id.addshop_item_name_tv, item.getName() + "");
        helper.setText(R.id.addshop_item_number_tv, item.getScanCount() + "");
        //点击事件
        helper.addOnClickListener(R.id.addshop_item_ll);
        // Only a promote value of 1 shows the marker; 0 or any other value hides it.
        if (item.getPromote() == 1) {
            helper.setVisible(R.id.find_rv_item_ll, true);
        } else {
            helper.setVisible(R.id.find_rv_item_ll, false);
        }
    }
}
