/*
 * Sends the withdrawal-related requests. submitWechat binds the account fields, submitMoney posts
 * a withdrawal to HttpUrl.WECHATWITHDRAW, getPhone reads a UserBean, userSend requests an SMS
 * code, and withdrawStore submits an amount with that code and a mobile number. Each method only
 * builds parameters and forwards the outcome. Any ordering, such as calling userSend before
 * withdrawStore so a code exists, is left to the caller.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.UserBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.RequestWithdrawalContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class RequestWithdrawalModel implements RequestWithdrawalContract.RequestWithdrawalModel {

    @Override
    public void submitMoney(String token, int amount, String wxNick, int type, final BasaModel.CallBack callBack) {

        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // amount is an int here and in withdrawStore, so callers cannot express fractional
        // amounts; type is a caller-supplied int sent as is.
        map.put("amount", amount);
        map.put("wxNick", wxNick);
        map.put("type", type);
        OkGoRequest.getInstance().postRequest(HttpUrl.WECHATWITHDRAW, map, PublicBean.class, "wxWithdraw", new OKGoCallBack() {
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
    public void submitWechat(String token, String openId, String wxId, String wxNick, final BasaModel.CallBack callBack) {
        Map<String,Object> map=new HashMap<>();
        map.put("token",token);
        // openId, wxId and wxNick are posted together to HttpUrl.USERWX, and none is checked for
        // null or empty before sending.
        map.put("openId",openId);
        map.put("wxId",wxId);
        map.put("wxNick",wxNick);
        OkGoRequest.getInstance().postRequest(HttpUrl.USERWX, map, PublicBean.class, "uesrWx", new OKGoCallBack() {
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
    public void withdrawStore(String token, int money, String type, String smSCode, String mobile, int selectType, final BasaModel.CallBack callBack) {
        Map<String,Object> map=new HashMap<>();
        // Parameter names differ from body keys: money becomes "amount", type becomes
        // "clientType", smSCode becomes "code" and selectType becomes "type", so this method's
        // String type is not the same field as submitMoney's int type.
        map.put("token",token);
        map.put("amount",money);
        map.put("clientType",type);
        map.put("code",smSCode);
        map.put("mobile",mobile);
        map.put("type",selectType);
        OkGoRequest.getInstance().postRequest(HttpUrl.WITHDRAWSTORE, map, PublicBean.class, "withdrawStore", new OKGoCallBack() {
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
    public void getPhone(String token, final BasaModel.CallBack callBack) {
         // Plain GET without the cache mode, with the token passed directly; the UserBean result
         // goes to onSuccess unchanged.
         OkGoRequest.getInstance().getRequest(HttpUrl.USERINFO, token,UserBean.class, "uesrInfo", new OKGoCallBack() {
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
    public void userSend(String token, String phone, String smsType, final BasaModel.CallBack callBack) {
        // smsType and phone become path segments, so smsType "x" with phone "123" yields
        // HttpUrl.USERSEND followed by "x/123"; neither value is encoded here, so a slash inside
        // one adds a segment.
        OkGoRequest.getInstance().getRequest(HttpUrl.USERSEND+smsType+"/"+phone, token,LoginGetYzm.class, "uesrSend", new OKGoCallBack() {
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
