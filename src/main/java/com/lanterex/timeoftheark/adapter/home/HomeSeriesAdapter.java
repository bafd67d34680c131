/*
 * Fills series rows with the name, teacher, study count, lesson count and price. The cover goes
 * through the shared image helper with a placeholder drawable, and the row container is registered
 * for child clicks.
 */
package com.lanterex.timeoftheark.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.home.HomeSeriesBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;

public class HomeSeriesAdapter extends BaseQuickAdapter<HomeSeriesBean.DataBean.DataSetBean, BaseViewHolder> {

    private Context context;

    public HomeSeriesAdapter(Context context) {
        super(R.layout.home_series_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSeriesBean.DataBean.DataSetBean item) {

        helper.setText(R.id.home_series_item_name_tv, item.getName() + "");

        // A null teacher name is shown as empty text.
        if (item.getTeacherName() != null) {
            helper.setText(R.id.home_series_item_teacher_tv, item.getTeacherName());
        } else {
            helper.setText(R.id.home_series_item_teacher_tv, "");
        }

        helper.setText(R.id.home_series_item_xx_tv, item.getStudyCount() + "次学习");

        // Free series put 免费 into the lesson text and clear the price view. Paid series split the
        // lesson text and the price across two views.
        if (item.getType().equals("FREE")) {
            helper.setText(R.id.home_series_item_j_tv, item.getCourseCount() + "讲 / 免费");
            helper.setText(R.id.home_series_item_money_tv, "");
        } else {
            helper.setText(R.id.home_series_item_j_tv, item.getCourseCount() + "讲 / ");

            // Dividing a double by 100 keeps the fraction, so a discount of 2990 passes 29.9 to
            // integerMoney, whose result follows "¥ ".
            double discount = item.getDiscount();
            helper.setText(R.id.home_series_item_money_tv, "¥ " + PublicUtils.integerMoney(discount / 100));
        }

        GlidePictureUtils.getInstance().loadJzImg(context, item.getIndexImg(), (ImageView) helper.getView(R.id.home_series_item_iv), 0, 0, R.drawable.home_xlk_load);

        helper.addOnClickListener(R.id.home_series_item_rl);
    }
}
