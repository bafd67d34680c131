/*
 * Edits and reads a teacher's public profile: one method posts a new avatar, display name and
 * description, and the other fetches the current record. Both forward only the response data or
 * the error message to the callback, so the edit hands back a PublicBean, and a caller that wants
 * the updated record must call getTeacherData afterwards.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.TecherDataContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe:老师资料model
 */
public class TecherDataModel implements TecherDataContract.TecherDataModel {

    @Override
    public void submitTeacherData(String token, String avatar, String name, String content, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("avatar", avatar);
        // The name argument is sent under the key nick and content under description, so this
        // edits display text and not the realName sent during certification.
        map.put("nick", name);
        map.put("description", content);
        OkGoRequest.getInstance().postRequest(HttpUrl.TEACHEREDIT, map, PublicBean.class, "teacherEdit", new OKGoCallBack() {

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

    @Override
    public void getTeacherData(String token, final BasaModel.CallBack callBack) {
        // This is the same request as TecherAdministratorModel.getDataSuccess, so changes to its
        // endpoint or bean must be kept in step across both.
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
