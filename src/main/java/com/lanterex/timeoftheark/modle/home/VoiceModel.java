/*
 * Provides the same five requests as OptimizationPlayModel, with the same endpoints, result
 * classes, labels and form keys. Each is one stateless call through OkGoRequest whose result or
 * message goes straight to the caller's BasaModel.CallBack. Because the bodies match, a change to
 * an endpoint or form key in one class may need the same change in the other.
 */
package com.lanterex.timeoftheark.modle.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.home.VoiceContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class VoiceModel implements VoiceContract.VoiceModel {
    @Override
    public void serialCollect(String token, int serialId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.SERIALCOLLECT + serialId, token, PublicBean.class, "serialCollect", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                // Passes only the message on, and the error code is lost at this point.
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

    @Override
    public void addPlay(String token, int courseId, int resourceType, String progressBar, final BasaModel.CallBack callBack) {
        // The form map is built fresh for each call, so the values from one progress report never
        // carry over into the next.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("courseId", courseId);
        // resourceType goes out under the key courseType, matching the key that
        // OptimizationPlayModel.addPlay uses.
        map.put("courseType", resourceType);
        map.put("progressBar", progressBar);
        // The token is carried in the form map because postRequest takes no separate token
        // argument.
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

    /**
     * Requests OptimizationBean.class, while the other four methods here use PublicBean.class.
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
     * courseId is appended to PLAYCOURSE with no separator. For example, 12 gives PLAYCOURSE
     * followed by "12".
     */
    @Override
    public void playCourse(String token, int courseId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.PLAYCOURSE + courseId, token, PublicBean.class, "playCourse", new OKGoCallBack() {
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
