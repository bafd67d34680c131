/*
 * Fills each order item's row in the my_order_item1 layout with its image, name, spec text, price
 * and quantity. An empty or null image URL loads a bundled default picture. The price is divided
 * by 100 and shown with two decimals after a smaller yuan sign. Taps on the row container are
 * reported as child clicks to whoever listens on the adapter.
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
import com.lanterex.timeoftheark.bean.community.MyOrderBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 我的订单
 */
public class MyOrderActivityAdapter1 extends BaseQuickAdapter<MyOrderBean.DataBean.DataSetBean.OrderItemsBean, BaseViewHolder> {

    /**
     * Rebuilt on every bind, so no row keeps another row's price text.
     */
    private SpannableString tvText;

    /**
     * Pads to two decimals, so a value of 5 shows as 5.00.
     */
    private DecimalFormat df = new DecimalFormat("0.00");

    private Context context;

    public MyOrderActivityAdapter1(Context context) {
        super(R.layout.my_order_item1);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean.DataSetBean.OrderItemsBean item) {

        //图片
        if (item.getIndexImg() != null && !item.getIndexImg().equals("")) {
            GlidePictureUtils.getInstance().glidePicture(context, item.getIndexImg(), (ImageView) helper.getView(R.id.my_order_item_iv), 5);
        } else {
            // Fallback when the item has no image URL.
            GlidePictureUtils.getInstance().glideIdPicture(context, R.mipmap.car_mr, (ImageView) helper.getView(R.id.my_order_item_iv), 0);
        }

        //名字
        if (item.getItemName().length()<18){
            // Names under 18 characters get an extra empty line, so short and long names take up
            // the same number of lines.
            helper.setText(R.id.my_order_item_name_tv, item.getItemName() + "\n");
        }else {
            helper.setText(R.id.my_order_item_name_tv, "" + item.getItemName());
        }

        //规格
        if (item.getSkuName() != null) {
            helper.setText(R.id.my_order_item_gg_tv, "规格：" + item.getSkuName());
        } else {
            helper.setText(R.id.my_order_item_gg_tv, "");
        }

        // 价格
        String realPrice = df.format(Double.parseDouble(new BigDecimal(item.getRealPrice()).
                divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
        // For example, a real price of 1999 becomes 19.99 after dividing by 100, so the text is
        // ¥19.99.
        tvText = new SpannableString("¥" + realPrice);
        // Only the yuan sign is set to 11sp; the digits after it are made bold.
        tvText.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText.setSpan(new StyleSpan(Typeface.BOLD), 1, tvText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.car_item_money_tv,tvText);

        //X 数量
        helper.setText(R.id.my_order_item_number_tv, "X " + item.getTotal());

        //设置item监听
        helper.addOnClickListener(R.id.my_order_item_ll);
    }
}
