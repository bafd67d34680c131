/*
 * The after-sales return form submits the return shipment's courier name and tracking number, and
 * loads the return's detail for an order. Results reach the view as a PublicBean for the
 * submission and an AddLocationBean3 for the detail.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean3;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 * 申请售后页面退货填写申请表的契约接口
 *
 */

public interface ReturnContract {
    interface ReturnView extends BasaIview {
        void serviceReturned(PublicBean bean);
        void returnedDetail(AddLocationBean3 bean);
    }

    interface ReturnModel extends BasaModel {
        /**
         * orderId is a String here, while ShopApplyAfterActivityContract passes orderId as an
         * int.
         */
        void serviceReturned(String token, String expressName, String expressNo, String orderId,CallBack callBack);
        void returnedDetail(String token, String orderId,CallBack callBack);
    }

    interface ReturnPresenter extends BasePresenter {
        /**
         * expressName and expressNo are adjacent Strings, so a swap still compiles; keep the
         * model's order.
         */
        void serviceReturned(String token, String expressName, String expressNo, String orderId);
        void returnedDetail(String token, String orderId);
    }


}
