/*
 * Loads the data behind the shop's front page. shopData does a cached GET of the shop's base info,
 * and newMessage posts the token to fetch new messages. The two calls are independent and
 * asynchronous. Both report through the same callback shape: success with the parsed bean, failure
 * with the error string only.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.bean.community.ShopMessageBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.ShopAdminContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 店铺首页
 */
public class ShopAdminModel implements ShopAdminContract.ShopAdminModel {
    @Override
    public void shopData(String token, final BasaModel.CallBack callBack) {
        // The token is passed beside the URL rather than in a map. The reply is parsed as
        // ShopDataBean under the "baseinfo" tag.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.BASEINFO, token, ShopDataBean.class, "baseinfo", new OKGoCallBack() {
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

    @Override
    public void newMessage(String token, final BasaModel.CallBack callBack) {
        Map<String,Object> map = new HashMap<>();
        // The token is the only field in the body; the reply is parsed as ShopMessageBean.
        map.put("token",token);
        OkGoRequest.getInstance().postRequest(HttpUrl.NEWMESSAGE, map, ShopMessageBean.class, "newMessage", new OKGoCallBack() {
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
