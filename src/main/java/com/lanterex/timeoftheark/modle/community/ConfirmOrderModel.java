/*
 * Builds the order, payment and cancel requests for courses, series and lives, and hands each one
 * to the OkGoRequest singleton. Every call is a POST except the balance lookup, which goes through
 * getRequestCacheMode. Each method wraps the caller's BasaModel.CallBack in an anonymous
 * OKGoCallBack. On success it passes the parsed data object on unchanged; on failure it passes
 * only the message and drops the numeric flag. No state is kept between calls, so the methods are
 * independent and can run in any order. Each call names a response class (OrderBean, PublicBean or
 * LoginGetYzm) and a string tag.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.home.ConfirmOrderContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class ConfirmOrderModel implements ConfirmOrderContract.ConfirmOrderModel {
    @Override
    public void submitOrder(final String token, final int amount, final int courseId, final int liveId, final BasaModel.CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("amount", amount);
        params.put("courseId", courseId);
        // A liveId of -1 means no live is attached, and the liveId key is then left out of the
        // body rather than sent as -1. For example, liveId 7 adds liveId=7, while -1 sends only
        // token, amount and courseId.
        if (liveId != -1) {
            params.put("liveId", liveId);
        }
        OkGoRequest.getInstance().postRequest(HttpUrl.COURSEPAY, params, OrderBean.class, "coursePay", new OKGoCallBack() {
            // The tag argument is ignored, so the callback gets the data object with no record of
            // which request produced it.
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                // The numeric flag is not passed on, so callers can only tell failures apart by
                // the message text.
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void livePay(String token, int amount, int liveId, BasaModel.CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("amount", amount);
        // The live id is sent under the courseId key, and no separate liveId field is added,
        // unlike submitOrder.
        params.put("courseId", liveId);
        OkGoRequest.getInstance().postRequest(HttpUrl.LIVEPAY, params, OrderBean.class, "livePay", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void cancelCourseIdPay(final String token, final int courseId, final BasaModel.CallBack callBack) {
        Map params = new HashMap();
        params.put("token", token);
        // The id goes in the URL path, appended directly to CANCELCOURSE; courseId 12 gives
        // CANCELCOURSE followed by "12". The body holds only the token, and the reply is declared
        // as PublicBean rather than OrderBean.
        OkGoRequest.getInstance().postRequest(HttpUrl.CANCELCOURSE + courseId, params, PublicBean.class, "cancelCourse", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void cancelLivePay(final String token, final int liveId, final BasaModel.CallBack callBack) {
        Map params = new HashMap();
        params.put("token", token);
        // This has the same shape as cancelCourseIdPay, but it targets CANCELLIVE with the live id
        // in the path.
        OkGoRequest.getInstance().postRequest(HttpUrl.CANCELLIVE + liveId, params, PublicBean.class, "cancelLive", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void serialPay(final String token, final int quantity, final int serialId, final int liveId, final BasaModel.CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        // A series purchase reuses the course field names: quantity goes under amount and the
        // series id under courseId. It follows the same -1 rule for liveId as submitOrder.
        params.put("amount", quantity);
        params.put("courseId", serialId);
        if (liveId != -1) {
            params.put("liveId", liveId);
        }
        OkGoRequest.getInstance().postRequest(HttpUrl.SERIALPAY, params, OrderBean.class, "prepay", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void coinBanance(String token, final BasaModel.CallBack callBack) {
        // The token is passed straight to getRequestCacheMode instead of going into a parameter
        // map, and the balance reply is declared as LoginGetYzm.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.BANANCE, token, LoginGetYzm.class, "banance", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void courseIospay(final String token, final int quantity, final int courseId, final int liveId, final BasaModel.CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("amount", quantity);
        params.put("courseId", courseId);
        if (liveId != -1) {
            params.put("liveId", liveId);
        }

        // The fields match submitOrder, including the -1 liveId rule, but they go to SJBPAY and
        // the reply is declared as PublicBean instead of OrderBean.
        OkGoRequest.getInstance().postRequest(HttpUrl.SJBPAY, params, PublicBean.class, "sjbPay", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void serialIospay(String token, int quantity, int serialId, int liveId, final BasaModel.CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("amount", quantity);
        params.put("courseId", serialId);
        if (liveId != -1) {
            params.put("liveId", liveId);
        }

        // This mirrors serialPay's fields, posted to SJBSERIAL with a PublicBean reply.
        OkGoRequest.getInstance().postRequest(HttpUrl.SJBSERIAL, params, PublicBean.class, "sjbSerial", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void liveIospay(String token, int quantity, int liveId, final BasaModel.CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("amount", quantity);
        // As in livePay, the live id is sent under courseId and no liveId key is added.
        params.put("courseId", liveId);
        OkGoRequest.getInstance().postRequest(HttpUrl.SJBLIVE, params, PublicBean.class, "sjbLive", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }
}
