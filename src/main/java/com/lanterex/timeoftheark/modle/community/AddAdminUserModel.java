/*
 * Model with two admin profile updates. Both build the same form (token, account, avatar,
 * describe, id, realName) and POST it through the OkGoRequest singleton to different endpoints.
 * Both parse the reply as PublicBean and relay it to the caller's CallBack, passing only the error
 * text on failure.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.AddAdminUserContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;

import java.util.HashMap;
import java.util.Map;

public class AddAdminUserModel implements AddAdminUserContract.AddAdminUserModel {

    /**
     * 管理员修改资料
     */
    @Override
    public void sysuserAdd(String token, String account, String avatar, String describe,
                           int id, String realname, CallBack callBack) {
        // The token goes in the body here, not as a separate request argument as in the GET calls
        // of the other models.
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("account",account);
        map.put("avatar",avatar);
        map.put("describe",describe);
        // id is boxed to Integer because the map holds Object values.
        map.put("id",id);
        // The parameter realname is sent under the key realName; renaming the key changes what the
        // server receives.
        map.put("realName",realname);
        OkGoRequest.getInstance().postRequest(HttpUrl.SYSUSERADD,map, PublicBean.class,"sysuserAdd", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }

    /**
     * 管理员中台修改里面的管理员资料
     */
    @Override
    public void updateAdmin(String token, String account, String avatar, String describe,
                           int id, String realname, CallBack callBack) {
        // Same body as sysuserAdd; only the URL UPDATEADMIN and the tag updateAdmin differ, so a
        // field change has to be made in both methods.
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("account",account);
        map.put("avatar",avatar);
        map.put("describe",describe);
        map.put("id",id);
        map.put("realName",realname);
        OkGoRequest.getInstance().postRequest(HttpUrl.UPDATEADMIN,map, PublicBean.class,"updateAdmin", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }

}
