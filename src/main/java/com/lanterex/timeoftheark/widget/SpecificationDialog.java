/*
 * Shows a bottom-anchored, screen-wide dialog for choosing one SKU of a product and a purchase
 * quantity. setData copies the product's SKUs into layoutBeans, passes them to the tag layout and
 * shows the price range and first index image; it uses the bound views, so it must run after
 * onCreate has bound them. Tapping an in-stock tag stores its index in pos and shows that SKU's
 * name, price and image. The plus and minus buttons and the number field keep the quantity between
 * 1 and 100 and within the SKU's stock count. Confirm hands the chosen index and quantity to the
 * ItemOnClickInterface callback.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SoftKeyBoardListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SpecificationDialog extends Dialog {

    /**
     * Each bound field is assigned by ButterKnife.bind in onCreate and stays null until then.
     */
    @BindView(R.id.specification_iv)
    ImageView specificationIv;
    @BindView(R.id.specification_money_tv)
    TextView specificationMoneyTv;
    @BindView(R.id.specification_name_tv)
    TextView specificationNameTv;
    @BindView(R.id.specification_fl)
    FlowTagLayout specificationFl;
    @BindView(R.id.specification_jia_tv)
    TextView specificationJiaTv;
    @BindView(R.id.specification_number_ev)
    EditText specificationNumberEv;
    @BindView(R.id.specification_jian_tv)
    TextView specificationJianTv;
    @BindView(R.id.specification_delete_iv)
    ImageView specificationDeleteIv;
    @BindView(R.id.specification_qr_tv)
    TextView specificationQrTv;
    private Context context;
    /**
     * Holds the product's SKUs; a tag's click position is used directly as an index into this
     * list, so its order must match the tags passed to addTags.
     */
    private List<ShoppingDetailBean.DataBean.SkusBean> layoutBeans = new ArrayList<>();
    //点击操作
    public interface ItemOnClickInterface {
        /**
         * Called from confirm with the confirm view, the selected index into layoutBeans and a
         * quantity that has passed the 1 to 100 and stock checks.
         */
        void onItemClick(View view, int position, int number);
    }

    private ItemOnClickInterface itemOnClickInterface;
    /**
     * Always gives two decimals and at least one integer digit, e.g. 0.5 becomes "0.50" and 12
     * becomes "12.00".
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    private SpannableString tvText;
    /**
     * Index of the selected SKU in layoutBeans, or -1 while none is selected; plus, minus, the
     * number field and confirm all show a prompt instead of acting while it is -1.
     */
    private int pos = -1;
    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }


    public SpecificationDialog(Context context) {
        super(context);
        this.context = context;
    }

    public SpecificationDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected SpecificationDialog(Context context, boolean cancelable,
                                  DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setData(ShoppingDetailBean data) {
        // Clearing first keeps repeated calls from stacking SKUs of earlier products in
        // layoutBeans.
        layoutBeans.clear();
        for (int i = 0; i < data.getData().getSkus().size(); i++) {
            layoutBeans.add(data.getData().getSkus().get(i));
        }
        specificationFl.addTags(layoutBeans);
        // Prices are divided by 100 and formatted with two decimals, e.g. 1999 gives "19.99"; the
        // range form is used only when the two formatted strings differ.
        String lowPrice = df.format((double) data.getData().getLowPrice() / 100);
        String highPrice = df.format((double) data.getData().getHighPrice() / 100);
        if (lowPrice.equals(highPrice)) {
            tvText = new SpannableString("¥" + lowPrice);
            // The currency sign at index 0 gets 11dp text and the rest is bold.
            tvText.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvText.setSpan(new StyleSpan(Typeface.BOLD), 1, tvText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            // Worked example for "¥19.99 - ¥25.00": lowPrice has length 5, so the second currency
            // sign sits at 5 + 4 = 9 and the high price starts at 5 + 5 = 10; each sign gets 11dp
            // text and each price is bold.
            tvText = new SpannableString("¥" + lowPrice + " - ¥" + highPrice);
            tvText.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvText.setSpan(new AbsoluteSizeSpan(11, true), lowPrice.length() + 4, lowPrice.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvText.setSpan(new StyleSpan(Typeface.BOLD), 1, lowPrice.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvText.setSpan(new StyleSpan(Typeface.BOLD), lowPrice.length() + 5, tvText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        specificationMoneyTv.setText(tvText);
        // The header image is the first element of the list PublicUtils.stringList builds from the
        // index image value.
        GlidePictureUtils.getInstance().glidePicture(context, PublicUtils.stringList(data.getData().getIndexImg()).get(0), specificationIv, 3);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // setContentView must come before ButterKnife.bind, since binding looks the views up in
        // the content just set.
        window.setGravity(Gravity.BOTTOM);
        setContentView(R.layout.specification_dialog);
        ButterKnife.bind(this);
        initAttribute();
        //规格点击
        specificationFl.setTagClickListener(new FlowTagLayout.OnTagClickListener() {
            @Override
            public void tagClick(int pos, LinearLayout linearLayout, TextView textView) {
                // A SKU with zero stock only gets a toast and grey styling; pos is left as it was,
                // so an earlier selection stays active.
                if (layoutBeans.get(pos).getStockNum() == 0) {
                    Toast.makeText(context, "该商品已售完", Toast.LENGTH_SHORT).show();
                    linearLayout.setBackground(context.getResources().getDrawable(R.drawable.gray5));
                    textView.setTextColor(context.getResources().getColor(R.color.gray99));
                } else {
                    // Qualified because the listener parameter pos shadows the field.
                    SpecificationDialog.this.pos = pos;
                    specificationNameTv.setText("已选：" + layoutBeans.get(pos).getSpecificationValue());
                    String realPrice= df.format((double) layoutBeans.get(pos).getRealPrice() / 100);
                    // Local string that shadows the field, showing this SKU's single real price in
                    // the same span layout setData uses.
                    SpannableString tvText = new SpannableString("¥" + realPrice);
                    tvText.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvText.setSpan(new StyleSpan(Typeface.BOLD), 1, tvText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    specificationMoneyTv.setText(tvText);
                    // A null or empty image URL falls back to a bundled default image.
                    if (layoutBeans.get(pos).getImageUrl() == null || layoutBeans.get(pos).getImageUrl().equals("")){
                        GlidePictureUtils.getInstance().glideIdPicture(context, R.mipmap.car_mr, specificationIv,0);
                    }else {
                        GlidePictureUtils.getInstance().glidePicture(context, layoutBeans.get(pos).getImageUrl(), specificationIv, 3);
                    }
                }
            }
        });

        //确认
        specificationQrTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is sent only when a SKU is chosen and the count is at least 1 and
                // within the same limits the plus button applies.
                // itemOnClickInterface must be set before the user confirms.
                if (pos == -1) {
                    Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show();
                } else {
                    // Empty text reads as 0 and so ends in the below-1 message. Example: with a
                    // stock count of 5, entering 6 shows the remaining-count message and the
                    // callback is not called.
                    int number = readNumber();
                    if (number < 1) {
                        Toast.makeText(context, "购买数量不能小于1", Toast.LENGTH_SHORT).show();
                    } else if (number > 100) {
                        Toast.makeText(context, "达到最多可购买数量", Toast.LENGTH_SHORT).show();
                    } else if (number > layoutBeans.get(pos).getStockCount()) {
                        Toast.makeText(context, "仅剩" + layoutBeans.get(pos).getStockCount() + "件", Toast.LENGTH_SHORT).show();
                    } else {
                        itemOnClickInterface.onItemClick(specificationQrTv, pos, number);
                    }
                }
            }
        });

        //关闭
        specificationDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //添加
        specificationJiaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pos == -1) {
                    Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show();
                } else {
                    int num = readNumber();
                    // Incrementing is blocked from 100 upward, so the button can reach at most
                    // 100, the same ceiling confirm enforces. The stock check runs on the
                    // incremented value: with stock 3 and 3 in the field, 4 exceeds 3, a toast
                    // shows and the field keeps 3.
                    if (num > 99) {
                        Toast.makeText(context, "达到最多可购买数量", Toast.LENGTH_SHORT).show();
                    } else {
                        num = num + 1;
                        if (num > layoutBeans.get(pos).getStockCount()){
                            Toast.makeText(context, "仅剩" + layoutBeans.get(pos).getStockCount() + "件", Toast.LENGTH_SHORT).show();
                        }else {
                            specificationNumberEv.setText(num + "");
                        }
                    }
                }
            }
        });

        specificationNumberEv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only warns and never rewrites the text; it also fires when the plus and minus
                // buttons call setText. Empty text is skipped, so clearing the field shows
                // nothing.
                if(!TextUtils.isEmpty(editable.toString())){
                    int num = Integer.parseInt(editable.toString().trim());
                    if (pos == -1) {
                        Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show();
                    } else {
                        if (Integer.parseInt(specificationNumberEv.getText().toString().trim()) < 1) {
                            Toast.makeText(context, "购买数量不能小于1", Toast.LENGTH_SHORT).show();
                        } else {
                            if (num > 99) {
                                Toast.makeText(context, "达到最多可购买数量", Toast.LENGTH_SHORT).show();
                            }else {
                                // Compares the next count against stock, so the warning appears
                                // once the typed value reaches the stock count, e.g. with stock 5
                                // and 5 typed, 6 > 5.
                                if (num+1>layoutBeans.get(pos).getStockCount()){
                                    Toast.makeText(context, "仅剩" + layoutBeans.get(pos).getStockCount() + "件", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
            }
        });

        //减少
        specificationJianTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pos == -1) {
                    Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show();
                } else {
                    int num = readNumber();
                    // Decrementing stops at 1, so the button never writes a value below 1.
                    if (num <= 1) {
                        Toast.makeText(context, "购买数量不能小于1", Toast.LENGTH_SHORT).show();
                    } else {
                        num = num - 1;
                        // If the count still exceeds stock after decrementing, for example 10
                        // typed with stock 3, the field is set straight to 3 instead of 9.
                        if (num>layoutBeans.get(pos).getStockCount()){
                            Toast.makeText(context, "仅剩" + layoutBeans.get(pos).getStockCount() + "件", Toast.LENGTH_SHORT).show();
                            specificationNumberEv.setText(layoutBeans.get(pos).getStockCount() + "");
                        }else {
                            specificationNumberEv.setText(num + "");
                        }
                    }
                }
            }
        });

        // Casts context to Activity, so the dialog needs an Activity context; when the soft
        // keyboard hides, the number field loses focus.
        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {            // -------------软键盘的关闭和开启的监听事件-------------
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // keyboard is hidden
                specificationNumberEv.clearFocus();

            }
        });
    }


    /**
     * Empty text counts as 0.
     */
    private int readNumber() {
        // Trims before parsing, so surrounding spaces are ignored; plus, minus and confirm all
        // read the count through here.
        String text = specificationNumberEv.getText().toString().trim();
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    private void initAttribute() {
        // Casts context to Activity; the window width is set to the display width in pixels, and
        // the transparent background replaces the default dialog background.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        // 获取对话框当前的参值
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // 宽度为屏幕宽度
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        // 对话框的背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}
