/*
 * Fetches a store's course list and a paged live list, each optionally narrowed by liveId. It also
 * posts a liveItemVo object that holds one liveId and a list of refId/type pairs. The two list
 * calls use the cache-mode variants of OkGoRequest, while itemEdit uses a plain post. All three
 * pass the parsed bean or the error message to the caller's BasaModel.CallBack, and no state is
 * shared between them.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddLiveShopBean;
import com.lanterex.timeoftheark.bean.community.AddLiveShoppingBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.AddLiveShopContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddLiveShopModel implements AddLiveShopContract.AddLiveShopModel {
    @Override
    public void courseList(String token, String liveId, String storeId, final BasaModel.CallBack callBack) {
        String url;
            // "-1" means no filter, so the URL is the path plus storeId only. Otherwise liveId is
            // sent as the liveId query value. A null liveId throws NullPointerException here.
            if (liveId.equals("-1")) {
                url = HttpUrl.COURSELISTLIVE+storeId;
            }else {
                url = HttpUrl.COURSELISTLIVE+storeId+"?liveId="+liveId;
            }
        // This is a cache-mode GET, parsed as AddLiveShopBean. storeId comes before the optional
        // query, so storeId "7" and liveId "3" give COURSELISTLIVE+"7?liveId=3".
        OkGoRequest.getInstance().getRequestCacheMode(url,token, AddLiveShopBean.class,"courseLiveList", new OKGoCallBack() {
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
    public void listLive(String token, String liveId, int currPage, int pageSize, final BasaModel.CallBack callBack) {
        // Paging goes in the POST body, with currPage and pageSize as given, while liveId goes in
        // the URL.
        Map<String,Object>map=new HashMap<>();
        map.put("token",token);
        map.put("currPage",currPage);
        map.put("pageSize",pageSize);
        String url;
        // Uses the same "-1" rule as courseList. Any other liveId becomes the liveId query
        // value.
        if (liveId.equals("-1")) {
            url = HttpUrl.LISTLIVE;
        }else {
            url = HttpUrl.LISTLIVE+"?liveId="+liveId;
        }
        // This is a cache-mode POST whose reply is parsed as AddLiveShoppingBean.
        OkGoRequest.getInstance().postRequestCacheMode(url,map, AddLiveShoppingBean.class,"listLive", new OKGoCallBack() {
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
     * A null liveItemVoBean posts only the token, with no liveItemVo key.
     */
    @Override
    public void itemEdit(String token, LiveItemVoBean liveItemVoBean, final BasaModel.CallBack callBack) {
        Map<String,Object>map=new HashMap<>();
        map.put("token",token);
        if (liveItemVoBean!=null) {
            JSONArray jsonReflist = new JSONArray();
            JSONObject jsonObLive = new JSONObject();
            // If a put throws, the catch leaves jsonObLive partly filled, for example with liveId
            // but no refList, and that partial object is still posted below.
            try {
                jsonObLive.put("liveId",liveItemVoBean.getLiveId());
                    // Each refList entry becomes one {refId, type} object, kept in list order.
                    // getRefList() must return a non-null list, or the loop throws a
                    // NullPointerException that the JSONException catch does not handle.
                    for (int j = 0; j < liveItemVoBean.getRefList().size(); j++) {
                        JSONObject jsonObLiveItem = new JSONObject();
                        jsonObLiveItem.put("refId", liveItemVoBean.getRefList().get(j).getRefId());
                        jsonObLiveItem.put("type", liveItemVoBean.getRefList().get(j).getType());
                        jsonReflist.put(jsonObLiveItem);
                    }
                jsonObLive.put("refList",jsonReflist);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put("liveItemVo",jsonObLive);
            }
        // The reply is parsed as PublicBean and tagged "liveItemEdit".
        OkGoRequest.getInstance().postRequest(HttpUrl.LIVEITEMEDIT, map, PublicBean.class,"liveItemEdit", new OKGoCallBack() {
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
