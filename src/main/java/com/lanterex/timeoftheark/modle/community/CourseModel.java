/*
 * Sends a single POST to KSRENEWAL carrying the token, storeId and tcId, then relays the
 * PublicBean reply or the error message to the caller's BasaModel.CallBack.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.CoursePayContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class CourseModel implements CoursePayContract.CoursePayModel {
    @Override
    public void ksRenewal(final String token, final int storeId, final int tcId, final BasaModel.CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("storeId", storeId);
        params.put("tcId", tcId);
        // Both ids are sent as ints exactly as passed, with no check made here for zero or
        // negative values.
        OkGoRequest.getInstance().postRequest(HttpUrl.KSRENEWAL, params, PublicBean.class, "ksRenewal", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }
}
