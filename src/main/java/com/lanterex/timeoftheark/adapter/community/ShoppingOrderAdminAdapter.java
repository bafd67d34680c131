/*
 * Binds the admin's order list. Each row shows the creation time, the paid total, the trade number
 * with "order" removed, a status label, and a nested list of the order's items bound by
 * ShoppingOrderAdminItemAdapter. Taps on an item's name block inside the nested list and taps on
 * the row container both go to the one callback set through setItemOnClickInterface. Both pass the
 * tapped view and the outer row's position, never the nested item's position. That callback must
 * be set before rows are tapped, because both handlers call it without a check.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.CommodityOrderBean;
import com.lanterex.timeoftheark.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShoppingOrderAdminAdapter extends BaseQuickAdapter<CommodityOrderBean.DataBean.DataSetBean, BaseViewHolder> {
    private Context context;

    public ShoppingOrderAdminAdapter(Context context) {
        super(R.layout.shopping_order_admin_item);
        this.context = context;
    }

    /**
     * Holds the nested adapter created by the most recent bind. The listener at the end of convert
     * is attached to the adapter created in that same call.
     */
    private ShoppingOrderAdminItemAdapter shoppingOrderAdminItemAdapter;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommodityOrderBean.DataBean.DataSetBean item) {
        // A fresh, empty nested adapter is installed on every bind, so a row recycled from an
        // order with items shows none when the current order has no items.
        shoppingOrderAdminItemAdapter = new ShoppingOrderAdminItemAdapter(context);
        PublicUtils.setRecyclerViewAdapter(context, ((RecyclerView) helper.getView(R.id.order_shopping_rv)), shoppingOrderAdminItemAdapter, 1);
        helper.setText(R.id.order_shopping_time_tv, item.getCreateTime() + "");
        double d = (double) item.getPrice();
        // Price is in cents, shown with two decimals: 1250 shows "12.50" and 1200 shows "12.00".
        helper.setText(R.id.order_shopping_money_tv, "实付 ¥" + String.format(Locale.US, "%.2f", d / 100));
        // For example, trade number "order12345" shows as "单号：12345".
        helper.setText(R.id.shopping_item_order_tv, "单号：" + item.getTradeNum().replaceAll("order", ""));
        // Statuses 1 to 4 and 6 get fixed labels, and status 5 depends on the after-sale apply
        // status. Any other value leaves the label the recycled row last held.
        switch (item.getOrderStatus()) {
            case 1:
                helper.setText(R.id.shopping_item_type_tv, "等待买家付款");
                break;
            case 2:
                helper.setText(R.id.shopping_item_type_tv, "已下单");
                break;
            case 3:
                helper.setText(R.id.shopping_item_type_tv, "已发货");
                break;
            case 4:
                helper.setText(R.id.shopping_item_type_tv, "交易成功");
                break;
            case 5:
                // The apply status is read through its text form as a double and then cut to an
                // int, so 1 and 1.0 both match 1. Values 1 and 2 share a label. null or 0 shows
                // the processing label. Any other value leaves the label unchanged.
                if (item.getApplyStatus() != null) {

                    if ((int) Double.parseDouble(item.getApplyStatus() + "") == 0)
                        helper.setText(R.id.shopping_item_type_tv, "处理售后中");
                    else if ((int) Double.parseDouble(item.getApplyStatus() + "") == 1)
                        helper.setText(R.id.shopping_item_type_tv, "退款中");
                    else if ((int) Double.parseDouble(item.getApplyStatus() + "") == 2)
                        helper.setText(R.id.shopping_item_type_tv, "退款中");
                } else {
                    helper.setText(R.id.shopping_item_type_tv, "处理售后中");
                }
                break;
            case 6:
                helper.setText(R.id.shopping_item_type_tv, "交易关闭");
                break;
            default:
                break;
        }


        // Items are copied into a new list before setNewData, so adding or removing entries in the
        // nested adapter does not change the bean's list.
        if (item.getOrderItems().size() != 0) {
            shoppingOrderAdminItemAdapter = new ShoppingOrderAdminItemAdapter(context);
            PublicUtils.setRecyclerViewAdapter(context, ((RecyclerView) helper.getView(R.id.order_shopping_rv)), shoppingOrderAdminItemAdapter, 1);
            List<CommodityOrderBean.DataBean.DataSetBean.OrderItemsBean> list = new ArrayList<>();
            for (int i = 0; i < item.getOrderItems().size(); i++) {
                list.add(item.getOrderItems().get(i));
            }
            shoppingOrderAdminItemAdapter.setNewData(list);
        }

        // findViewById also matches the view it is called on, so when the tapped child is the name
        // block it is passed on itself. The position is the outer row's, not the nested item's.
        shoppingOrderAdminItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                itemOnClickInterface.onItemClick(view.findViewById(R.id.order_admin_item_name_ll), helper.getLayoutPosition());
            }
        });
        // The whole row container reports its own view with the outer row position.
        helper.getView(R.id.order_shopping_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickInterface.onItemClick(helper.getView(R.id.order_shopping_ll), helper.getLayoutPosition());
            }
        });
    }

    /**
     * This callback is typed with MyOrderActivityAdapter's interface, not the interface declared
     * in this class.
     */
    private MyOrderActivityAdapter.ItemOnClickInterface itemOnClickInterface;

    public void setItemOnClickInterface(MyOrderActivityAdapter.ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public interface ItemOnClickInterface {

        /**
         * 点击事件
         *
         * @param view
         * @param position
         */
        void onItemClick(View view, int position);

    }

}
