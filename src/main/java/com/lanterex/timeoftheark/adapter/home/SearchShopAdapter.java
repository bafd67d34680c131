/*
 * Binds one store search result per row: the image, name, tag, and scan count. It colors each
 * match of the search keyword in the store name orange. The keyword is fixed when the adapter is
 * built. Highlighting replaces the plain name text only when at least one match is found.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.SearchDataBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.List;

public class SearchShopAdapter extends BaseQuickAdapter<SearchDataBean.DataBean.StoreListBean, BaseViewHolder> {
    private Context context;
    //高亮文字
    private String keyword;
    /**
     * Each convert call reassigns this field, so spans from one row never reach another.
     */
    private SpannableString nameSpannableString;

    public SearchShopAdapter(Context context,String key) {
        super(R.layout.search_shop_item);
        this.context = context;
        keyword=key;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDataBean.DataBean.StoreListBean item) {
        GlidePictureUtils.getInstance().loadImg(context, item.getIndexImg(), helper.getView(R.id.search_shop_item_iv));
        helper.setText(R.id.search_shop_item_name_tv, item.getName()+"");
        helper.setText(R.id.search_shop_item_type_tv, item.getTag()+"");
        helper.setText(R.id.search_shop_item_number_tv, item.getScanCount()+"");


        // Clicks on the row's outer layout are reported through the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.search_shop_item_ll);

        //高亮文字
        nameSpannableString=new SpannableString(item.getName() + "");
        List<Integer> index = PublicUtils.getIndex(item.getName(), keyword);
        for (int i=0;i<index.size();i++){
            // A returned start s colors [s, s + keyword.length()). For example, "shop" with
            // keyword "ho" gives start 1 and span [1,3).
            setTextViewColour1(nameSpannableString, "#FB6436", index.get(i), index.get(i) + keyword.length(), helper.getView(R.id.search_shop_item_name_tv));
        }
    }
    /**
     * The span is added to the shared SpannableString and the text is set anew, so repeated calls
     * accumulate spans.
     */
    public void setTextViewColour1(SpannableString textString, String colour, int satrt, int end, TextView mTV) {
        ForegroundColorSpan foreSpan = new ForegroundColorSpan(Color.parseColor(colour));
        textString.setSpan(foreSpan, satrt, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTV.setText(textString);
    }

}
