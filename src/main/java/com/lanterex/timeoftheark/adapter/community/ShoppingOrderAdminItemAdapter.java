/*
 * Binds one item in an admin order's nested list, showing the first image from indexImg, the item
 * name, the price and the quantity as "X n". The name block is registered as a clickable child,
 * and ShoppingOrderAdminAdapter listens for those clicks and passes them to its own callback.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.CommodityOrderBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ShoppingOrderAdminItemAdapter extends BaseQuickAdapter<CommodityOrderBean.DataBean.DataSetBean.OrderItemsBean, BaseViewHolder> {
    private Context context;

    public ShoppingOrderAdminItemAdapter(Context context) {
        super(R.layout.shopping_order_admin_img_item);
        this.context = context;
    }

    /**
     * US symbols make the output always use '.' as the decimal point, which Double.parseDouble
     * needs when the string is read back in convert.
     */
    private DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    private SpannableString tvText;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommodityOrderBean.DataBean.DataSetBean.OrderItemsBean item) {
        // The first entry of PublicUtils.stringList for indexImg is the URL loaded. A null or
        // empty indexImg shows the bundled default cart image.
        if(item.getIndexImg()!=null&&!item.getIndexImg().equals("")){
            GlidePictureUtils.getInstance().glidePicture(context,PublicUtils.stringList(item.getIndexImg()).get(0),
                    (ImageView) helper.getView(R.id.order_admin_item_name_iv),5);
        }else{
            GlidePictureUtils.getInstance().glideIdPicture(context,R.mipmap.car_mr,
                    (ImageView) helper.getView(R.id.order_admin_item_name_iv),5);
        }
        // Names under 15 characters get a trailing newline, which adds a blank second line.
        if (item.getItemName().length() < 15) {
            helper.setText(R.id.order_admin_item_name_tv, item.getItemName() + "\n");
        } else {
            helper.setText(R.id.order_admin_item_name_tv, item.getItemName() + "");
        }
        // The price is formatted, parsed back, then divided by 100 and shown as the double's own
        // text. So 1250 becomes "1250.00", then 12.5, then "¥12.5", and 1999 gives "¥19.99".
        String money = df.format(item.getRealPrice());
        tvText = new SpannableString("¥" + Double.parseDouble(money)/100);
        // The ¥ sign is drawn at 11dp and everything after it in bold.
        tvText.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText.setSpan(new StyleSpan(Typeface.BOLD), 1, tvText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.order_admin_item_money_tv, tvText);
        helper.setText(R.id.order_admin_item_number_tv,"X "+item.getTotal()+"");
        // The outer adapter's item-child listener turns these clicks into its row-level callback.
        helper.addOnClickListener(R.id.order_admin_item_name_ll);
    }
}
