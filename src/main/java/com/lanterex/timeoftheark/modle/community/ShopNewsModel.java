/*
 * Fetches the shop's notification list by posting just the token to HttpUrl.NOTIFYALLLIST. It then
 * passes the parsed ShopNewsBean or the error text to the callback.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.community.ShopNewsBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.ShopNewsContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息列表
 */
public class ShopNewsModel implements ShopNewsContract.ShopNewsModel {
    @Override
    public void notifyAllList(String token, final BasaModel.CallBack callBack) {
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        // There are no paging fields, so the body holds only the token. "notifyAllList" is passed
        // to OkGoRequest as the request tag.
        OkGoRequest.getInstance().postRequest(HttpUrl.NOTIFYALLLIST, map, ShopNewsBean.class, "notifyAllList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String message) {
                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });

    }
}
