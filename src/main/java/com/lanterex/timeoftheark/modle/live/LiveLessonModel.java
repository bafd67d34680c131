/*
 * Backs a live-lesson screen with three independent requests: live detail, sign-up application and
 * post-live detail. Each is keyed by liveId and relays the result or error message to the caller's
 * BasaModel.CallBack, and the error code is discarded. The class implements a contract from the
 * community package even though it sits in the live package. Its sign-up body is identical to
 * LiveFragmentModel's, so a change to the APPLY form in one may need the same change in the other.
 */
package com.lanterex.timeoftheark.modle.live;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveDetilBean;
import com.lanterex.timeoftheark.bean.live.LiveEndBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.LiveLessonContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class LiveLessonModel implements LiveLessonContract.LiveLessonModel {
    @Override
    public void getLiveDetail(String token, int liveId, final BasaModel.CallBack callBack) {
        // Detail is keyed by liveId, uses the cache-mode GET and is parsed as LiveDetilBean.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.LIVEDETAIL + liveId, token, LiveDetilBean.class, "liveDetail", new OKGoCallBack() {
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
    public void singupApply(String token, String password, int type, int liveId, final BasaModel.CallBack callBack) {
        // The password, type and liveId are sent as given, with no check here, in the same
        // four-field form that LiveFragmentModel uses.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("password", password);
        map.put("type", type);
        map.put("liveId", liveId);
        OkGoRequest.getInstance().postRequest(HttpUrl.APPLY, map, PublicBean.class, "apply", new OKGoCallBack() {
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
    public void enddetail(String token, int liveId, final BasaModel.CallBack callBack) {
        // Uses the plain GET rather than the cache-mode one that getLiveDetail uses. For example,
        // liveId 6 requests HttpUrl.ENDDETAIL followed by "6" as LiveEndBean.class.
        OkGoRequest.getInstance().getRequest(HttpUrl.ENDDETAIL + liveId, token, LiveEndBean.class, "endDetail", new OKGoCallBack() {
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
