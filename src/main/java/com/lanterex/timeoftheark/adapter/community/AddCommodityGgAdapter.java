/*
 * Binds each ShoppingSkus row of a specification list to an editable item with a model field, a
 * price field, a stock field and an optional image, and writes each edit back into the bean. Price
 * is held in the bean as an integer a hundred times the shown value: convert divides by 100 for
 * display, and the price watcher multiplies by 100 when storing. Each watcher finds its bean
 * through getLayoutPosition when the edit happens. A zero price, a zero stock count or a null
 * model shows as an empty field. A keyboard-hide listener clears focus from all three fields, and
 * the context passed in must be an Activity.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.ShoppingSkus;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SoftKeyBoardListener;

import java.math.BigDecimal;

public class AddCommodityGgAdapter extends BaseQuickAdapter<ShoppingSkus, BaseViewHolder> {
    private Context context;

    public AddCommodityGgAdapter(Context context) {
        super(R.layout.addcommodity_gg_item);
        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShoppingSkus item) {
        // Taps on delete-row, on the image container and on delete-image are passed to the host as
        // item child clicks; the adapter does not handle them itself.
        helper.addOnClickListener(R.id.add_delete_item_iv)
        .addOnClickListener(R.id.add_img_item_rl)
        .addOnClickListener(R.id.add_img_delect_item_iv);

        PublicUtils.setTextViewColour("* 型号：","#FF3333",0,1,(TextView)helper.getView(R.id.add_xh_item_tv));
        PublicUtils.setTextViewColour("* 价格：","#FF3333",0,1,(TextView)helper.getView(R.id.add_jg_item_tv));
        PublicUtils.setTextViewColour("* 库存：","#FF3333",0,1,(TextView)helper.getView(R.id.add_kc_item_tv));

        // The heading number is the layout position plus one, so the first row is numbered 1, the
        // second 2, and so on.
        helper.setText(R.id.add_gg_item_tv,"规格"+(helper.getLayoutPosition()+1));

        // Both a null URL and an empty URL count as no image, and in that case the delete-image
        // icon is hidden as well.
        if (item.getImageUrl()==null||item.getImageUrl().equals("")){
            helper.setVisible(R.id.add_img_item_iv,false);
            helper.setVisible(R.id.add_img_delect_item_iv,false);
        }else{
            helper.setVisible(R.id.add_img_item_iv,true);
            GlidePictureUtils.getInstance().glidePicture(context,item.getImageUrl(),(ImageView) helper.getView(R.id.add_img_item_iv),0);
            helper.setVisible(R.id.add_img_delect_item_iv,true);
        }

        if (item.getSpecificationValue()!=null){
            helper.setText(R.id.add_xh_item_et,item.getSpecificationValue());
        }else {
            helper.setText(R.id.add_xh_item_et,"");
        }


        // realPrice is stored times 100, so a stored 1250 is divided by 100 and rounded half up to
        // two places to show 12.50. A stored 0 leaves the field empty rather than showing 0.00.
        if (item.getRealPrice()!=0){
            BigDecimal b1= new BigDecimal((double)item.getRealPrice());
            BigDecimal b2 = new BigDecimal(100);
            helper.setText(R.id.add_jg_item_et,b1.divide(b2).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
        }else{
            helper.setText(R.id.add_jg_item_et,"");
        }

        // A stock count of 0 is shown as an empty field, which matches the stock watcher storing
        // empty text as 0.
        if (item.getStockCount()!=0){
            helper.setText(R.id.add_kc_item_et,""+item.getStockCount());
        }else{
            helper.setText(R.id.add_kc_item_et,"");
        }


        // Model text is stored trimmed, and text that trims to nothing is stored as an empty
        // string rather than null.
        PublicUtils.replaceTextWatcher((EditText)helper.getView(R.id.add_xh_item_et), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())){
                    getData().get(helper.getLayoutPosition()).setSpecificationValue("");
                }else{
                    getData().get(helper.getLayoutPosition()).setSpecificationValue(s.toString().trim());
                }
            }
        });
        PublicUtils.replaceTextWatcher((EditText)helper.getView(R.id.add_jg_item_et), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text=s.toString().trim();

                // Seven characters with no dot loses its seventh character, which caps a
                // whole-number price at six digits. Deleting from the Editable runs this watcher
                // again on the shortened text, and that second pass stores it, so the early return
                // skips storing the overlong value.
                if (s.toString().length() == 7&&!s.toString().contains(".")) {
                    s.delete(6, 7);
                    return;
                }

                // 以小数点显示位数
                int dot_index = text.indexOf(".");

                // 没有 “.”
                if (dot_index < 0) {
                    // A whole number is stored times 100, rounded half up: "12" becomes 1200.
                    // Empty text stores a price of 0.
                    if (text!=null&&!text.equals("")) {
                        BigDecimal b1= new BigDecimal(Double.parseDouble(text));
                        BigDecimal b2 = new BigDecimal(100);
                        String price=b1.multiply(b2).setScale(0,BigDecimal.ROUND_HALF_UP).toString();
                        getData().get(helper.getLayoutPosition()).setRealPrice(Integer.parseInt(price));
                    }else{
                        getData().get(helper.getLayoutPosition()).setRealPrice(0);
                    }
                    return;
                }

                // When there are more than two digits after the dot, the third one is deleted and
                // the rerun watcher stores the result. For "3.456", dot_index is 1 and there are 3
                // decimals, so index 4 is removed to give "3.45", which is then stored as 345. A
                // value such as "3.4" has at most two decimals and is stored directly as 340.
                if ((text.length() - dot_index - 1) > 2) {
                    // 小数点位数超过 2
                    s.delete(dot_index + 3, dot_index + 4);
                }else if (text.substring(0,text.indexOf(".")).length()!=0){
                    // 以小数点开头时不更新价格
                    BigDecimal b1= new BigDecimal(Double.parseDouble(s.toString()));
                    BigDecimal b2 = new BigDecimal(100);
                    String price=b1.multiply(b2).setScale(0,BigDecimal.ROUND_HALF_UP).toString();
                    getData().get(helper.getLayoutPosition()).setRealPrice(Integer.parseInt(price));
                }
            }
        });
        // Stock text is trimmed and parsed as an int. Blank text stores 0, which convert then
        // shows as an empty field.
        PublicUtils.replaceTextWatcher((EditText)helper.getView(R.id.add_kc_item_et), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())){
                    getData().get(helper.getLayoutPosition()).setStockCount(0);
                }else{
                    getData().get(helper.getLayoutPosition()).setStockCount(Integer.parseInt(s.toString().trim()));
                }
            }
        });



        // The cast requires an Activity context. When the keyboard hides, all three fields of this
        // row lose focus.
        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                ((EditText) helper.getView(R.id.add_xh_item_et)).clearFocus();
                ((EditText) helper.getView(R.id.add_jg_item_et)).clearFocus();
                ((EditText) helper.getView(R.id.add_kc_item_et)).clearFocus();
            }
        });
    }
}
