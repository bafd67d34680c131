/*
 * Loads the teacher's profile as a TecherAdministratorBean for teacher management and relays
 * either the success data or the error message to the callback.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.TecherAdministratorContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

/**
 * @describe:老师管理Model
 */
public class TecherAdministratorModel implements TecherAdministratorContract.TecherAdministratorModel {

    @Override
    public void getDataSuccess(String token, final BasaModel.CallBack callBack) {
        // The token is passed directly as the request's second argument instead of in a parameter
        // map, unlike the POST calls in this package.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.TEACHERDATA, token, TecherAdministratorBean.class, "teacherData", new OKGoCallBack() {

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
