/*
 * Binds shareable product rows into fun_shop_item: cover image, name, price and estimated
 * earnings, with the whole row registered for child clicks.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.FunShareShopBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;

public class FunShopAdapter extends BaseQuickAdapter<FunShareShopBean.DataBean.DataSetBean, BaseViewHolder> {

    private Context context;

    public FunShopAdapter(Context context) {
        super(R.layout.fun_shop_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, FunShareShopBean.DataBean.DataSetBean item) {
        ImageView iv = viewHolder.getView(R.id.fun_shop_item_iv);
        GlidePictureUtils.getInstance().loadImg(context,item.getIndexImg(),iv);

        viewHolder.setText(R.id.fun_shop_item_name_tv, ""+ item.getName());

        // price and ordinaryMoney are in hundredths. Each is divided by 100.0 and passed to
        // integerMoney, and unlike FunClassAdapter a zero amount gets no special case.
        viewHolder.setText(R.id.fun_shop_item_sjb_tv,"¥ "+  PublicUtils.integerMoney(item.getPrice()/100.0));

        viewHolder.setText(R.id.fun_shop_item_fx_tv,"预估赚 ¥ " + PublicUtils.integerMoney(item.getOrdinaryMoney()/100.0));

        viewHolder.addOnClickListener(R.id.fun_shop_item_ll);
    }
}
