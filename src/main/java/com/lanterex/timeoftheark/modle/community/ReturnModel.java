/*
 * Loads a return's details and submits the shipping data for a returned item, forwarding results
 * or error messages to the caller's callback. Both methods take orderId as a String, unlike the
 * int ids used elsewhere. returnedDetail appends it to the path. serviceReturned posts it as a
 * form field together with the express name and number.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean3;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.ReturnContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class ReturnModel implements ReturnContract.ReturnModel {
    @Override
    public void returnedDetail(String token, String orderId, final BasaModel.CallBack callBack) {
        // orderId is a String here, so it is concatenated as given with no number check; for
        // example, "88" ends the URL in "88". The reply is parsed as AddLocationBean3.
        OkGoRequest.getInstance().getRequest(HttpUrl.RETURNEDDETAIL + orderId, token, AddLocationBean3.class, "returnedDetail", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void serviceReturned(String token, String expressName, String expressNo, String orderId, final BasaModel.CallBack callBack) {
        Map<String,Object> param =new HashMap<>();
        param.put("token",token);
        // expressName and expressNo are sent as given, with no check for empty values. All four
        // values in this map are Strings.
        param.put("expressName",expressName);
        param.put("expressNo",expressNo);
        param.put("orderId",orderId);
        OkGoRequest.getInstance().postRequest(HttpUrl.SERVICERETURNED, param, PublicBean.class, "serviceReturned", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }
}
