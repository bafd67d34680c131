/*
 * Backs teacher certification with three independent requests: fetching a code for a phone number,
 * posting the certification form, and loading the teacher's stored data. Each method hands its
 * request to the shared OkGoRequest instance and forwards the result unchanged to the caller's
 * callback. Nothing is kept between calls, so the methods have no required order within this
 * class.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.TeacherRzContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe:老师认证model
 */
public class TeacherRzModel implements TeacherRzContract.TeacherRzModel {

    @Override
    public void getYzmCode(String token, String phone, final BasaModel.CallBack callBack) {
        // The phone number is spliced into the path, so phone "123" yields HttpUrl.GETYZM +
        // "123/send" rather than being sent as a parameter.
        OkGoRequest.getInstance().getRequest(HttpUrl.GETYZM + phone + "/send", "", LoginGetYzm.class, "getYzm", new OKGoCallBack() {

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

    /**
     * Parameter names differ from the names sent: yzm goes as code, idzm as idFront, idfm as
     * idBackend, idSc as idHands, and certificate as type.
     */
    @Override
    public void submitTeacherData(String token, String idNum, String yzm, String idName, int idType, String idzm, String idfm, String idSc, int certificate, String agentCode, final BasaModel.CallBack callBack) {
        // The integer arguments idType and certificate are boxed into the map as Integer values,
        // not converted to strings.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("code", yzm);
        map.put("idType", idType);
        map.put("idFront", idzm);
        map.put("idBackend", idfm);
        map.put("realName", idName);
        map.put("idNum", idNum);
        map.put("idHands", idSc);
        map.put("type", certificate);
        map.put("agentCode", agentCode);
        OkGoRequest.getInstance().postRequest(HttpUrl.AUTHORIZE, map, PublicBean.class, "authorize", new OKGoCallBack() {

            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                // Only the message reaches the caller; the numeric code from the request layer is
                // dropped here, as in every other callback in this package.
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void getTeacherData(String token, final BasaModel.CallBack callBack) {
        // Uses the same endpoint, token argument, bean class and tag as TecherAdministratorModel
        // and TecherDataModel, so all three read the same teacher record.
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
