/*
 * Sends the store's shipping-fee settings to the server and loads one saved entry back, each
 * through the shared OkGoRequest singleton. saveOrUpdate posts a form map, while itemDist fetches
 * by appending the id to the URL. Both hand their result to the caller's BasaModel.CallBack. On
 * success the parsed object is passed on; on error only the message is passed and the numeric code
 * is dropped.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.FreightSettingActivityBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.FreightSettingActivityContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 商家中心 运费设置
 */

public class FreightSettingActivityModel implements FreightSettingActivityContract.FreightSettingActivityModel {
    @Override
    public void saveOrUpdate(String token, int basePrice, int baseValue, int extraPrice, int extraValue, int id, int storeId, int type, final BasaModel.CallBack callBack) {
        Map<String,Object> param =new HashMap<>();
        param.put("token",token);
        param.put("basePrice",basePrice);
        param.put("baseValue",baseValue);
        param.put("extraPrice",extraPrice);
        param.put("extraValue",extraValue);
        // -1 means a new entry without id
        if(id!=-1){
            // Any id other than -1 is sent, including 0 and other negatives. For example, id 7
            // adds "id"=7, while id -1 leaves the key out of the map entirely.
            param.put("id",id);
        }

        param.put("storeId",storeId);
        param.put("type",type);

        // The reply is parsed as the generic PublicBean, not as a freight bean.
        OkGoRequest.getInstance().postRequest(HttpUrl.SAVEORUPDATA, param, PublicBean.class, "saveOrUpdate", new OKGoCallBack() {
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
    public void itemDist(String token, int id, final BasaModel.CallBack callBack) {
        // The id is joined straight onto DISTLIST with no separator, so that constant must end
        // where the id belongs; for example, id 5 ends the URL in "5". The token travels as its
        // own argument rather than in a map.
        OkGoRequest.getInstance().getRequest(HttpUrl.DISTLIST+id, token, FreightSettingActivityBean.class, "distList", new OKGoCallBack() {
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
