/*
 * Declares four paged order and profit listings. Each presenter method mirrors its model method
 * minus the CallBack. Results go to same-named view methods as an OrderAdminBean, ShoppingSyBean,
 * OrderAdminLiveBean and CommodityOrderBean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.community.CommodityOrderBean;
import com.lanterex.timeoftheark.bean.community.OrderAdminBean;
import com.lanterex.timeoftheark.bean.community.OrderAdminLiveBean;
import com.lanterex.timeoftheark.bean.community.ShoppingSyBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * profitList and merchatOrders filter by a String tradeNum. profitItem and profitLive take only
 * page and size.
 */
public interface OrderAdminContract {

    interface OrderAdminModel extends BasaModel {
        /**
         * page and size are int and come before tradeNum; merchatOrders keeps the same order.
         */
        void profitList(String token, int page, int size, String tradeNum, CallBack callBack);

        /**
         * profitItem and profitLive have identical parameter lists, so only the method name
         * decides which listing is requested.
         */
        void profitItem(String token, int page, int size, CallBack callBack);

        void profitLive(String token, int page, int size, CallBack callBack);

        void merchatOrders(String token, int page, int size, String tradeNum, CallBack callBack);
    }

    interface OrderAdminView extends BasaIview {
        void profitList(OrderAdminBean orderAdminBean);

        void profitItem(ShoppingSyBean shoppingSyBean);

        void profitLive(OrderAdminLiveBean orderAdminLiveBean);

        void merchatOrders(CommodityOrderBean commodityOrderBean);

    }

    interface OrderAdminPresenter extends BasePresenter {
        void profitList(String token, int page, int size, String tradeNum);

        void profitItem(String token, int page, int size);

        void profitLive(String token, int page, int size);

        void merchatOrders(String token, int page, int size, String tradeNum);

    }
}
