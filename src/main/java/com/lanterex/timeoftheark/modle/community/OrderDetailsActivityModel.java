/*
 * Carries out actions on a single order. These are loading its details through two endpoints,
 * reminding, confirming receipt, cancelling, deleting, prepaying, cancelling an after-sales
 * request and confirming a return. Most actions are GETs that append the order id to an endpoint
 * and parse the reply as PublicBean, or as OrderDetailsBean for the two detail calls. orderPrepay
 * is the only POST, and it sends the id both on the path and in the form. Every method passes the
 * parsed data or the error message to the caller's BasaModel.CallBack.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.OrderDetailsBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.OrderDetailsActivityContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailsActivityModel implements OrderDetailsActivityContract.OrderDetailsActivityModel {
    @Override
    public void orderDetail(String token, int orderId, final BasaModel.CallBack callBack) {
        // The id is appended to ORDERDETAIL with no separator; for example, orderId 305 ends the
        // URL in "305". The reply is parsed as the full OrderDetailsBean.
        OkGoRequest.getInstance().getRequest(HttpUrl.ORDERDETAIL + orderId, token, OrderDetailsBean.class, "orderDetail", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void orderRemind(String token, int orderId, final BasaModel.CallBack callBack) {
        // The reminder, receipt, cancel and delete calls all share this shape: the id goes on the
        // path, the token goes alongside, and the reply is parsed as PublicBean.
        OkGoRequest.getInstance().getRequest(HttpUrl.ORDERREMIND + orderId, token, PublicBean.class, "orderRemind", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void recievedConfirm(String token, int orderId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.RECIEVED + orderId, token, PublicBean.class, "recievedConfirm", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void orderCancel(String token, int orderId, final BasaModel.CallBack callBack) {
        // Cancelling and the deletion below differ only in endpoint and tag. Neither method checks
        // the order's state before sending.
        OkGoRequest.getInstance().getRequest(HttpUrl.ORDERCANCEL + orderId, token, PublicBean.class, "orderCancel", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void orderDelete(String token, int orderId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.ORDERDELETE + orderId, token, PublicBean.class, "orderDelete", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void orderPrepay(String token, int orderId, String clientType, String tradeType, final BasaModel.CallBack callBack) {
        // The map is raw-typed, unlike the Map<String,Object> used by the other models, so the
        // compiler does not check its keys or values.
        Map map = new HashMap();
        map.put("token", token);
        // orderId is both a form field here and appended to the URL on the POST below, so it is
        // sent twice. For example, orderId 42 gives ORDERPREPAY plus "42" and also "orderId"=42.
        map.put("orderId", orderId);
        map.put("clientType", clientType);
        map.put("tradeType", tradeType);
        // The reply is parsed as OrderBean from the home bean package, not as a community bean.
        OkGoRequest.getInstance().postRequest(HttpUrl.ORDERPREPAY + orderId, map, OrderBean.class, "orderPrepay", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    //商家订单详情
    @Override
    public void orderMerchatDetail(String merchanTtoken, int orderId, final BasaModel.CallBack callBack) {
        // This takes its own token argument, merchanTtoken, and the ORDERDEMERCHAT endpoint, but
        // parses the same OrderDetailsBean type as orderDetail.
        OkGoRequest.getInstance().getRequest(HttpUrl.ORDERDEMERCHAT + orderId, merchanTtoken, OrderDetailsBean.class, "merchatdDtail", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    //取消售后申请
    @Override
    public void serviceCancel(String token, int orderId, final BasaModel.CallBack callBack) {
        // The value appended to CANCELSQ is the orderId parameter; no separate request id is
        // taken.
        OkGoRequest.getInstance().getRequest(HttpUrl.CANCELSQ + orderId, token, PublicBean.class, "serviceCancel", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    //退货确认
    @Override
    public void returnedConfirm(String token, int orderId, final BasaModel.CallBack callBack) {
        // Like the other GET actions, this sends no body, so the order id on the RETURNEDCONFIRM
        // path is the only identifier.
        OkGoRequest.getInstance().getRequest(HttpUrl.RETURNEDCONFIRM + orderId, token, PublicBean.class, "returnedConfirm", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }
}
