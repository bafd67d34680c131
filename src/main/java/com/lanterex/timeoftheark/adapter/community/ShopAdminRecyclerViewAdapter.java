/*
 * Fills each shop-management menu row with the icon resource and text from its
 * ShopAdminRecyclerViewBean. It registers the row container as a child-click target and leaves the
 * response to the adapter's listener.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.ShopAdminRecyclerViewBean;

/**
 * 店铺管理  适配器
 */
public class ShopAdminRecyclerViewAdapter extends BaseQuickAdapter<ShopAdminRecyclerViewBean, BaseViewHolder> {
    private Context context;

    public ShopAdminRecyclerViewAdapter(Context context) {
        super(R.layout.shop_rv_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopAdminRecyclerViewBean item) {
        // getIvId must return a drawable resource id, because it goes straight to
        // setImageResource.
        helper.setImageResource(R.id.shop_item_iv,item.getIvId());
        helper.setText(R.id.shop_item_tv,item.getText());
        helper.addOnClickListener(R.id.shop_item_ll);
    }
}
