/*
 * Issues the requests behind a user's lives and circles screen: two paged live lists, the circle
 * list, deleting a circle or a live, the liveTop action and the LIVENOTICE request. Every method
 * packs its arguments, calls the OkGoRequest singleton with a URL and an expected bean class, and
 * relays either onSuccess with the delivered object or onError with the message string. The class
 * holds no fields, so no state carries between calls.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.MyLiveRecyclerViewBean;
import com.lanterex.timeoftheark.bean.my.MyQuRecyclerViewBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.MyLiveQuContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class MyLiveQuModel implements MyLiveQuContract.MyLiveQuModel {
    @Override
    public void getDataSuccess(String token, int currPage, int pageSize, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        // Paged cache-mode POST to HttpUrl.LIVES; liveList sends the same fields and expects the
        // same MyLiveRecyclerViewBean, differing only in the URL.
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.LIVES, map, MyLiveRecyclerViewBean.class, "lives", new OKGoCallBack() {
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
    public void getQuDataSuccess(String mToken, final BasaModel.CallBack callBack) {
        // Takes no paging arguments, so only the token reaches the cache-mode GET of
        // HttpUrl.CIRCLE1.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.CIRCLE1, mToken, MyQuRecyclerViewBean.class, "quCirclel", new OKGoCallBack() {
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
    public void deleteQu(String mToken, int id, final BasaModel.CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token", mToken);
        // The circle id is appended to HttpUrl.DELETEQU as text; the body carries only the token.
        OkGoRequest.getInstance().postRequest(HttpUrl.DELETEQU + id, map, PublicBean.class, "deleteQu", new OKGoCallBack() {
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
    public void startLive(String token, int id, int value, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        // Here the id goes in the body under "liveId" and value under "noticeType" rather than in
        // the URL, against the fixed HttpUrl.LIVENOTICE address.
        map.put("token", token);
        map.put("liveId", id);
        map.put("noticeType", value);
        OkGoRequest.getInstance().postRequest(HttpUrl.LIVENOTICE, map, PublicBean.class, "liveNotice", new OKGoCallBack() {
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
    public void deleteLive(String token, int id, final BasaModel.CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token", token);
        // The id is sent twice, in the body under "id" and appended to the URL, so id 7 gives
        // HttpUrl.DELETELIVE ending in "7" plus a body field id=7.
        map.put("id", id);
        OkGoRequest.getInstance().postRequest(HttpUrl.DELETELIVE + id, map, PublicBean.class, "deleteLive", new OKGoCallBack() {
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
    public void liveTop(String token, int id, final BasaModel.CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token", token);
        // Id-suffixed URL with a token-only body, like deleteQu.
        OkGoRequest.getInstance().postRequest(HttpUrl.LIVETOP + id, map, PublicBean.class, "liveTop", new OKGoCallBack() {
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
    public void liveList(String token, int currPage, int pageSize, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        // Same parameters and result class as getDataSuccess, so both methods fill the same
        // MyLiveRecyclerViewBean shape for the caller.
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.LIVLIST, map, MyLiveRecyclerViewBean.class, "liveList", new OKGoCallBack() {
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
