/*
 * Edits and reads a store's content and video license settings. authorityEdit posts the store id
 * with both license ints. authorityGet posts the token to a URL ending in the id and parses a
 * ShopQxBean. Both forward the result or the error text to the callback.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.ShopQxBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.ShopQxContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class ShopQxModel implements ShopQxContract.ShopQxModel {
    @Override
    public void authorityEdit(String token, int storeId, int contentLicense, int videoLicense, final BasaModel.CallBack callBack) {
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("storeId",storeId);
        // The two license values are sent as the ints given; no range is enforced here.
        map.put("contentLicense",contentLicense);
        map.put("videoLicense",videoLicense);

        OkGoRequest.getInstance().postRequest(HttpUrl.AUTHORITY, map, PublicBean.class, "authority", new OKGoCallBack() {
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
    public void authorityGet(String token, int id, final BasaModel.CallBack callBack) {
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        // The id is in the path rather than the body, so id 9 posts only the token to AUTHORITYGET
        // followed by "9". This read is made as a POST, not a GET.
        OkGoRequest.getInstance().postRequest(HttpUrl.AUTHORITYGET+id, map, ShopQxBean.class, "authorityGet", new OKGoCallBack() {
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
