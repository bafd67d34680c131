/*
 * Creates, edits, deletes and lists live sessions by building request parameters and handing them
 * to the OkGoRequest singleton. Each reply is forwarded unchanged to the caller's
 * BasaModel.CallBack, and each failure is reduced to its message. submitText and editLive send the
 * same session fields, mapping headImagePath to indexImg, introduce to description and pwd to
 * password. Only submitText adds an attached item list, serialized as a JSON array. Deletion POSTs
 * with the id in both the path and the body, and the item lookup uses getRequestCacheMode with an
 * id appended to LIVELIST.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.CreationLiveContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreationLiveModel implements CreationLiveContract.CreationLiveModel {
    @Override
    public void submitText(String token, int liveTime, String name, String startDate, String startTime,
                           String headImagePath, double money, String introduce, int type, String pwd,
                           List<LiveItemVoBean.RefListBean> productIdStr, int teacherId, final BasaModel.CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("name", name);
        params.put("startDate", startDate);
        params.put("startTime", startTime);
        params.put("indexImg", headImagePath);
        params.put("money", money);
        params.put("description", introduce);
        params.put("type", type);
        params.put("password", pwd);
        params.put("liveTime", liveTime);
        params.put("teacherId", teacherId);
        JSONObject jsonObject = null;
        // A null or empty list leaves refList out of the body altogether. Otherwise each entry
        // becomes an object with refId and type, so two items give a two-element array.
        if (productIdStr != null && productIdStr.size() != 0) {
            JSONArray jsonArray = new JSONArray();
            // If a put throws, the exception is only printed, and the array built up to that point
            // is still added to the body.
            try {
                for (int i = 0; i < productIdStr.size(); i++) {
                    // A fresh object is made for each entry, so every array slot holds its own
                    // refId and type rather than sharing one object.
                    jsonObject = new JSONObject();
                    jsonObject.put("refId", productIdStr.get(i).getRefId());
                    jsonObject.put("type", productIdStr.get(i).getType());
                    jsonArray.put(jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The JSONArray object itself goes into the map, not a string form of it.
            params.put("refList", jsonArray);
        }

        OkGoRequest.getInstance().postRequest(HttpUrl.CREATELIVE, params, PublicBean.class, "createLive", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void deleteLive(final String token, int id, final BasaModel.CallBack callBack) {
        Map params = new HashMap();
        params.put("token", token);
        params.put("id", id);
        // The id is sent twice: appended to DELETELIVE and also as the id body field.
        OkGoRequest.getInstance().postRequest(HttpUrl.DELETELIVE + id, params, PublicBean.class, "deleteLive", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void editLive(final String token, int liveTime, int liveId, String name, String startDate,
                         String startTime, String headImagePath, double money, String introduce, int type,
                         String pwd, int teacherId, BasaModel.CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        // editLive sends the id in the body rather than the path, and it takes no item-list
        // parameter, so no refList is sent.
        params.put("id", liveId);
        params.put("name", name);
        params.put("startDate", startDate);
        params.put("startTime", startTime);
        params.put("indexImg", headImagePath);
        params.put("money", money);
        params.put("description", introduce);
        params.put("type", type);
        params.put("password", pwd);
        params.put("liveTime", liveTime);
        params.put("teacherId", teacherId);
        OkGoRequest.getInstance().postRequest(HttpUrl.EDITLIVE, params, PublicBean.class, "deitLive", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void itemList(final String token, int keShiId, final BasaModel.CallBack callBack) {
        // keShiId is appended straight to LIVELIST, and the reply is declared as
        // SelecteLiveShopBean.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.LIVELIST + keShiId, token, SelecteLiveShopBean.class, "liveList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }
}
