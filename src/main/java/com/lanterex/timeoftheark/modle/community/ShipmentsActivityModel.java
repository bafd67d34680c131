/*
 * Posts a shipment for one order to HttpUrl.DELIVERY: the courier name, tracking number and order
 * id, along with the token. It then passes the PublicBean result or the error text to the caller's
 * callback.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.ShipmentsActivityContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class ShipmentsActivityModel implements ShipmentsActivityContract.ShipmentsActivityModel {
    @Override
    public void deliveryGoods(String token, String expressName, String expressNo, int orderId, final BasaModel.CallBack callBack) {
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("expressName",expressName);
        map.put("expressNo",expressNo);
        // The four values go out exactly as given, with no checks, under the keys shown here.
        map.put("orderId",orderId);

        OkGoRequest.getInstance().postRequest(HttpUrl.DELIVERY, map, PublicBean.class, "delivery", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String message) {
                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String error, int code) {
                // Only the error message reaches the caller; the int code is dropped.
                callBack.onError(error);

            }
        });

    }
}
