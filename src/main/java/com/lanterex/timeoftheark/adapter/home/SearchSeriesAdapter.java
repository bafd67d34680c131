/*
 * Binds one series-course search result per row: the cover image, title, teacher, play count, and
 * lesson count with price. It also colors each match of the search keyword orange in the title and
 * teacher name. The keyword is set once in the constructor. convert first writes plain text into
 * each TextView, then replaces it with a SpannableString carrying one span per match. When there
 * is no match, the plain text stays.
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

public class SearchSeriesAdapter extends BaseQuickAdapter<SearchDataBean.DataBean.SerialCoursesBean, BaseViewHolder> {
    private Context context;
    /**
     * Each convert call reassigns these spannables, so spans never carry over from an earlier row.
     */
    private SpannableString nameSpannableString,teacherSpannableString;
    //高亮文字
    private String keyword;

    public SearchSeriesAdapter(Context context,String key) {
        super(R.layout.search_series_item);
        this.context = context;
        keyword=key;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDataBean.DataBean.SerialCoursesBean item) {
        GlidePictureUtils.getInstance().loadImg(context, item.getIndexImg(), helper.getView(R.id.search_series_item_iv));
        helper.setText(R.id.search_series_item_tv, item.getName()+"");
        if (item.getTeacherName()!=null){
            helper.setText(R.id.search_series_item_name_tv, item.getTeacherName());
        } else {
            helper.setText(R.id.search_series_item_name_tv, "");
        }

        helper.setText(R.id.search_series_item_ci_tv, item.getPlayUserCount() + "次学习");
        // Only the exact type "FREE" shows the free label. Any other type shows the discount
        // divided by 100 and passed through integerMoney; for example, 4990 becomes 49.9 before
        // formatting.
        if (item.getType().equals("FREE")) {
            helper.setText(R.id.search_series_item_money_tv,item.getCourseCount()+"讲 / 免费");
        }else {
            helper.setText(R.id.search_series_item_money_tv, item.getCourseCount()+"讲 / ¥ " + PublicUtils.integerMoney(item.getDiscount() / 100.0));
        }

        //高亮文字
        if (item.getTeacherName()!=null){
            // Highlighting runs only for a non-null teacher name; a null name keeps the empty text
            // set above.
            teacherSpannableString = new SpannableString(item.getTeacherName() + "");
            List<Integer> integers = PublicUtils.getIndex(item.getTeacherName(), keyword);
            for (int i = 0; i < integers.size(); i++) {
                setTextViewColour1(teacherSpannableString, "#FB6436", integers.get(i), integers.get(i) + keyword.length(), helper.getView(R.id.search_series_item_name_tv));
            }
        }
        nameSpannableString=new SpannableString(item.getName() + "");
        List<Integer> index = PublicUtils.getIndex(item.getName(), keyword);
        // Each returned integer is used as a match start, and the span ends keyword.length()
        // later. For the title "abab" and keyword "ab", starts 0 and 2 give spans [0,2) and [2,4).
        for (int i=0;i<index.size();i++){
            setTextViewColour1(nameSpannableString, "#FB6436", index.get(i), index.get(i) + keyword.length(), helper.getView(R.id.search_series_item_tv));
        }

        helper.addOnClickListener(R.id.search_series_item_ll);
    }
    /**
     * Adds a span from start (inclusive) to end (exclusive) and sets the whole text again, so
     * after a loop's last call the view shows every span added. The exclusive flags leave text
     * inserted at either edge uncolored.
     */
    public void setTextViewColour1(SpannableString textString, String colour, int satrt, int end, TextView mTV) {
        ForegroundColorSpan foreSpan = new ForegroundColorSpan(Color.parseColor(colour));
        textString.setSpan(foreSpan, satrt, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTV.setText(textString);
    }

}
