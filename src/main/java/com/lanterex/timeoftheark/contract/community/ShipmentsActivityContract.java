/*
 * Filling in a shipment comes down to deliveryGoods, with the courier company, tracking number and
 * an int orderId. The model adds a CallBack and the view gets a PublicBean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * 填写发货单页面的契约接口
 */

public interface ShipmentsActivityContract {
    interface ShipmentsActivityView extends BasaIview {
        void deliveryGoods(PublicBean bean);
    }

    interface ShipmentsActivityModel extends BasaModel {
        /**
         * expressCompany and expressNumber are adjacent Strings, so swapping them compiles
         * unnoticed.
         */
        void deliveryGoods(String token, String expressCompany, String expressNumber, int orderId,CallBack callBack);

    }

    interface ShipmentsActivityPresenter extends BasePresenter {
        void deliveryGoods(String token, String expressCompany, String expressNumber, int orderId);
    }
}
