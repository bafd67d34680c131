/*
 * Posts paged list queries and batch audit decisions for activities, comments and informs to the
 * server, each through the OkGoRequest singleton. The three list methods send token, currPage,
 * pageSize and search in a map, and the three audit methods send token, auditType and a list of
 * ids. Every method wraps the caller's BasaModel.CallBack in an OKGoCallBack that passes a
 * successful response through unchanged and reports a failure by its message only, so callers
 * never see the numeric error code or the toast text. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CommentBean;
import com.lanterex.timeoftheark.bean.community.QuContentBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.AuditContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditModel implements AuditContract.AuditModel {
    /**
     * Fetches one page of activities and parses the reply as QuContentBean, the same type
     * auditInformList uses, while auditCommentList expects CommentBean.
     */
    @Override
    public void auditActivityList(String token, int currPage, int pageSize, String search, final BasaModel.CallBack callBack) {
        // Each call builds a fresh map, so concurrent requests never share parameters, and search
        // is put even when null because HashMap accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        map.put("search", search);
        OkGoRequest.getInstance().postRequest(HttpUrl.ACTIVITYLIST, map, QuContentBean.class, "activityList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String toast) {
                callBack.onSuccess(response);
            }

            // The int code is dropped here, and only the message string reaches callBack.onError.
            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);

            }
        });
    }

    /**
     * Takes the same paging and search parameters as auditActivityList but posts to COMMENTLIST
     * and parses CommentBean.
     */
    @Override
    public void auditCommentList(String token, int currPage, int pageSize, String search, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        map.put("search", search);
        OkGoRequest.getInstance().postRequest(HttpUrl.COMMENTLIST, map, CommentBean.class, "commentList", new OKGoCallBack() {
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
     * Lists informs with the same paging map, sent to HttpUrl.INFORMLIST.
     */
    @Override
    public void auditInformList(String token, int currPage, int pageSize, String search, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        map.put("search", search);
        OkGoRequest.getInstance().postRequest(HttpUrl.INFORMLIST, map, QuContentBean.class, "informList", new OKGoCallBack() {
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
     * Applies one auditType to every id in the list in a single request; the List object itself
     * goes into the map, so its encoding is up to OkGoRequest, and an empty list is sent as it is.
     */
    @Override
    public void auditAuditActivity(String token, int auditType, List<Integer> ids, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("auditType", auditType);
        map.put("ids", ids);
        OkGoRequest.getInstance().postRequest(HttpUrl.AUDIT, map, PublicBean.class, "audit", new OKGoCallBack() {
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
     * Builds the same body as auditAuditActivity and sends it to HttpUrl.AUDITINFORM.
     */
    @Override
    public void auditAuditInform(String token, int auditType, List<Integer> ids, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("auditType", auditType);
        map.put("ids", ids);
        OkGoRequest.getInstance().postRequest(HttpUrl.AUDITINFORM, map, PublicBean.class, "auditInform", new OKGoCallBack() {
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
     * Builds the same body again and sends it to HttpUrl.AUDITCOMMENT; all three audit calls
     * expect a PublicBean in reply.
     */
    @Override
    public void auditAuditComment(String token, int auditType, List<Integer> ids, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("auditType", auditType);
        map.put("ids", ids);
        OkGoRequest.getInstance().postRequest(HttpUrl.AUDITCOMMENT, map, PublicBean.class, "auditComment", new OKGoCallBack() {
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
