/*
 * Binds each product row of a shopping admin list to the commodity_admin_item layout. The row
 * shows a styled price, the name, a cover image, sales, stock and listing time, plus two action
 * labels whose wording depends on the item's status and top flags. The cover image URL is a base
 * URL read from the "aliyun" preferences with the item's image path appended. Taps on four child
 * views are only registered here and reach whatever OnItemChildClickListener the owner sets on
 * this adapter.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.contract.community.ShoppingFragmentBean;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;

import java.text.DecimalFormat;

public class CommodityAdminAdapter extends BaseQuickAdapter<ShoppingFragmentBean.DataBean.DataSetBean, BaseViewHolder> {

    // 格式化价格
    private DecimalFormat df = new DecimalFormat("0.00");
    private Context context;

    /**
     * The context is kept for Glide requests and for the preferences lookup of the image base URL
     * on every bind.
     */
    public CommodityAdminAdapter(Context context) {
        super(R.layout.commodity_admin_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingFragmentBean.DataBean.DataSetBean item) {
        // 定价
        String s = "定价：¥" + df.format(item.getPrice() / 100.0);
        // Price is divided by 100.0 and printed with two decimals, so 12345 becomes "定价：¥123.45";
        // the first three characters are always the label and index 3 is the currency sign, which
        // the span ranges below depend on.
        SpannableString builder = new SpannableString(s);
        //标签字体
        AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan(12,true);
        //颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // The label (0–3) gets 12dp and dark gray and the currency sign (3–4) gets 11dp; the
        // digits keep the TextView's own size and color, because no span covers them.
        builder.setSpan(spanSize, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //货币符号字体
        AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(11,true);
        builder.setSpan(sizeSpan1, 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.commodity_item_money_tv, builder);
        // Concatenating with "" turns a null name into the text "null" instead of passing null to
        // setText.
        helper.setText(R.id.commodity_item_name_tv, "" + item.getName());
        // The placeholder is whatever drawable the ImageView holds right now, so a recycled row
        // keeps showing its previous image until the new bitmap arrives; every variant is kept in
        // the disk cache.
        Glide.with(context)
                .asBitmap()
                .load(SharePreferencesUtils.getInstance("aliyun", context).getString("url") + item.getIndexImg())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .placeholder(((ImageView) helper.getView(R.id.commodity_item_iv)).getDrawable())
                        .dontAnimate())
                .into(((ImageView) helper.getView(R.id.commodity_item_iv)));
        // 总销量
        helper.setText(R.id.commodity_item_xl_tv, "总销量：" + String.valueOf(item.getSalesCount()));
        //库存
        helper.setText(R.id.commodity_item_kc_tv, "库存：" + String.valueOf(item.getStockNum()));
        // 时间
        helper.setText(R.id.commodity_item_time_tv, "上架时间：" + item.getCreateTime());
        // 上下架状态
        if (item.getStatus() == 0) {
            // Status 0 offers the take-off-shelf action; any other status value offers relisting.
            helper.setText(R.id.commodity_item_xj_tv, "下架");
        } else {
            helper.setText(R.id.commodity_item_xj_tv, "重新上架");
        }
        // 推荐状态
        if (item.getTop() == 0) {
            // Top 0 offers pinning as recommended; any other value offers unpinning.
            helper.setText(R.id.commodity_item_tj_tv, "置顶推荐");
        } else {
            helper.setText(R.id.commodity_item_tj_tv, "取消置顶");
        }
        // These views, including the whole row container, report taps through the adapter's child
        // click callback, which passes the view id and position.
        helper.addOnClickListener(R.id.commodity_item_sc_tv)
                .addOnClickListener(R.id.commodity_item_all_rl)
                .addOnClickListener(R.id.commodity_item_xj_tv)
                .addOnClickListener(R.id.commodity_item_tj_tv);
    }
}
