/*
 * Talks to the server about a live room's linked items. itemList fetches the list with a cached
 * GET whose URL ends in the room id. itemEdit posts an edit of the room's links. Both hand the
 * parsed bean or the error string straight to the caller's BasaModel.CallBack, and drop the
 * numeric error code and the success message.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.SelecteLiveShopContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelecteLiveShopModel implements SelecteLiveShopContract.SelecteLiveShopModel {
    @Override
    public void itemList(String token, int id, final BasaModel.CallBack callBack) {
        // The id is appended to HttpUrl.LIVELIST, so id 12 requests LIVELIST followed by "12". The
        // reply is parsed as SelecteLiveShopBean under the "liveList" tag.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.LIVELIST + id, token, SelecteLiveShopBean.class, "liveList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String message) {
                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void itemEdit(String token, LiveItemVoBean liveItemVo, final BasaModel.CallBack callBack) {
        // The token always goes in the body. When liveItemVo is null, only the token is posted and
        // no liveItemVo key is sent.
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        if (liveItemVo != null){
            JSONArray jsonArray = new JSONArray();//jsonArray--关联列表
            JSONObject liveItemObject = new JSONObject();//直播间编辑信息liverItemVo
            JSONObject refObject;
            try {
                liveItemObject.put("liveId",liveItemVo.getLiveId());
                // Each ref becomes an object with "refId" and "type", kept in list order, so two
                // refs give an array of two objects.
                for (int i = 0; i < liveItemVo.getRefList().size(); i++) {
                    refObject = new JSONObject();
                    refObject.put("refId",liveItemVo.getRefList().get(i).getRefId());
                    refObject.put("type",liveItemVo.getRefList().get(i).getType());
                    jsonArray.put(refObject);
                }
                liveItemObject.put("refList",jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put("liveItemVo",liveItemObject);
        }

        OkGoRequest.getInstance().postRequest(HttpUrl.LIVEITEMEDIT, map, PublicBean.class, "liveItemEdit", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String message) {
                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }
}
