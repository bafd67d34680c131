/*
 * Sends address data to several endpoints through the shared OkGoRequest singleton. These are two
 * save-or-update posts that take identical fields, a GET of an address, a GET of a store's address
 * by storeId, and a service-audit post that nests an address object. Each call hands its parsed
 * bean, or only the error message, to the caller's BasaModel.CallBack. No state is kept, so the
 * calls can run in any order.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean2;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.AddLocationActivityContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddLocationActivityModel implements AddLocationActivityContract.AddLocationActivityModel {
    @Override
    public void addressSaveOrUpdate(String token, String cityCode, String detailAddr, String fullAddr, int id, String mobile, String receiver, String cityIndex, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("cityCode", cityCode);
        map.put("detailAddr", detailAddr);
        map.put("fullAddr", fullAddr);
        // An id of -1 leaves the id key out. Any other value, 0 included, is sent, so id 15 puts
        // "id":15.
        if (id!=-1) {
            map.put("id", id);
        }
        map.put("mobile", mobile);
        map.put("receiver", receiver);
        map.put("cityIndex", cityIndex);
        // This posts to ADDRESSSAVEORUPDATE and parses the reply as PublicBean.
        OkGoRequest.getInstance().postRequest(HttpUrl.ADDRESSSAVEORUPDATE, map, PublicBean.class, "addressSaveOrUpdate", new OKGoCallBack() {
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
    public void addressGet(String token, final BasaModel.CallBack callBack) {
        // This GET carries only the token and parses the reply as AddLocationBean.
        OkGoRequest.getInstance().getRequest(HttpUrl.ADREDDGET,token, AddLocationBean.class,"addressGet", new OKGoCallBack() {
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

    /**
     * Builds the same body as addressSaveOrUpdate, with the same -1 id rule, but posts it to
     * SAVEORUPDATE.
     */
    @Override
    public void saveOrUpdate(String token, String cityCode, String detailAddr, String fullAddr, int id, String mobile, String receiver, String cityIndex, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("cityCode", cityCode);
        map.put("detailAddr", detailAddr);
        map.put("fullAddr", fullAddr);
        if (id!=-1) {
            map.put("id", id);
        }
        map.put("mobile", mobile);
        map.put("receiver", receiver);
        map.put("cityIndex", cityIndex);
        OkGoRequest.getInstance().postRequest(HttpUrl.SAVEORUPDATE, map, PublicBean.class, "saveOrUpdate", new OKGoCallBack() {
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
    public void ShopAddressGet(String token, String storeId, final BasaModel.CallBack callBack) {
        // storeId is appended to the ADDRESSGET path. The reply is parsed as AddLocationBean2
        // under the tag "shoeAddressGet".
        OkGoRequest.getInstance().getRequest(HttpUrl.ADDRESSGET+storeId,token, AddLocationBean2.class,"shoeAddressGet", new OKGoCallBack() {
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

    /**
     * orderId and auditType are top-level fields. The address parts are nested under
     * storeAddressDTO with the same keys the save calls use: citycode→cityCode,
     * detailed→detailAddr, address→fullAddr, Mb→mobile, person→receiver.
     */
    @Override
    public void serviceAudit(String token, int orderId, int auditType, String citycode, String cityIndex, String detailed, String address,
                             String Mb, String person, final BasaModel.CallBack callBack) {
        Map<String,Object> map=new HashMap<>();
        map.put("token",token);
        map.put("orderId",orderId);
        map.put("auditType",auditType);
        JSONObject jsonObject=new JSONObject();
        // If a put throws, filling stops there, but the partly filled storeAddressDTO is still
        // added and posted.
        try {
            jsonObject.put("cityCode",citycode);
            jsonObject.put("cityIndex",cityIndex);
            jsonObject.put("detailAddr",detailed);
            jsonObject.put("fullAddr",address);
            jsonObject.put("mobile",Mb);
            jsonObject.put("receiver",person);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("storeAddressDTO",jsonObject);
        // This posts to SERVICEAUDIT and parses the reply as PublicBean.
        OkGoRequest.getInstance().postRequest(HttpUrl.SERVICEAUDIT, map,PublicBean.class,"serviceAudit", new OKGoCallBack() {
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
