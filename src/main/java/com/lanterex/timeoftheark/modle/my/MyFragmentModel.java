/*
 * Fetches the signed-in user's UserDataBean and a TecherAdministratorBean record, each through the
 * cache-mode GET of the OkGoRequest singleton with the token passed directly rather than in a map.
 * The two methods are independent, and neither needs the other to have run first. Results go to
 * the callback's onSuccess, and failures go to onError as a message only, without the status code.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.MyFragmentContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

public class MyFragmentModel implements MyFragmentContract.MyFragmentModel {
    @Override
    public void getUserData(String mToken, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.USERDATA, mToken, UserDataBean.class, "userData", new OKGoCallBack() {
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
    public void getTeacherData(String mToken, final BasaModel.CallBack callBack) {
        // Same call shape as getUserData, differing only in HttpUrl.TEACHERDATA and the expected
        // TecherAdministratorBean class.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.TEACHERDATA, mToken, TecherAdministratorBean.class, "teacherData", new OKGoCallBack() {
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
