/*
 * Loads three lists, each with its own cache-mode POST whose only parameter is the token. PAYEDS
 * is parsed as CoursePayBean, SERIALPAYEDS as SerialPayBean and LIVEPAYEDS as LivePayBean. The
 * methods share no state, so they can run in any order or together. Each reports to its own
 * callback with either the parsed bean or just the error message.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.my.CoursePayBean;
import com.lanterex.timeoftheark.bean.my.LivePayBean;
import com.lanterex.timeoftheark.bean.my.SerialPayBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.HaveCourseContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class HaveCourseModel implements HaveCourseContract.HaveCourseModel {
    @Override
    public void getDataSuccess(String token, final BasaModel.CallBack callBack) {
        // The map holds only the token, which travels as a POST parameter rather than as the
        // separate token argument the GET-based models use.
        Map mapHome =   new HashMap();
        mapHome.put("token",token);
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.PAYEDS, mapHome, CoursePayBean.class,
                "payeds", new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }

                    @Override
                    public void onRequestError(String msg ,int code) {
                        callBack.onError(msg);
                    }
                });
    }

    @Override
    public void serialPayeds(String token, final BasaModel.CallBack callBack) {
        Map map = new HashMap();
        map.put("token",token);
        // The body is the same single token field as in getDataSuccess; only the URL, bean class
        // and tag change.
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.SERIALPAYEDS, map,
                SerialPayBean.class, "serialPayeds",
                new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }

                    @Override
                    public void onRequestError(String msg ,int code) {
                        callBack.onError(msg);
                    }
                });
    }

    @Override
    public void livePayeds(String token,final BasaModel.CallBack callBack) {
        Map map  = new HashMap();
        map.put("token",token);
        // Again a token-only body; the reply from LIVEPAYEDS is parsed into LivePayBean under the
        // tag "livePayeds".
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.LIVEPAYEDS,
                map,
                LivePayBean.class, "livePayeds", new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }

                    @Override
                    public void onRequestError(String msg ,int code) {
                        callBack.onError(msg);
                    }
                });
    }
}
