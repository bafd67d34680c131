/*
 * Lists system users a page at a time, removes one, and enables one, each through the shared
 * OkGoRequest singleton. Each call forwards the parsed bean, or the error message without its
 * code, to the caller's BasaModel.CallBack.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AdminUserBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.AdministratorSettingContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class AdministratorSettingModel implements AdministratorSettingContract.AdministratorSettingModel {
    @Override
    public void sysuserList(String token, int currPage, int pageSize, final BasaModel.CallBack callBack) {
        // currPage and pageSize are posted as given, and the reply is parsed as AdminUserBean.
        Map<String,Object>map=new HashMap<>();
        map.put("token",token);
        map.put("currPage",currPage);
        map.put("pageSize",pageSize);
        OkGoRequest.getInstance().postRequest(HttpUrl.SYSUSERLIST,map, AdminUserBean.class,"sysuserList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object s, String method) {
                callBack.onSuccess(s);
            }

            @Override
            public void onRequestError(String s, int code) {
                callBack.onError(s);
            }
        });
    }

    @Override
    public void removeUser(String token, String userId, final BasaModel.CallBack callBack) {
        // Removal is a GET with userId appended to the REMOVEUSER path, so userId "9" gives
        // REMOVEUSER+"9". The reply is parsed as PublicBean.
        OkGoRequest.getInstance().getRequest(HttpUrl.REMOVEUSER+userId,token, PublicBean.class,"removeUser", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object s, String method) {
                callBack.onSuccess(s);
            }

            @Override
            public void onRequestError(String s, int code) {
                callBack.onError(s);
            }
        });
    }

    @Override
    public void sysuserEnable(String token, String userId, final BasaModel.CallBack callBack) {
        // Enabling is a POST whose body carries only the token. The userId goes on the
        // SYSUSERENABLE path instead.
        Map<String,Object>map=new HashMap<>();
        map.put("token",token);
        OkGoRequest.getInstance().postRequest(HttpUrl.SYSUSERENABLE+userId,map, PublicBean.class,"sysuserEnable", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object s, String method) {
                callBack.onSuccess(s);
            }

            @Override
            public void onRequestError(String s, int code) {
                callBack.onError(s);
            }
        });
    }
}
