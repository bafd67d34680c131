/*
 * Shows the user's orders one card per order: store name, a status label from the order and
 * after-sale status, the paid amount styled as a span, and a nested list of the order's items.
 * Taps on the card or on any nested item go to ItemOnClickInterface with the card's layout
 * position, so the host decides what opens. setItemOnClickInterface must therefore be called
 * before the user can tap.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.MyOrderBean;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表适配器
 */
public class MyOrderActivityAdapter extends BaseQuickAdapter<MyOrderBean.DataBean.DataSetBean, BaseViewHolder> {
    private Context context;
    /**
     * Always prints two decimals, so 5 shows as 5.00.
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Holds only the child adapter of the card bound most recently.
     */
    private MyOrderActivityAdapter1 myOrderActivityAdapter1;
    private SpannableString tvText;
    private List<MyOrderBean.DataBean.DataSetBean.OrderItemsBean> list = new ArrayList<>();
    private ItemOnClickInterface itemOnClickInterface;

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface1) {
        itemOnClickInterface = itemOnClickInterface1;
    }

    public MyOrderActivityAdapter(Context context) {
        super(R.layout.my_order_item);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean.DataSetBean item) {
        //店名
        helper.setText(R.id.my_order_item_shop_tv, "" + item.getStoreName());
        //订单状态
        switch (item.getOrderStatus()) {
            case 1:
                helper.setText(R.id.my_order_item_type_tv, "等待买家付款");
                break;
            case 2:
                helper.setText(R.id.my_order_item_type_tv, "已下单");
                break;
            case 3:
                helper.setText(R.id.my_order_item_type_tv, "已发货");
                break;
            case 4:
                helper.setText(R.id.my_order_item_type_tv, "交易成功");
                break;
            case 5:
                // The after-sale status is read through its string form, parsed as a double and
                // truncated, so 1 and 1.0 both count as 1. A value of 0 shows 处理售后中, 1 and 2 show
                // 退款中, null also shows 处理售后中, and any other number leaves the text as it was.
                if (item.getApplyStatus() != null) {
                    if ((int) Double.parseDouble("" + item.getApplyStatus()) == 0) {
                        helper.setText(R.id.my_order_item_type_tv, "处理售后中");
                    } else if ((int) Double.parseDouble("" + item.getApplyStatus()) == 1) {
                        helper.setText(R.id.my_order_item_type_tv, "退款中");
                    } else if ((int) Double.parseDouble("" + item.getApplyStatus()) == 2) {
                        helper.setText(R.id.my_order_item_type_tv, "退款中");
                    }
                } else {
                    helper.setText(R.id.my_order_item_type_tv, "处理售后中");
                }
                break;
            case 6:
                helper.setText(R.id.my_order_item_type_tv, "交易关闭");
                break;
        }
        //金额
        BigDecimal money = new BigDecimal(item.getPrice()).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The price is divided by 100 and rounded half-up to two places, so 1999 gives 19.99 and
        // 500 gives 5.00. Division by 100 always ends, so no MathContext is needed.
        String s = money.toString();
        double v = Double.parseDouble(s);

        String format = df.format(v);
        tvText = new SpannableString("实付 ¥ " + format);
        // The prefix 实付 ¥ plus a space is five characters: indices 0 to 3 get 12dp, and everything
        // from index 4 on (the space and the amount) is bold. Changing the prefix shifts these
        // bounds.
        tvText.setSpan(new AbsoluteSizeSpan(12, true), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText.setSpan(new StyleSpan(Typeface.BOLD), 4, tvText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.my_order_item_money_tv, tvText);

        // The order items list is expected to be non-null. With no items, the child list is cleared.
        if (item.getOrderItems().size() != 0) {
            // Each bind makes a new child adapter with its own copy of the items, so a recycled
            // card never keeps another order's items.
            myOrderActivityAdapter1 = new MyOrderActivityAdapter1(context);
            PublicUtils.setRecyclerViewAdapter(context, (RecyclerView) helper.getView(R.id.my_order_item_rv), myOrderActivityAdapter1, 1);
            List<MyOrderBean.DataBean.DataSetBean.OrderItemsBean> list = new ArrayList<>();
            for (int i = 0; i < item.getOrderItems().size(); i++) {
                list.add(item.getOrderItems().get(i));
            }
            myOrderActivityAdapter1.setNewData(list);
            myOrderActivityAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap on any nested item reports the outer card's position, not the item's,
                    // so the host handles it like a card tap.
                    itemOnClickInterface.onItemClick(view.findViewById(R.id.my_order_item_ll), helper.getLayoutPosition());
                }
            });
        } else {
            ((RecyclerView) helper.getView(R.id.my_order_item_rv)).setAdapter(null);
        }
        helper.getView(R.id.my_order_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //订单详情
                itemOnClickInterface.onItemClick(helper.getView(R.id.my_order_ll), helper.getLayoutPosition());
            }
        });
    }

    /**
     * Callback for taps; position is the order card's layout position at the moment of the tap.
     */
    public interface ItemOnClickInterface {
        void onItemClick(View view, int position);
    }
}
