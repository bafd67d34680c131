/*
 * Loads the FINDPRODUCT list through OkGoRequest's cache-mode GET and forwards the parsed
 * FindProductBean, or the error message, to the caller's callback.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.community.FindProductBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.OpenClassroomContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

public class OpenClassroomModel implements OpenClassroomContract.OpenClassroomModel {
    @Override
    public void findProduct(String token, final BasaModel.CallBack callBack) {
        // The token is the only input, and the numeric error code from the request is dropped
        // before the callback is reached.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.FINDPRODUCT, token, FindProductBean.class, "findProduct", new OKGoCallBack() {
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
