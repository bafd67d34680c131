/*
 * Serves the community screen: it loads circles and a paged card feed, toggles collect and like on
 * a post, lists and adds comments, deletes a post, records a share and files a report, each as one
 * OkGoRequest call. The collect, like, cancel and delete calls append the post's int id to an
 * endpoint constant and post a map holding only the token, while the list and create calls put
 * their fields in the map. The circle, card and comment reads go through the cache-mode variants,
 * and the other calls use the plain ones. Every method forwards a success response unchanged to
 * the BasaModel.CallBack and an error by its message only, keeping no state between calls.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CommentsListBean;
import com.lanterex.timeoftheark.bean.community.CommunityCardRecyclerBean;
import com.lanterex.timeoftheark.bean.community.CommunityCircleRecyclerBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.CommunityFragmentContrct;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class CommunityFragmentModel implements CommunityFragmentContrct.CommunityFragmentModel {
    @Override
    public void getCircleData(String token, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequestCacheMode((HttpUrl.CIRCLE2), token, CommunityCircleRecyclerBean.class, "circle2", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String toast) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void getCardData(String token, int currPage, int pageSize, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        OkGoRequest.getInstance().postRequestCacheMode((HttpUrl.CARD), map, CommunityCardRecyclerBean.class, "card", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String toast) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);

            }
        });
    }

    @Override
    public void docllect(String token, int id, final BasaModel.CallBack callBack) {
        // A raw Map is used here, so the put calls compile with unchecked warnings; only the token
        // goes in the body because the id rides in the URL, so id 12 posts to DOCLLECT followed by
        // "12".
        Map map = new HashMap();
        map.put("token", token);
        OkGoRequest.getInstance().postRequest(HttpUrl.DOCLLECT + id, map, PublicBean.class, "docllect", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String toast) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void dolike(String token, int id, final BasaModel.CallBack callBack) {
        // Has the same shape as docllect, sent to DOLIKE.
        Map map = new HashMap();
        map.put("token", token);
        OkGoRequest.getInstance().postRequest(HttpUrl.DOLIKE + id, map, PublicBean.class, "dolike", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String toast) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void cancelDocllect(String token, int id, final BasaModel.CallBack callBack) {
        // Undoes a collect by posting the token to CANCELDOCLLECT with the id appended.
        Map map = new HashMap();
        map.put("token", token);
        OkGoRequest.getInstance().postRequest(HttpUrl.CANCELDOCLLECT + id, map, PublicBean.class, "cancelDolike", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String toast) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void cancelDolike(String token, int id, final BasaModel.CallBack callBack) {
        // Undoes dolike the same way, sent to CANCELDOLIKE.
        Map map = new HashMap();
        map.put("token", token);
        OkGoRequest.getInstance().postRequest(HttpUrl.CANCELDOLIKE + id, map, PublicBean.class, "cancelDolike", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String toast) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void getCommentsData(String token, int id, int currPage, int pageSize, int total, final BasaModel.CallBack callBack) {
        Map map = new HashMap();
        map.put("token", token);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        map.put("total", total);
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.COMMENTSLIST + id, map, CommentsListBean.class, "commentsList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String toast) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    /**
     * Adds a comment; the target post is named by activityId in the body, not appended to the URL
     * as in the per-post calls above.
     */
    @Override
    public void comments(String token, int activityId, String comment, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("activityId", activityId);
        map.put("comment", comment);
        OkGoRequest.getInstance().postRequest(HttpUrl.COMMENTS, map, PublicBean.class, "comments", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String toast) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);

            }
        });
    }

    @Override
    public void deleteDynamic(String token, int id, final BasaModel.CallBack callBack) {
        // Deletes a post by appending the id to DDYNAMICELETE, and again the body carries only the
        // token.
        Map map = new HashMap();
        map.put("token", token);
        OkGoRequest.getInstance().postRequest(HttpUrl.DDYNAMICELETE + id, map, PublicBean.class, "dynamicDelete", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String toast) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);

            }
        });
    }

    /**
     * Records a share with a GET to ADDSHARE plus the id, passing the token as a separate argument
     * rather than in a map.
     */
    @Override
    public void addShare(String token, int id, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.ADDSHARE + id, token, PublicBean.class, "addShare", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String toast) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);

            }
        });
    }


    /**
     * Files a report on a post, posting activityId and informCause as given; a null cause is still
     * put, since HashMap accepts null values.
     */
    @Override
    public void report(String token, int activityId, String informCause, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("activityId", activityId);
        map.put("informCause", informCause);
        OkGoRequest.getInstance().postRequest(HttpUrl.REPORT, map, PublicBean.class, "report", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String toast) {
                callBack.onSuccess(response);

            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);

            }
        });
    }

}
