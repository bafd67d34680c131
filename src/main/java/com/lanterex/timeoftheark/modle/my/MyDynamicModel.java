/*
 * Sends the network requests behind a user's dynamic posts: paging the post list and its comments,
 * the docllect and dolike actions with their cancels, posting a comment, deleting a post and the
 * addShare call. Each method builds its parameters, hands them with a target URL and an expected
 * bean class to the OkGoRequest singleton, and relays the outcome through the given
 * BasaModel.CallBack. The class holds no fields, so calls share no state and can be issued in any
 * order. The delivered object reaches onSuccess, and a failure reaches onError as its message
 * string only.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CommentsListBean;
import com.lanterex.timeoftheark.bean.community.CommunityCardRecyclerBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.MyDynamicContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class MyDynamicModel implements MyDynamicContract.MyDynamicModel {
    @Override
    public void getDataSuccess(String token, int currPage, int pageSize, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.DYNAMIC, map, CommunityCardRecyclerBean.class, "dynamic", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object o, String str) {
                // Only the delivered object is forwarded; the str argument is dropped here and in
                // every other success handler of this class.
                callBack.onSuccess(o);
            }

            @Override
            public void onRequestError(String str, int stateCode) {
                // stateCode is not passed on, so callers can tell failures apart only by the
                // message text.
                callBack.onError(str);
            }
        });
    }

    @Override
    public void docllect(String token, int activityId, final BasaModel.CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token", token);
        // The activity id is not a form field but is appended to the URL as text, so id 42 yields
        // HttpUrl.DOCLLECT with "42" at its end; only the token travels in the body.
        OkGoRequest.getInstance().postRequest(HttpUrl.DOCLLECT + activityId, map, PublicBean.class, "docllect", new OKGoCallBack() {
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
    public void dolike(String token, int activityId, final BasaModel.CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token", token);
        // Same token-only body and id-suffixed URL as docllect, against HttpUrl.DOLIKE.
        OkGoRequest.getInstance().postRequest(HttpUrl.DOLIKE + activityId, map, PublicBean.class, "dolike", new OKGoCallBack() {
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
    public void cancelDocllect(String token, int activityId, final BasaModel.CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token", token);
        // This class keeps no record of what is collected or liked, so any toggled state shown to
        // the user lives with the caller and should follow onSuccess.
        OkGoRequest.getInstance().postRequest(HttpUrl.CANCELDOCLLECT + activityId, map, PublicBean.class, "cancelDolike", new OKGoCallBack() {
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
    public void cancelDolike(String token, int activityId, final BasaModel.CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token", token);
        // Mirrors dolike with the same URL-suffix scheme against HttpUrl.CANCELDOLIKE.
        OkGoRequest.getInstance().postRequest(HttpUrl.CANCELDOLIKE + activityId, map, PublicBean.class, "cancelDolike", new OKGoCallBack() {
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
    public void getCommentsData(String token, int activityId, int currPage, int pageSize, int listTotal, final BasaModel.CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token", token);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        map.put("total", listTotal);
        // Combines both parameter styles: activityId is appended to the URL, while the paging
        // values and listTotal, sent under the key "total", go in the body of a cache-mode POST
        // expecting CommentsListBean.
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.COMMENTSLIST + activityId, map, CommentsListBean.class, "commentsList", new OKGoCallBack() {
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
    public void comments(String token, int activityId, String comment, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("activityId", activityId);
        map.put("comment", comment);
        // Unlike the id-suffixed actions, the activity id travels in the body under "activityId"
        // together with the comment text, against the fixed HttpUrl.COMMENTS address.
        OkGoRequest.getInstance().postRequest(HttpUrl.COMMENTS, map, PublicBean.class, "comments", new OKGoCallBack() {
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
    public void deleteDynamic(String token, int id, final BasaModel.CallBack callBack) {
        Map map = new HashMap<>();
        map.put("token", token);
        // The post id is appended to HttpUrl.DDYNAMICELETE, as with the other id-based actions.
        OkGoRequest.getInstance().postRequest(HttpUrl.DDYNAMICELETE + id, map, PublicBean.class, "dynamicDelete", new OKGoCallBack() {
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
    public void addShare(String token, int id, final BasaModel.CallBack callBack) {
        // Uses getRequest, which takes the token directly rather than in a map, with the id
        // appended to HttpUrl.ADDSHARE.
        OkGoRequest.getInstance().getRequest(HttpUrl.ADDSHARE + id, token, PublicBean.class, "addShare", new OKGoCallBack() {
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
