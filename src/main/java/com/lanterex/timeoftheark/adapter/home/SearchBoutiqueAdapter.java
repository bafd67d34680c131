/*
 * Shows ExcellentCoursesBean search results in search_boutique_item and highlights the search
 * keyword in the course and teacher names. convert fills in plain text first. It then asks
 * PublicUtils.getIndex for keyword positions and lays colour spans over a fresh SpannableString
 * per text, through setTextViewColour1. The keyword is fixed when the adapter is built, so a new
 * keyword needs a new adapter.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.SearchDataBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.List;

public class SearchBoutiqueAdapter extends BaseQuickAdapter<SearchDataBean.DataBean.ExcellentCoursesBean, BaseViewHolder> {
    private Context context;
    private String keyword;
    /**
     * Holders for the span text being built; they are only read within the same convert call that
     * assigns them.
     */
    private SpannableString nameSpannableString;//字符串
    private SpannableString teacherSpannableString;//字符串

    public SearchBoutiqueAdapter(Context context, String keyword) {
        super(R.layout.search_boutique_item);
        this.context = context;
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDataBean.DataBean.ExcellentCoursesBean item) {
        GlidePictureUtils.getInstance().
                loadImg(context, item.getIndexImg(), ((ImageView) helper.getView(R.id.search_boutique_item_iv)));
        helper.setText(R.id.search_boutique_item_tv,""+item.getName());

        // A missing teacher name clears the text, so a recycled row does not show the previous
        // teacher.
        if (item.getTeacherName()!=null) {
            helper.setText(R.id.search_boutique_item_name_tv,""+item.getTeacherName());
        } else {
            helper.setText(R.id.search_boutique_item_name_tv,"");
        }

        helper.setText(R.id.search_boutique_item_ci_tv,""+item.getPlayUserCount()+"次学习");
        // "FREE" shows the free label. Any other type shows the discount divided by 100 after a
        // yuan sign; for example, discount 1990 passes 19.9 to PublicUtils.integerMoney.
        if (item.getType().equals("FREE")){
            helper.setText(R.id.search_boutique_item_money_tv,"免费");
        }else {
            double v = item.getDiscount();
            helper.setText(R.id.search_boutique_item_money_tv, "¥ " + PublicUtils.integerMoney(v/ 100));
        }
        helper.addOnClickListener(R.id.search_boutique_item_ll);

        if (item.getTeacherName()!=null) {
            teacherSpannableString = new SpannableString("" + item.getTeacherName());
            // Each getIndex entry is used as a start offset, with end = start + keyword length.
            // For example, offsets 0 and 3 for keyword "ab" in "abcab" colour [0,2) and [3,5). An
            // empty list leaves the plain text set above.
            List indexList = PublicUtils.getIndex(item.getTeacherName(), keyword);
            for (int i = 0; i < indexList.size(); i++) {
                setTextViewColour1(teacherSpannableString, "#FB6436", (int) indexList.get(i), (int) indexList.get(i) + keyword.length(), (TextView) helper.getView(R.id.search_boutique_item_name_tv));
            }
        }

        nameSpannableString = new SpannableString(""+item.getName());
        List indexList = PublicUtils.getIndex(item.getName(),keyword);
        for (int i=0;i<indexList.size();i++){
            setTextViewColour1(nameSpannableString,"#FB6436", (int)indexList.get(i),(int)indexList.get(i)+keyword.length(),(TextView) helper.getView(R.id.search_boutique_item_tv));
        }
    }
    /**
     * Adds one foreground colour span and re-sets the text. Spans already on textString stay, so
     * repeated calls accumulate highlights. An unparsable colour string throws
     * IllegalArgumentException, and offsets outside the text throw IndexOutOfBoundsException.
     */
    public void setTextViewColour1(SpannableString textString, String colorHex, int start, int end, TextView textView) {
        ForegroundColorSpan foreSpan = new ForegroundColorSpan(Color.parseColor(colorHex));
        textString.setSpan(foreSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(textString);
    }

}
