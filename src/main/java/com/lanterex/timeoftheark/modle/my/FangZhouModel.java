/*
 * Loads the data for one screen with a single cache-mode GET of HttpUrl.HOME using the token. The
 * reply is parsed into FangzhouBean and passed to the caller's callback, or only the error message
 * is passed if the request fails.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.my.FangzhouBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.FangZhouContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

public class FangZhouModel implements FangZhouContract.FangZhouModel {
    @Override
    public void getDataSuccess(String token, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.HOME, token, FangzhouBean.class, "fangzhou",
                new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String tag) {
                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String msg,int code) {
                // The numeric code from OKGoCallBack is not passed on.
                callBack.onError(msg);
            }
        });
    }
}
