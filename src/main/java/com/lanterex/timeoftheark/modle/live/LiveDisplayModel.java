/*
 * Collects every request a live-display screen makes: stream pull data, play count, teacher
 * recommendations, circle join, course and series detail, likes, gifts, coin balance, coin prepay
 * and the live's item list. Each method sends one request through OkGoRequest and relays success
 * data or the error message to the caller's BasaModel.CallBack. No state is kept between calls.
 * The methods differ only in HTTP verb, whether the cache-mode variant is used, how the id reaches
 * the server (URL suffix, query string or form field) and the result class.
 */
package com.lanterex.timeoftheark.modle.live;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddCircleJoinCircle;
import com.lanterex.timeoftheark.bean.home.CourseDetailBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.bean.live.LiveGiftBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.bean.live.TeacherContentBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.live.LiveDisplayContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class LiveDisplayModel implements LiveDisplayContract.LiveDisplayModel {
    /**
     * liveId is a String here, unlike the int ids in every other method of this class, and is
     * appended as given. The result type is LoginGetYzm.class.
     */
    @Override
    public void getPullFlow(String token, String liveId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.GETPULLFLOW + liveId, token, LoginGetYzm.class, "getPullflow", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    /**
     * This is a plain GET to PLAYNUMBER plus liveId, with PublicBean.class as the result type.
     */
    @Override
    public void playNumber(String token, int liveId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.PLAYNUMBER + liveId, token, PublicBean.class, "playNumber", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    /**
     * Requests TeacherContentBean.class for one live. For example, liveId 4 requests
     * HttpUrl.TEACHERRECOMMEDLIST followed by "4".
     */
    @Override
    public void teacherRecommendList(String token, int liveId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.TEACHERRECOMMEDLIST + liveId, token, TeacherContentBean.class, "teacherRecommendList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    /**
     * circleId goes in the URL while the form body carries only the token. The call uses the
     * cache-mode POST and AddCircleJoinCircle.class as the result type.
     */
    @Override
    public void joinCircle(String token, int circleId, final BasaModel.CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token", token);
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.JOIN + circleId, map, AddCircleJoinCircle.class, "join", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    /**
     * courseId is appended to COURSEDETAIL, and the result type is CourseDetailBean.class.
     */
    @Override
    public void getCourseDetail(String token, final int courseId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.COURSEDETAIL + courseId, token, CourseDetailBean.class, "courseDetail", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    /**
     * Matches the series-detail request in the home models, with the same endpoint, result class
     * and label.
     */
    @Override
    public void getOptimizationdetailData(String token, int serialId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.SERIALDETAIL + serialId, token, OptimizationBean.class, "serial", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    /**
     * The count goes in a query string built here. For example, liveId 3 and count 5 request
     * HttpUrl.LIVELIKE followed by "3?count=5". The result type is OptimizationBean.class.
     */
    @Override
    public void like(String token, int liveId,int count, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.LIVELIKE + liveId+"?count="+count, token, OptimizationBean.class, "liveLike", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    /**
     * Takes no id, so every call asks for the same URL through the cache-mode GET. The result type
     * is LiveGiftBean.class.
     */
    @Override
    public void giftList(String token, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.GIFTLIST, token, LiveGiftBean.class, "giftList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    /**
     * Like giftList, this takes no id and uses the cache-mode GET. The result type is
     * LoginGetYzm.class.
     */
    @Override
    public void coinBanance(String token, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.BANANCE, token, LoginGetYzm.class, "banance", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void giftGive(String token, int giftId, int liveId, int total, final BasaModel.CallBack callBack) {
        // All four values travel as form fields and none go in the URL. For example, giftId 2,
        // liveId 9 and total 3 send giftId=2, liveId=9 and total=3 to GIVELIVE.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("giftId", giftId);
        map.put("liveId", liveId);
        map.put("total", total);
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.GIVELIVE, map, PublicBean.class, "giveLive", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void coinPrepay(String token, int amount, String wXPAY, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("amount", amount);
        map.put("tradeType", wXPAY);
        // clientType is always the fixed "Android". Only amount and tradeType (taken from wXPAY)
        // change between calls. The reply is requested as OrderBean.class.
        map.put("clientType", "Android");
        // Uses plain postRequest, not the cache-mode variant that giftGive and joinCircle use.
        OkGoRequest.getInstance().postRequest(HttpUrl.PREPAY, map, OrderBean.class, "prepay", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void itemList(String token, int liveId, final BasaModel.CallBack callBack) {

        // Uses the cache-mode GET on LIVELIST plus liveId, with SelecteLiveShopBean.class as the
        // result type.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.LIVELIST + liveId, token, SelecteLiveShopBean.class, "liveList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });

    }
}
