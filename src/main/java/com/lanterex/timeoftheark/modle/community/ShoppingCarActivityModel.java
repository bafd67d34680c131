/*
 * Handles a cart's items. itemCarList loads them with a cached GET by id. itemCarEdit sends an
 * edit as a GET whose path ends in a type and an id, and passes a JSON string along as a
 * parameter. Both report the parsed bean or the error string through the callback.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.ShoppingCarBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.ShoppingCarActivityContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

/**
 * 购物车列表
 */
public class ShoppingCarActivityModel implements ShoppingCarActivityContract.ShoppingCarActivityModel {
    @Override
    public void itemCarList(String token, int id, final BasaModel.CallBack callBack) {
        // Id 4 requests ITEMCARLIST followed by "4", and the reply is parsed as ShoppingCarBean.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.ITEMCARLIST + id, token, ShoppingCarBean.class, "itemCarList", new OKGoCallBack() {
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
    public void itemCarEdit(String token, String id, String jsonObjectString, String type, final BasaModel.CallBack callBack) {
        // Either branch yields ITEMCAREDIT, then type, a slash and id. For type "add" and id "4",
        // the path ends in "add/4".
        StringBuilder urlBuilder = new StringBuilder();
        if (jsonObjectString.equals("")){
            urlBuilder.append(HttpUrl.ITEMCAREDIT)
                    .append(type).append("/")
                    .append(id);
        }else {
            urlBuilder.append(HttpUrl.ITEMCAREDIT)
                    .append(type).append("/")
                    .append(id);
        }


        // jsonObjectString is handed to getParameterRequest together with the token. The reply is
        // parsed as PublicBean under the "itemCarEdit" tag.
        OkGoRequest.getInstance().getParameterRequest(urlBuilder.toString(), token, jsonObjectString, PublicBean.class, "itemCarEdit", new OKGoCallBack(){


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
