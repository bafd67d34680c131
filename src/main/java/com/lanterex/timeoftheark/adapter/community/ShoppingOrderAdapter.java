/*
 * Binds the SKU rows of an order with a quantity, an image, a name, a specification and a price.
 * Constructor arguments can replace per-item values on every row. A number other than -1 replaces
 * each SKU's stock count, and a non-null name replaces each SKU's name. Otherwise every row shows
 * its own item's values.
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
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

import java.text.DecimalFormat;

public class ShoppingOrderAdapter extends BaseQuickAdapter<ShoppingDetailBean.DataBean.SkusBean, BaseViewHolder> {
    private Context context;
    /**
     * -1 means each row shows its item's stock count.
     */
    private int number;
    /**
     * null means each row shows its item's own name.
     */
    private String name;

    public ShoppingOrderAdapter(Context context, int number, String name) {
        super(R.layout.shopping_order_item);
        this.context = context;
        this.number = number;
        this.name = name;
    }

    private DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Rebuilt on each bind, so it carries no state from one row to the next.
     */
    private SpannableString tvText = null;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShoppingDetailBean.DataBean.SkusBean item) {
        // For example, number 2 shows "X2" on every row, while -1 with a stock count of 5 shows
        // "X5".
        if (number != -1) {
            helper.setText(R.id.order_number_item_tv, "X" + number);
        }else{
            helper.setText(R.id.order_number_item_tv, "X" + item.getStockCount());
        }
        // A non-empty URL goes through the helper's URL loader. A null or empty one shows the
        // bundled default cart image.
        if(item.getImageUrl()!=null&&!item.getImageUrl().equals("")){
            GlidePictureUtils.getInstance().glidePicture(context,item.getImageUrl(),(ImageView) helper.getView(R.id.order_item_img_iv),6);
        }else{
            GlidePictureUtils.getInstance().glideIdPicture(context,R.mipmap.car_mr,(ImageView)helper.getView(R.id.order_item_img_iv),0);
        }
        if (name != null) {

            // Names under 15 characters get a trailing newline, giving them an extra blank line,
            // whether the name comes from the constructor or from the item.
            if (name.length() < 15) {

                helper.setText(R.id.order_item_name_tv, name + "\n");
            } else {
                helper.setText(R.id.order_item_name_tv, name + "");
            }
        } else {
            if (item.getName().length() < 15) {

                helper.setText(R.id.order_item_name_tv, item.getName() + "\n");
            } else {
                helper.setText(R.id.order_item_name_tv, item.getName() + "");
            }
        }
        if (item.getSpecificationValue() != null) {
            helper.setText(R.id.order_item_gg_tv, "规格：" + item.getSpecificationValue());
        } else {
            helper.setText(R.id.order_item_gg_tv, "");
        }
        // Dividing by 100.0 forces floating division, so 1999 shows "19.99" and 5 shows "0.05".
        String money = (df.format(item.getRealPrice() / 100.0));
        tvText = new SpannableString("¥" + money);
        // The ¥ sign is drawn at 11dp and the amount after it in bold.
        tvText.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText.setSpan(new StyleSpan(Typeface.BOLD), 1, tvText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.order_item_money_tv, tvText);

    }
}
