/*
 * Binds shopping cart rows with an image, name, specification, price, an editable quantity and a
 * selection icon. The count passed to setSize decides which row gets the rounded bottom, so the
 * host sets it to the list length before rows bind. Taps on the select icon, plus, minus and
 * container, and long presses on the container, go through the base adapter's child listeners.
 * Touching the quantity field goes through ItemOnClickInterface instead. Edits in that field are
 * written straight into the matching bean's total in getData(), so the list always holds the typed
 * quantity.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.ShoppingCarBean;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;

import java.text.DecimalFormat;

public class ShoppingCarAdapter extends BaseQuickAdapter<ShoppingCarBean.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * Expected row count. Only the row at position size-1 is treated as last, so a stale value
     * rounds the wrong row or none.
     */
    private int size;
    /**
     * Formats cent amounts with exactly two decimals, using the default locale's symbols.
     */
    private DecimalFormat df = new DecimalFormat("0.00");

    public ShoppingCarAdapter(Context context) {
        super(R.layout.shopping_car_item);
        this.context = context;
    }

    /**
     * Callback for touches on the quantity field. onTouch calls it without a check, so it must be
     * set before rows can be touched.
     */
    private ItemOnClickInterface itemOnClickInterface;

    public interface ItemOnClickInterface {
        /**
         * 点击事件
         * @param view
         * @param position
         */
        void onItemClick(View view, int position);

    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShoppingCarBean.DataBean item) {
        // Only the row at position size-1 gets the rounded bottom and a hidden divider. Other
        // rows have no background, as in the layout, and a visible divider.
        if ((helper.getLayoutPosition() + 1) == size) {
            helper.setBackgroundRes(R.id.car_item_ll, R.drawable.botton_half);
            helper.getView(R.id.car_item_view).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.car_item_ll).setBackground(null);
            helper.getView(R.id.car_item_view).setVisibility(View.VISIBLE);
        }
        // The image URL is the base stored under "url" in the "aliyun" preferences followed by the
        // first entry PublicUtils.stringList returns for indexImg. Using the view's current
        // drawable as placeholder keeps a recycled row showing its previous image until the load
        // finishes.
        if(item.getIndexImg()!=null&&!item.getIndexImg().equals("")){
            Glide.with(context).asBitmap().
                    load(SharePreferencesUtils.getInstance("aliyun",context).getString("url")+PublicUtils.stringList(item.getIndexImg()).get(0)).
                    apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                            .dontAnimate().placeholder(((ImageView)helper.getView(R.id.car_item_img_iv)).getDrawable()).dontAnimate())
                    .into(((ImageView) helper.getView(R.id.car_item_img_iv)));
        }else{

            Glide.with(context).
                    load(R.mipmap.car_mr).
                    apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                            .dontAnimate().placeholder(((ImageView)helper.getView(R.id.car_item_img_iv)).getDrawable()).dontAnimate())
                    .into(((ImageView) helper.getView(R.id.car_item_img_iv)));
        }
        // A name under 15 characters gets a trailing newline and so takes an extra blank line. A
        // longer name is shown as it is.
        if (item.getName().length() < 15) {
            helper.setText(R.id.car_item_name_tv, item.getName() + "\n");
        } else {
            helper.setText(R.id.car_item_name_tv, item.getName() + "");
        }
        if (item.getSpecificationValue() != null) {
            helper.setText(R.id.car_item_gg_tv, "规格：" + item.getSpecificationValue() + "\n");
        } else {
            helper.setText(R.id.car_item_gg_tv, "");
        }
        String money="";
        // A realPrice of 0 falls back to price, a string in cents, so "1999" shows "19.99".
        // Otherwise realPrice is used, so 2500 shows "25.00".
        if(item.getRealPrice()==0){
            //原价
            money=(df.format(Double.parseDouble(item.getPrice())/100 ));
        }else {
            //现价
            money=(df.format((double)item.getRealPrice()/100));
        }
        // The first character, the ¥ sign, is drawn at 12dp because the span's second argument
        // means dip. The rest is bold.
        SpannableString tvText = new SpannableString("¥" +money);
        tvText.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText.setSpan(new StyleSpan(Typeface.BOLD), 1, tvText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.car_item_money_tv, tvText);
        helper.setText(R.id.car_item_number_et, item.getTotal() + "");
        if (item.isSelect()) {
            helper.setImageResource(R.id.car_item_shop_iv, R.drawable.car_select);
        } else {
            helper.setImageResource(R.id.car_item_shop_iv, R.drawable.car_un);
        }
        helper.addOnLongClickListener(R.id.car_item_ll);
        helper.addOnClickListener(R.id.car_item_shop_iv).
                addOnClickListener(R.id.car_item_jia_tv).
                addOnClickListener(R.id.car_item_ll).
                addOnClickListener(R.id.car_item_jian_tv);
        // Returning false lets the EditText still take focus and place the cursor. Because every
        // motion event of a tap reaches this listener, the callback can run more than once per
        // touch.
        helper.getView(R.id.car_item_number_et).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                itemOnClickInterface.onItemClick(helper.getView(R.id.car_item_number_et), helper.getLayoutPosition());
                return false;
            }
        });
        PublicUtils.replaceTextWatcher((EditText) helper.getView(R.id.car_item_number_et), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Empty or whitespace-only text stores 0. Otherwise the trimmed text is parsed as
                // an int, so "3 " stores 3. The target bean is looked up by the holder's position
                // when the edit happens, not when the row was bound.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    getData().get(helper.getLayoutPosition()).setTotal(0);
                } else {
                    getData().get(helper.getLayoutPosition()).setTotal(Integer.parseInt(s.toString().trim()));
                }
            }
        });

    }
}
