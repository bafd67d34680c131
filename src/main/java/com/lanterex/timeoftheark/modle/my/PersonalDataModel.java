/*
 * Loads and edits the user's profile. getUserData issues the same cache-mode GET of
 * HttpUrl.USERDATA as MyFragmentModel. changeDataSucess posts an avatar URL and a nick to
 * HttpUrl.USEREDIT. Each method relays the result or the error message through the given callback.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.PersonalDataContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class PersonalDataModel implements PersonalDataContract.PersonalDataModel {


    @Override
    public void getUserData(String token, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.USERDATA, token, UserDataBean.class, "userData", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object o, String str) {
                callBack.onSuccess(o);
            }

            @Override
            public void onRequestError(String str, int stateCode) {
                callBack.onError(str);
            }
        });
    }

    @Override
    public void changeDataSucess(String token, String url, String name, final BasaModel.CallBack callBack) {

        Map<String, Object> map = new HashMap<>();
        // Both avatar and nick are put in the map on every call, even when the caller passes an
        // unchanged value or null for one of them.
        map.put("token", token);
        map.put("avatar", url);
        map.put("nick", name);
        OkGoRequest.getInstance().postRequest(HttpUrl.USEREDIT, map, PublicBean.class, "userEdit", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object o, String str) {
                callBack.onSuccess(o);
            }

            @Override
            public void onRequestError(String str, int stateCode) {
                callBack.onError(str);
            }
        });
    }
}
