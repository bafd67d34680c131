/*
 * Declares the order-confirmation contract in three layers. The view receives result beans, the
 * model takes a token, request arguments and a CallBack, and the presenter takes the model's
 * arguments without the CallBack. Each operation has the same name in all three layers, so adding
 * one means adding it to each. submitOrder, livePay and serialPay deliver an OrderBean to the
 * view. The Iospay and cancel calls deliver a PublicBean, and coinBanance delivers a LoginGetYzm.
 */
package com.lanterex.timeoftheark.contract.home;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface ConfirmOrderContract {
    interface ConfirmOrderView extends BasaIview {
        //订单确认
        void submitOrder(OrderBean orderBean);

        //直播间订单
        void livePay(OrderBean orderBean);

        void liveIospay(PublicBean orderBean);

        void serialIospay(PublicBean orderBean);

        void courseIospay(PublicBean orderBean);

        //取消掉单
        void cancelLivePay(PublicBean orderBean);

        void cancelCourseIdPay(PublicBean orderBean);

        //专栏订单
        void serialPay(OrderBean orderBean);

        /**
         * This is the only view callback typed LoginGetYzm rather than OrderBean or PublicBean.
         */
        void coinBanance(LoginGetYzm orderBean);
    }

    interface ConfirmOrderModel extends BasaModel {
        //订单确认
        void submitOrder(String token, int id, int type, int buyer, CallBack callBack);

        //直播间订单
        void livePay(String token, int lid, int quantity, CallBack callBack);

        void liveIospay(String token, int id, int order, CallBack callBack);

        /**
         * serialIospay and courseIospay take a quantity besides id and order, while liveIospay
         * takes only id and order.
         */
        void serialIospay(String token, int id, int order, int quantity, CallBack callBack);

        void courseIospay(String token, int id, int order, int quantity, CallBack callBack);

        //取消掉单
        void cancelLivePay(String token, int id, CallBack callBack);

        void cancelCourseIdPay(String token, int id, CallBack callBack);

        //专栏订单
        void serialPay(String token, int cid, int serialCycle, int quantity, CallBack callBack);

        /**
         * coinBanance needs only the token; every other model call here also takes an id or other
         * numeric arguments.
         */
        void coinBanance(String token, CallBack callBack);
    }

    interface ConfirmOrderPresenter extends BasePresenter {
        //订单确认
        void submitOrder(String token, int id, int type, int buyer);

        //直播间订单
        void livePay(String token, int lid, int quantity);

        void liveIospay(String token, int id, int order);

        void serialIospay(String token, int id, int order, int quantity);

        void courseIospay(String token, int id, int order, int quantity);

        //取消掉单
        void cancelLivePay(String token, int id);

        void cancelCourseIdPay(String token, int id);

        //专栏订单
        void serialPay(String token, int cid, int serialCycle, int quantity);

        void coinBanance(String token);
    }
}
