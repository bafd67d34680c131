/*
 * Shows FreeCoursesBean search results in search_free_item, with the search keyword highlighted in
 * course and teacher names. It works like SearchBoutiqueAdapter but shows no price. convert sets
 * the plain text and play count and registers the row for child clicks. It then colours each
 * keyword position reported by PublicUtils.getIndex through setTextViewColour1.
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

public class SearchFreeAdapter extends BaseQuickAdapter<SearchDataBean.DataBean.FreeCoursesBean, BaseViewHolder> {
    private Context context;
    private String keyword;
    private SpannableString nameSpannableString;//字符串
    private SpannableString teacherSpannableString;//字符串

    public SearchFreeAdapter(Context context, String keyword) {
        super(R.layout.search_free_item);
        this.context = context;
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDataBean.DataBean.FreeCoursesBean item) {
        GlidePictureUtils.getInstance().
                loadImg(context, item.getIndexImg(), ((ImageView) helper.getView(R.id.search_free_item_iv)));
        helper.setText(R.id.search_free_item_tv,""+item.getName());

        // Clearing the teacher text when it is absent keeps a recycled row from showing an earlier
        // teacher; the highlighting below also runs only when a name is present.
        if (item.getTeacherName()!=null) {
            helper.setText(R.id.search_free_item_name_tv,""+item.getTeacherName());
        } else {
            helper.setText(R.id.search_free_item_name_tv,"");
        }

        helper.setText(R.id.search_free_item_ci_tv,""+item.getPlayUserCount()+"次学习");
        // Taps on the row container reach the screen's OnItemChildClickListener rather than being
        // handled here.
        helper.addOnClickListener(R.id.search_free_item_ll);

        if (item.getTeacherName()!=null) {
            teacherSpannableString = new SpannableString("" + item.getTeacherName());
            List indexList = PublicUtils.getIndex(item.getTeacherName(), keyword);
            for (int i = 0; i < indexList.size(); i++) {
                setTextViewColour1(teacherSpannableString, "#FB6436", (int) indexList.get(i), (int) indexList.get(i) + keyword.length(), (TextView) helper.getView(R.id.search_free_item_name_tv));
            }
        }

        nameSpannableString = new SpannableString(""+item.getName());
        // Each keyword hit spans from its reported offset to offset + keyword length. With no
        // hits, the plain name set earlier stays.
        List indexList = PublicUtils.getIndex(item.getName(),keyword);
        for (int i=0;i<indexList.size();i++){
            setTextViewColour1(nameSpannableString,"#FB6436", (int)indexList.get(i),(int)indexList.get(i)+keyword.length(),(TextView) helper.getView(R.id.search_free_item_tv));
        }
    }
    /**
     * Each call stacks one more colour span onto the same SpannableString and pushes it to the
     * view, so after the loop the view carries every highlight. An offset outside the text throws
     * IndexOutOfBoundsException.
     */
    public void setTextViewColour1(SpannableString textString, String colorHex, int start, int end, TextView textView) {
        ForegroundColorSpan foreSpan = new ForegroundColorSpan(Color.parseColor(colorHex));
        textString.setSpan(foreSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(textString);
    }
}
