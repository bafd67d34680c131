/*
 * Wraps the store activation flow's three requests: sending a code to a mobile number, checking an
 * activation code together with that code, and activating the store. activationCheck and
 * activationStore post identical bodies of token, activationCode, code and mobile. They differ
 * only in endpoint and request tag. Each passes the parsed bean to onSuccess and only the error
 * message to onError.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.StoreActivationContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class StoreActivationModel implements StoreActivationContract.StoreActivationModel {
    @Override
    public void activationCheck(String token, String activationCode, String code, String mobile, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("activationCode", activationCode);
        map.put("code", code);
        map.put("mobile", mobile);
        OkGoRequest.getInstance().postRequest(HttpUrl.CHECK, map, PublicBean.class, "check", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object u, String t) {
                callBack.onSuccess(u);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void ksSend(String token, String mobile, final BasaModel.CallBack callBack) {
        // The mobile number is appended to the URL without any encoding, and the reply is parsed
        // as LoginGetYzm.
        OkGoRequest.getInstance().getRequest(HttpUrl.KSSEND + mobile, token, LoginGetYzm.class, "ksSend", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object u, String t) {
                callBack.onSuccess(u);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void activationStore(String token, String activationCode, String code, String mobile, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("activationCode", activationCode);
        map.put("code", code);
        map.put("mobile", mobile);
        // Same body as activationCheck, sent to HttpUrl.STORE instead of HttpUrl.CHECK. The result
        // arrives as PublicBean.
        OkGoRequest.getInstance().postRequest(HttpUrl.STORE, map, PublicBean.class, "activationStore", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object u, String t) {
                callBack.onSuccess(u);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }
}
