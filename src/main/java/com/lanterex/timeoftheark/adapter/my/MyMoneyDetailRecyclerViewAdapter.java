/*
 * Shows one row for each commission entry by writing each field straight through the holder by
 * view id in convert. The @BindView fields are filled only by the companion binding class, and
 * convert never reads them.
 */
package com.lanterex.timeoftheark.adapter.my;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.my.MyMoneyDetailRecyclerViewBean;

public class MyMoneyDetailRecyclerViewAdapter extends BaseQuickAdapter<MyMoneyDetailRecyclerViewBean.DataBean.DataSetBean, BaseViewHolder> {

    /**
     * These five fields are declared for ButterKnife, but nothing in this class binds or reads
     * them.
     */
    @BindView(R.id.my_money_detail_item_name_tv)
    TextView myMoneyDetailItemNameTv;
    @BindView(R.id.my_money_detail_item_proportion_tv)
    TextView myMoneyDetailItemProportionTv;
    @BindView(R.id.my_money_detail_item_person_name_tv)
    TextView myMoneyDetailItemPersonNameTv;
    @BindView(R.id.my_money_detail_item_time_tv)
    TextView myMoneyDetailItemTimeTv;
    @BindView(R.id.my_money_detail_item_money_tv)
    TextView myMoneyDetailItemMoneyTv;

    public MyMoneyDetailRecyclerViewAdapter() {
        super(R.layout.my_money_detail_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMoneyDetailRecyclerViewBean.DataBean.DataSetBean item) {

        double money = item.getMoney();
        // The stored amount is divided by 100 before display. For example, 1250 becomes 12.5 and
        // shows as "+12.5", and 1200 shows as "+12.0" because a double is concatenated.
        money = money / 100.0;
        helper.setText(R.id.my_money_detail_item_money_tv, "+" + money);
        //1 课程2直播3用户
        if (item.getSource().equals("1")) {
            // getSource() must not be null, because equals is called on it and a null source would
            // throw before any label is set.
            helper.setText(R.id.my_money_detail_item_name_tv, "分享课程：" + item.getCourseTitle());
        } else if (item.getSource().equals("2")) {
            helper.setText(R.id.my_money_detail_item_name_tv, "分享直播：" + item.getCourseTitle());
        } else {
            // Any source other than "1" or "2" lands here, not only "3".
            helper.setText(R.id.my_money_detail_item_name_tv, "用户推广：" + item.getCourseTitle());
        }
        helper.setText(R.id.my_money_detail_item_proportion_tv, "获得返佣分成比例" + item.getPercent() + "%");
        // The name and the mobile number are joined with no separator between them.
        helper.setText(R.id.my_money_detail_item_person_name_tv, "购买学员：" + item.getPayUserName() + item.getMobile());
        // Concatenating with "" turns a null time into the text "null".
        helper.setText(R.id.my_money_detail_item_time_tv, item.getCreateTime() + "");
    }
}
