/*
 * Loads wallet information and posts a withdrawal request, passing each outcome to a
 * BasaModel.CallBack. walletInfo uses OkGoRequest's cache-mode GET, while withdrawNew posts a map
 * holding only the token. Errors reach the caller as a message string, and the numeric code is not
 * forwarded.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.community.CircleKnowledgeBean;
import com.lanterex.timeoftheark.bean.community.WalletInfoBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.MoneyAdminContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 资产管理
 */
public class MoneyAdminModel implements MoneyAdminContract.MoneyAdminModel{
    @Override
    public void walletInfo(String token, final BasaModel.CallBack callBack) {
        // This goes through getRequestCacheMode rather than the plain getRequest used by most
        // other models here. The reply is parsed as WalletInfoBean.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.WALLETINFO, token, WalletInfoBean.class, "walletInfo", new OKGoCallBack() {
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
    public void withdrawNew(String token, final BasaModel.CallBack callBack) {
        Map<String,Object> param =new HashMap<>();
        param.put("token",token);
        // Only the token is posted and no amount is sent. The reply is parsed as
        // CircleKnowledgeBean.
        OkGoRequest.getInstance().postRequest(HttpUrl.WITHDRAWNO, param, CircleKnowledgeBean.class, "withdrawNo", new OKGoCallBack() {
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
