/*
 * Fetches the classroom list with a cache-mode GET of JOINLIST using the token. The reply is
 * parsed into FindFragmentBean from the community bean package and handed to the caller's
 * callback, or only the error message is handed on if the request fails.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.community.FindFragmentBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.MyClassroomContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

/**
 * 我的教室
 */
public class MyClassroomModel implements MyClassroomContract.MyClassroomModel {
    @Override
    public void findStore(String token, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.JOINLIST,
                token,FindFragmentBean.class,
                "joinList", new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }

                    @Override
                    public void onRequestError(String msg ,int code) {
                        callBack.onError(msg);
                    }
                });
    }
}
