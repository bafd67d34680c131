/*
 * Serves a live list screen. It fetches every live in one cache-mode GET, and it posts a sign-up
 * application for one live. Results and error messages go straight to the caller's
 * BasaModel.CallBack, and error codes are dropped. Neither call depends on the other, and no state
 * is kept.
 */
package com.lanterex.timeoftheark.modle.live;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.live.LiveFragmentContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class LiveFragmentModel implements LiveFragmentContract.LiveFragmentLoginModel {

    @Override
    public void getliveData(String token, final BasaModel.CallBack callBack) {
        // There is no id or paging, so the whole list comes from the single LIVEALL URL as
        // LiveBean.class.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.LIVEALL, token, LiveBean.class, "liveall", new OKGoCallBack() {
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
        // All four values, including the token, are sent as form fields to APPLY. The body and
        // result type match LiveLessonModel.singupApply.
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
}
