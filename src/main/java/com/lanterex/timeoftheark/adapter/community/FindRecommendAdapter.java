/*
 * Binds recommended shops into items with just a cover image and a name, and registers each item
 * for child clicks so the hosting screen can open the tapped shop.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.FindShopRecommendBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

public class FindRecommendAdapter extends BaseQuickAdapter<FindShopRecommendBean.DataBean, BaseViewHolder> {
    /**
     * Only used by the image loader.
     */
    private Context context;


    public FindRecommendAdapter(Context context) {
        super(R.layout.find_recommend_item);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, FindShopRecommendBean.DataBean item) {
        //图片
        GlidePictureUtils.getInstance()
                .loadImg(context, item.getIndexImg(), (ImageView) helper.getView(R.id.recommend_iv));

        //文字
        helper.setText(R.id.recommend_name_tv, item.getName() + "");
        //点击事件
        helper.addOnClickListener(R.id.recommend_ll);

    }
}
