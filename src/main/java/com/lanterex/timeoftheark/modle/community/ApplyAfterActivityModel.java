/*
 * Posts a service application for one order to APPLYSERVICE, carrying orderId, a reason text and a
 * type. It passes the parsed PublicBean, or only the error message, to the caller's
 * BasaModel.CallBack.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.ApplyAfterActivityContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class ApplyAfterActivityModel implements ApplyAfterActivityContract.ApplyAfterActivityModel {
    @Override
    public void orderApply(String token, int orderId, String resean, int type, final BasaModel.CallBack callBack) {
        Map<String,Object>map=new HashMap<>();
        map.put("token",token);
        map.put("orderId",orderId);
        // The body key is spelled "resean", so the reason text reaches the server under that exact
        // name. Changing the string changes the field the server receives.
        map.put("resean",resean);
        map.put("type",type);
        OkGoRequest.getInstance().postRequest(HttpUrl.APPLYSERVICE,map, PublicBean.class,"applyService", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object s, String method) {
                callBack.onSuccess(s);
            }

            @Override
            public void onRequestError(String s, int code) {
                callBack.onError(s);
            }
        });
    }
}
