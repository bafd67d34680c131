/*
 * Sends the user's WeChat binding details to the server in one POST and relays the outcome to the
 * caller's callback; the class keeps no state between calls.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.SettingContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe:微信绑定
 */
public class SettingModel implements SettingContract.SettingModel {

    @Override
    public void submitWechat(String token, String openId, String wxId, String wxNick, final BasaModel.CallBack callBack) {
        // The keys are the names the request sends, and the four arguments go in unchanged, so a
        // null argument is stored in the map as a null value.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("openId", openId);
        map.put("wxId", wxId);
        map.put("wxNick", wxNick);
        OkGoRequest.getInstance().postRequest(HttpUrl.USERWX, map, PublicBean.class, "uesrWx", new OKGoCallBack() {

            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });

    }
}
