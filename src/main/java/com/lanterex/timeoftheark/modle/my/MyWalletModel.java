/*
 * Fetches the user's MyWalletBean with one cache-mode GET of HttpUrl.WALLET, passing the token
 * directly. The result goes to onSuccess and the error message to onError, and the status code is
 * dropped.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.my.MyWalletBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.MyWalletContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

public class MyWalletModel implements MyWalletContract.MyWalletModel {


    @Override
    public void getDataSuccess(String token, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.WALLET, token, MyWalletBean.class, "wallet", new OKGoCallBack() {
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
