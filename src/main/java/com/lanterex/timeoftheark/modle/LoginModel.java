/*
 * Model for login: it posts the phone login, requests a login code and fetches the user profile
 * through the OkGoRequest singleton. Each method wraps the caller's CallBack in an OKGoCallBack,
 * passing the parsed bean to onSuccess and only the error text to onError; the tag and the int
 * error type are dropped.
 */
package com.lanterex.timeoftheark.modle;

import com.lanterex.timeoftheark.bean.LoginBean;
import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.LoginContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;

import java.util.HashMap;
import java.util.Map;

/***
 * 模型层 处理业务逻辑
 */
public class LoginModel implements LoginContract.LoginModel {

    /**
     *
     * @param mobile
     * @param code
     * @param imei
     * @param callBack
     * 登录
     */
    @Override
    public void LoginUser(String mobile, String code,String imei,final CallBack callBack) {
        // Body fields are mobile, code and imei, plus deviceType, which is always the constant
        // Android.
        Map<String,Object> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("code",code);
        map.put("imei",imei);
        map.put("deviceType","Android");
        // The response is parsed as LoginBean before it reaches callBack.onSuccess.
        OkGoRequest.getInstance().postRequest(HttpUrl.LOGIN, map, LoginBean.class,"login", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                // The response is passed on as Object, so the receiver casts it to LoginBean
                // itself.
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }

    /**
     * @param mobile
     * @param callBack
     * 获取验证码
     */
    @Override
    public void YzmUser(String mobile,final CallBack callBack) {
        // The phone number is part of the path: mobile m gives GETYZM + m + /send. The token slot
        // is an empty string, and the result is parsed as LoginGetYzm.
        OkGoRequest.getInstance().getRequest(HttpUrl.GETYZM+mobile+"/send", "", LoginGetYzm.class,"getYzm", new OKGoCallBack() {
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
     * 获取用户信息
     */
    @Override
    public void getUserData(String token,final CallBack callBack) {
        // Unlike YzmUser this uses the cache-mode GET; token is passed through unchanged.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.USERDATA,token, UserDataBean.class, "userData", new OKGoCallBack() {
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
