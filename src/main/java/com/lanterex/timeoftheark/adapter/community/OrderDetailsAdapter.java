/*
 * Binds one order line item: a cover image with a local placeholder fallback, the item name, the
 * spec label, the price and the quantity. The price from getRealPrice is divided by 100 and
 * formatted to two decimals. It is shown with a small currency sign followed by bold digits.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.OrderDetailsBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

import java.text.DecimalFormat;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderDetailsBean.DataBean.OrderItemsBean, BaseViewHolder> {
    private Context context;
    /**
     * Reassigned on every convert, so each row gets its own SpannableString.
     */
    private SpannableString tvText;
    /**
     * The pattern 0.00 always yields two decimals and at least one integer digit: 1234 / 100.0
     * gives 12.34, and 5 / 100.0 gives 0.05.
     */
    private DecimalFormat df   = new DecimalFormat("0.00");
    public OrderDetailsAdapter(Context context) {
        super(R.layout.order_details_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailsBean.DataBean.OrderItemsBean item) {
        // A null or empty indexImg loads the local car_mr image instead of a remote one.
        if(item.getIndexImg()==null||item.getIndexImg().equals("")){
            GlidePictureUtils.getInstance().glideIdPicture(context, R.mipmap.car_mr,(ImageView) holder.getView(R.id.order_details_item_img_iv),0);
        }else{
            GlidePictureUtils.getInstance().glidePicture(context, item.getIndexImg(),(ImageView) holder.getView(R.id.order_details_item_img_iv),10);
        }

        // A name under 15 characters gets a trailing newline, so the view always receives at least
        // two lines; longer names are set unchanged. A null name throws here.
        if(item.getItemName().length()<15){
            holder.setText(R.id.order_details_item_name_tv,item.getItemName()+"\n");
        }else{
            holder.setText(R.id.order_details_item_name_tv,""+item.getItemName());
        }
        // The spec label is set only when skuName is non-null. Otherwise the label is cleared.
        if(item.getSkuName()!=null){
            holder.setText(R.id.order_details_item_gg_tv,"规格："+item.getSkuName());
        }else{
            holder.setText(R.id.order_details_item_gg_tv,"");
        }
        String s = df.format(item.getRealPrice() / 100.0);
        tvText=new SpannableString("¥" + s);
        // Span 0..1 covers only the currency sign, at 11 in dip units (the true flag). Span
        // 1..length bolds the digits. For 1234 the text is ¥12.34, with a small sign and 12.34 in
        // bold.
        tvText.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText.setSpan(new StyleSpan(Typeface.BOLD), 1, tvText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.order_details_item_money_tv,tvText);
        holder.setText(R.id.order_details_item_number_tv,"X"+item.getTotal());
    }
}
