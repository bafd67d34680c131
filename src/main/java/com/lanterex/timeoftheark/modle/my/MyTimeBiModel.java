/*
 * Handles coin purchase requests: coinPrepay posts an amount and trade type to HttpUrl.PREPAY and
 * expects an OrderBean. coinBanance fetches the balance through a cache-mode GET and expects
 * LoginGetYzm. Both hand their outcome to the caller's callback and keep no state, so they run
 * independently.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.MyTimeBiContrct;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class MyTimeBiModel implements MyTimeBiContrct.MyTimeBiModel {
    @Override
    public void coinPrepay(String token, int amount, String tradeType, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("amount", amount);
        map.put("tradeType", tradeType);
        // clientType is the literal "Android" on every prepay request; only amount, an int, and
        // tradeType vary with the caller.
        map.put("clientType", "Android");
        OkGoRequest.getInstance().postRequest(HttpUrl.PREPAY, map, OrderBean.class, "prepay", new OKGoCallBack() {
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

    @Override
    public void coinBanance(String token, final BasaModel.CallBack callBack) {
        // The balance response is expected as LoginGetYzm, the same class
        // RequestWithdrawalModel.userSend expects.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.BANANCE, token, LoginGetYzm.class, "banance", new OKGoCallBack() {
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
