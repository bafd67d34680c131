/*
 * Sends shop edits to the server. upDataShop posts changed base info for a shop by id, and
 * createShop posts the fields for a new shop, including amount, category and type. Each builds a
 * map that carries the token, posts it expecting a PublicBean, and relays success or the error
 * string through the callback.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.ShopMessageBaseContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 店铺编辑--基础信息
 */
public class ShopMessageBaseModel implements ShopMessageBaseContract.ShopMessageBaseModel {
    @Override
    public void upDataShop(String token, int id, String indexIng, String name, int tag, String description, final BasaModel.CallBack callBack) {
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("id",id);
        // The indexIng argument is stored under the key "indexImg", which is the name the request
        // body uses.
        map.put("indexImg",indexIng);
        map.put("name",name);
        map.put("tag",tag);
        map.put("description",description);

        // "updata" is passed to OkGoRequest as this request's tag. The error callback's second
        // argument is the int code, despite its name, and it is not passed on.
        OkGoRequest.getInstance().postRequest(HttpUrl.UPDATESHOP, map, PublicBean.class, "updata", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String message) {
                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String string, int error) {
                callBack.onError(string);
            }
        });
    }

    @Override
    public void createShop(String token, String description, String indexIng, int amount, int categoryId, String clientEnum, String name, int tcId, int type, final BasaModel.CallBack callBack) {
        // All nine fields are put unconditionally. A null String is stored in the map as a null
        // value rather than left out, which HashMap allows.
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("description",description);
        map.put("indexImg",indexIng);
        map.put("amount",amount);
        map.put("categoryId",categoryId);
        map.put("clientEnum",clientEnum);
        map.put("name",name);
        map.put("tcId",tcId);
        map.put("type",type);

        OkGoRequest.getInstance().postRequest(HttpUrl.CREATESHOP, map, PublicBean.class, "createShop", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String message) {
                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String string, int error) {
                callBack.onError(string);
            }
        });

    }


}
