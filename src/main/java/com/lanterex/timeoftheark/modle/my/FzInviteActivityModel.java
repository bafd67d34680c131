/*
 * Requests one page of records from USERRECOS by posting token, currPage and pageSize through the
 * cache-mode POST of OkGoRequest. The reply is parsed as FzInviteBean and forwarded to the
 * callback; on failure only the error message is forwarded.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.my.FzInviteBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.FzInviteActivityContrct;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class FzInviteActivityModel implements FzInviteActivityContrct.FzInviteActivityModel {
    @Override
    public void homeRecos(String token, int currPage, int pageSize, final BasaModel.CallBack callBack) {
        Map map =new HashMap();
        map.put("token",token);
        map.put("currPage",currPage);
        map.put("pageSize",pageSize);

        // The tag "homeRecos" matches the method name rather than the USERRECOS constant. The
        // three values travel as POST parameters, not in the URL.
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.USERRECOS, map, FzInviteBean.class,
                "homeRecos", new OKGoCallBack() {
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
