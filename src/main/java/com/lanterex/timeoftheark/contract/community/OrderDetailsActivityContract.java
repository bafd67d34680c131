/*
 * Declares order detail and lifecycle actions keyed by a String userId and an int orderId. They
 * cover buyer and merchant detail, confirming receipt or return, cancelling, deleting, reminding
 * and prepaying. All but orderPrepay take only those two values; orderPrepay adds serviceItem and
 * couponCode as Strings. Presenter methods repeat the model signatures without the CallBack.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.OrderDetailsBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface OrderDetailsActivityContract {
    interface OrderDetailsActivityModel extends BasaModel {
        /**
         * orderDetail and orderMerchatDetail take the same arguments and both deliver an
         * OrderDetailsBean, so the method chosen decides which detail is fetched.
         */
        void orderDetail(String userId, int orderId, CallBack callBack);

        void orderMerchatDetail(String userId, int orderId, CallBack callBack);

        void recievedConfirm(String userId, int orderId, CallBack callBack);

        void serviceCancel(String userId, int orderId, CallBack callBack);

        void orderCancel(String userId, int orderId, CallBack callBack);

        void orderDelete(String userId, int orderId, CallBack callBack);

        void orderPrepay(String userId, int orderId, String serviceItem, String couponCode, CallBack callBack);

        void orderRemind(String userId, int orderId, CallBack callBack);

        void returnedConfirm(String userId, int orderId, CallBack callBack);
    }

    interface OrderDetailsActivityView extends BasaIview {
        void orderDetail(OrderDetailsBean orderDetailsBean);

        void orderMerchatDetail(OrderDetailsBean orderDetailsBean);

        void recievedConfirm(PublicBean publicBean);

        void serviceCancel(PublicBean publicBean);

        void orderCancel(PublicBean publicBean);

        void orderDelete(PublicBean publicBean);

        /**
         * Of the actions, orderPrepay is the only one whose result is an OrderBean rather than a
         * PublicBean.
         */
        void orderPrepay(OrderBean orderBean);

        /**
         * The parameter is named orderBean but typed PublicBean, as in returnedConfirm.
         */
        void orderRemind(PublicBean orderBean);

        void returnedConfirm(PublicBean orderBean);
    }

    interface OrderDetailsActivityPresenter extends BasePresenter {
        void orderDetail(String userId, int orderId);

        void orderMerchatDetail(String userId, int orderId);

        void recievedConfirm(String userId, int orderId);

        void serviceCancel(String userId, int orderId);

        void orderCancel(String userId, int orderId);

        void orderDelete(String userId, int orderId);

        void orderPrepay(String userId, int orderId, String serviceItem, String couponCode);

        void orderRemind(String userId, int orderId);

        void returnedConfirm(String userId, int orderId);
    }
}
