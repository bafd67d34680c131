/*
 * Binds shop product rows into the shopping_rv_item layout. Each row gets a name that may be
 * padded with a line break, a price styled with spans, a thumbnail and two clickable children.
 * Each bind rebuilds the price text in the shared tvPrice field. It also reuses one formatter that
 * is created lazily on the first bind.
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
import com.lanterex.timeoftheark.contract.community.ShoppingFragmentBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;

import java.text.DecimalFormat;

public class ShoppingRecyclerViewAdapter extends BaseQuickAdapter<ShoppingFragmentBean.DataBean.DataSetBean, BaseViewHolder> {

    private Context context;
    /**
     * Created on the first bind and then reused; the pattern "0.00" always gives exactly two
     * decimals.
     */
    private DecimalFormat df;
    private SpannableString tvPrice;

    public ShoppingRecyclerViewAdapter(Context context) {
        super(R.layout.shopping_rv_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ShoppingFragmentBean.DataBean.DataSetBean item) {
        // Names shorter than 13 characters get a trailing line break, so the text view holds one
        // more line than the name itself.
        if (item.getName().length() < 13) {
            viewHolder.setText(R.id.shopping_item_name_tv, item.getName() + "\n");
        } else {
            viewHolder.setText(R.id.shopping_item_name_tv, "" + item.getName());
        }
        String price;
        if (df == null) {
            df = new DecimalFormat("0.00");
        }
        // The price is in hundredths: getPrice 1999 becomes "¥19.99", and a SKU item gets
        // "¥19.99起". The cast to double comes before the division, so the cents are not truncated.
        if (item.isIsSku()) {
            price = "¥" + df.format((double) item.getPrice() / 100) + "起";
            //调整价格样式
            tvPrice = new SpannableString(price);
        } else {
            price = "¥" + df.format((double) item.getPrice() / 100);
            //调整价格样式
            tvPrice = new SpannableString(price);
        }

        // The span covers only index 0, the "¥" sign, at 11 dp; passing true makes the size
        // device-independent.
        tvPrice.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Bolds everything after the sign, including the suffix "起" when it is present.
        tvPrice.setSpan(new StyleSpan(Typeface.BOLD), 1, tvPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewHolder.setText(R.id.shopping_item_money_tv, tvPrice);

        ImageView iv = viewHolder.getView(R.id.shopping_item_iv);

        GlidePictureUtils.getInstance().glideThumbnailPictureHalf(context, item.getIndexImg(), iv, 6, 320,200);

        // Registering these child ids sends their clicks to the adapter's item-child click
        // listener rather than to the row click.
        viewHolder.addOnClickListener(R.id.shopping_item_add_iv).addOnClickListener(R.id.shopping_item_cardview);
    }


}
