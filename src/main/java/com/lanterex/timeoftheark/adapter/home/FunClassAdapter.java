/*
 * Binds shareable course rows into fun_class_item: cover, name, teacher, play count, price and an
 * estimated earnings line. The earnings text is rebuilt in the shared tvText field on every bind.
 * It gets a smaller currency sign before it is set on the row.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.FunShareCourseBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;

public class FunClassAdapter extends BaseQuickAdapter<FunShareCourseBean.DataBean.DataSetBean, BaseViewHolder> {

    private Context context;

    private SpannableString tvText;

    public FunClassAdapter(Context context) {
        super(R.layout.fun_class_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, FunShareCourseBean.DataBean.DataSetBean item) {

        ImageView iv = viewHolder.getView(R.id.fun_class_item_iv);
        GlidePictureUtils.getInstance().loadImg(context,item.getIndexImg(),iv);

        viewHolder.setText(R.id.fun_class_item_name_tv, "" + item.getName());

        // Unlike CourseListAdapter, a missing teacher name shows the fixed label "老师" rather than
        // blank text.
        if (item.getTeacherName()!=null&&!item.getTeacherName().equals("")) {
            viewHolder.setText(R.id.fun_class_item_ls_tv,"" + item.getTeacherName());
        } else {
            viewHolder.setText(R.id.fun_class_item_ls_tv,"老师");
        }

        viewHolder.setText(R.id.fun_class_item_xx_tv, item.getPlayUserCount() + "次学习");

        if (item.getType().equals("FREE")){
            viewHolder.setText(R.id.fun_class_item_sjb_tv,"免费");
        } else {
            // Discount is in hundredths and is divided by 100.0 before integerMoney formats it.
            viewHolder.setText(R.id.fun_class_item_sjb_tv,"¥ " + PublicUtils.integerMoney(item.getDiscount()/100.0));
        }

        String fx = "预估赚 ¥ ";

        // A zero ordinaryMoney shows a bare "0" instead of the formatted amount. Both branches
        // keep the same prefix, so the span indices stay valid.
        if (item.getOrdinaryMoney() == 0) {
            fx += "0";
            tvText = new SpannableString(fx);
            // Indices 4 to 5 cover the "¥" in "预估赚 ¥ ": three characters, a space, then the sign.
            // That sign is shrunk to 10 dp.
            tvText.setSpan(new AbsoluteSizeSpan(10, true), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            fx += PublicUtils.integerMoney(item.getOrdinaryMoney()/100.0);
            tvText = new SpannableString(fx);
            tvText.setSpan(new AbsoluteSizeSpan(10, true), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        viewHolder.setText(R.id.fun_class_item_fx_tv, tvText);

        viewHolder.addOnClickListener(R.id.fun_class_item_all_ll);
    }
}
