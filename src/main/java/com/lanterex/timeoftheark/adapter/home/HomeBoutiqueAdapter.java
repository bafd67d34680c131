/*
 * Binds featured course rows into home_jingpin_item. Each row gets a name, teacher, play count, an
 * original price struck through beside the discounted price, and a cover image with a placeholder.
 * The row layout is registered for child clicks.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.HomeJingPin;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;

public class HomeBoutiqueAdapter extends BaseQuickAdapter<HomeJingPin.DataBean.DataSetBean, BaseViewHolder> {

    private Context context;

    public HomeBoutiqueAdapter(Context context) {
        super(R.layout.home_jingpin_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HomeJingPin.DataBean.DataSetBean item) {

        viewHolder.setText(R.id.home_jingpin_item_name_tv, "" + item.getName());

        // With a null or empty teacher name the text is cleared.
        if (item.getTeachName()!=null&&!item.getTeachName().equals("")){
            viewHolder.setText(R.id.home_jingpin_item_teacher_tv,"" + item.getTeachName());
        }else {
            viewHolder.setText(R.id.home_jingpin_item_teacher_tv,"");
        }

        viewHolder.setText(R.id.home_jingpin_item_number_tv,item.getPlayCount() + "次学习");

        // money and discount are both in hundredths; 9900 is passed to integerMoney as 99.0 and
        // shown after "¥ ".
        viewHolder.setText(R.id.home_jingpin_item_yj_tv,"¥ " + PublicUtils.integerMoney(item.getMoney()/100.0));

        viewHolder.setText(R.id.home_jingpin_item_yh_tv,"¥ " + PublicUtils.integerMoney(item.getDiscount()/100.0));

        //中划线
        TextView textView = viewHolder.getView(R.id.home_jingpin_item_yj_tv);
        // Adds strike-through while keeping the paint's other flags.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView iv = viewHolder.getView(R.id.home_jingpin_item_iv);
        // home_jpk_load shows while the cover loads.
        GlidePictureUtils.getInstance().loadJzImg(context, item.getIndexImg(), iv,0,0,R.drawable.home_jpk_load);

        viewHolder.addOnClickListener(R.id.home_jingpin_item_ll);

    }
}
