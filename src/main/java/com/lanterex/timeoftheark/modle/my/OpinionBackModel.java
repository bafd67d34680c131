/*
 * Posts the user's text content with the token as form fields to HttpUrl.SUBMIT. The PublicBean
 * result or the error message is passed to the caller's callback.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.OpinionBackContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class OpinionBackModel implements OpinionBackContract.OpinionBackModel {
    @Override
    public void submitData(String token, String content, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // Content is put in the map as given; no length or emptiness check happens here, so an
        // empty string reaches the request layer unchanged.
        map.put("content", content);
        OkGoRequest.getInstance().postRequest(HttpUrl.SUBMIT, map, PublicBean.class, "submit", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object o, String str) {
                callBack.onSuccess(o);
            }
            @Override
            public void onRequestError(String str, int stateCode) {
                callBack.onError(str);
            }
        });
    }
}
