/*
 * Wraps the server calls behind one playback screen: playing a course, collecting or cancelling a
 * series, loading series detail and reporting play progress. Each method issues exactly one
 * request through the OkGoRequest singleton and returns at once. It forwards the outcome to the
 * caller's BasaModel.CallBack from inside an anonymous OKGoCallBack. No state is kept between
 * calls, so the methods can be called in any order. GET calls take the token as a separate
 * argument and put the id at the end of the URL. The single POST call carries the token inside its
 * form map instead.
 */
package com.lanterex.timeoftheark.modle.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.home.OptimizationPlayContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class OptimizationPlayModel implements OptimizationPlayContract.OptimizationPlayModel {
    /**
     * Serves as the template for every other method here: build the URL or form, pick a result
     * class and a string label, then relay both outcomes unchanged.
     */
    @Override
    public void playCourse(String token, int courseId, final BasaModel.CallBack callBack) {
        // The id is appended straight onto the endpoint. For example, courseId 12 requests
        // HttpUrl.PLAYCOURSE followed by "12". The reply is parsed as PublicBean.
        OkGoRequest.getInstance().getRequest(HttpUrl.PLAYCOURSE + courseId, token, PublicBean.class, "playCourse", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                // Hands data over as a plain Object without casting or checking it. The msg that
                // came with the success is not passed on.
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                // Only the message reaches the caller. The numeric code is dropped here, so a
                // caller cannot tell failure kinds apart by code.
                callBack.onError(msg);
            }
        });
    }

    /**
     * Mirrors serialCancel below except for the endpoint constant and the label. For example,
     * serialId 5 requests HttpUrl.SERIALCOLLECT followed by "5".
     */
    @Override
    public void serialCollect(String token, int serialId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.SERIALCOLLECT + serialId, token, PublicBean.class, "serialCollect", new OKGoCallBack() {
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
    public void serialCancel(String token, int serialId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.SERIALCANCEL + serialId, token, PublicBean.class, "serialCancel", new OKGoCallBack() {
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
     * Unlike the other methods here, this one requests OptimizationBean.class as its result type,
     * so the Object given to onSuccess comes from that request rather than from a PublicBean one.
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

    @Override
    public void addPlay(String token, int courseId, int resourceType, String progressBar, final BasaModel.CallBack callBack) {
        // postRequest has no separate token parameter, so the token travels as one more form field
        // beside the play data.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("courseId", courseId);
        // The resourceType parameter is sent under the key courseType. The parameter name and the
        // key differ, and changing the key changes what the server receives.
        map.put("courseType", resourceType);
        // progressBar is passed through as the caller's string, unparsed and unchecked.
        map.put("progressBar", progressBar);
        OkGoRequest.getInstance().postRequest(HttpUrl.ADDPLAY, map, PublicBean.class, "addplay", new OKGoCallBack() {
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
