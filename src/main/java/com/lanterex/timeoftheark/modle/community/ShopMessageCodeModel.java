/*
 * Reads and saves a shop's QR code card. qrcodeInfo does a cached GET by id into a CodeBean, and
 * qrCodeEdit posts the card fields to HttpUrl.CODEEDIT. Both report asynchronously through the
 * callback, with the bean or the error message.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CodeBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.ShopMessageCodeContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 店铺编辑-----店铺二维码
 */
public class ShopMessageCodeModel implements ShopMessageCodeContract.ShopMessageCodeModel {
    @Override
    public void qrcodeInfo(String token,int id, final BasaModel.CallBack callBack) {
        // Id 3 requests CODE followed by "3", and the reply is parsed as CodeBean under the "code"
        // tag.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.CODE+id, token, CodeBean.class, "code", new OKGoCallBack() {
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
    public void qrCodeEdit(String token, int creatorId, String groupName, String hint, String qrimg, String slogan, int storeId, int id, int type, String wxId, final BasaModel.CallBack callBack) {
        // The qrimg argument goes under "qrImg"; the other fields use their own names. creatorId,
        // storeId and type are always sent, even when zero.
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("creatorId",creatorId);
        map.put("groupName",groupName);
        map.put("hint",hint);
        map.put("qrImg",qrimg);
        map.put("slogan",slogan);
        map.put("storeId",storeId);
        // -1 is the sentinel for no id. With id -1 the key is left out of the body; with id 5 the
        // body carries "id" set to 5.
        if (id != -1){
            map.put("id",id);
        }
        map.put("type",type);
        map.put("wxId",wxId);

        OkGoRequest.getInstance().postRequest(HttpUrl.CODEEDIT, map, PublicBean.class, "codeEdit", new OKGoCallBack() {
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
