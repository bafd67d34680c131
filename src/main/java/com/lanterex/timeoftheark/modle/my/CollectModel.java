/*
 * Backs the favourites screens. It loads favourited courses, albums and a further list parsed as
 * MyCollecQuBean, and removes single entries by id. Every call goes through the OkGoRequest
 * singleton with a bean class and a tag, and relays the parsed reply or just the error message to
 * the caller's callback. The list loads in getDataSuccess and cllectList use the cache-mode GET,
 * while serialCollect and the removals use the plain GET. cancelDocllect is the only POST and
 * carries the token in its body. The methods share no state.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.CollectBean;
import com.lanterex.timeoftheark.bean.my.MyCollecQuBean;
import com.lanterex.timeoftheark.bean.my.SerialCollectBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.CollectContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class CollectModel implements CollectContract.CollectModel {
    @Override
    public void getDataSuccess(String token, final BasaModel.CallBack callBack) {
        // Cache-mode GET of COLLECTED that sends only the token and parses the reply into
        // CollectBean.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.COLLECTED, token, CollectBean.class,
                "collected", new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }

                    @Override
                    public void onRequestError(String msg ,int code) {
                        // The error code is not forwarded, only the message.
                        callBack.onError(msg);
                    }
                });
    }

    /**
     * 课程取消收藏
     * @param token
     * @param id
     * @param callBack
     */
    @Override
    public void cancelCollect(String token,int id,final BasaModel.CallBack callBack) {
        // id is appended to CANCEL, so id 15 requests CANCEL + "15"; the reply is parsed as
        // PublicBean.
        OkGoRequest.getInstance().getRequest(HttpUrl.CANCEL + id, token, PublicBean.class,
                "cancel", new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }

                    @Override
                    public void onRequestError(String msg ,int code) {
                        callBack.onError(msg);
                    }
                });
    }

    /**
     * 专辑收藏
     * @param token
     * @param callBack
     */
    @Override
    public void serialCollect(String token,final BasaModel.CallBack callBack) {
        // Unlike the other list loads, this one uses the plain GET rather than the cache-mode GET;
        // the reply is parsed into SerialCollectBean.
        OkGoRequest.getInstance().getRequest(HttpUrl.SERIALCOLLECTED, token, SerialCollectBean.class,
                "serialCollect", new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }
                    @Override
                    public void onRequestError(String msg ,int code) {
                        callBack.onError(msg);
                    }
                });
    }

    @Override
    public void serialCancel(String token,int id,final BasaModel.CallBack callBack) {
        // Built like cancelCollect, but id is appended to SERIALCANCEL and the tag is
        // "serialCancel".
        OkGoRequest.getInstance().getRequest(HttpUrl.SERIALCANCEL + id, token, PublicBean.class,
                "serialCancel", new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }
                    @Override
                    public void onRequestError(String msg ,int code) {
                        callBack.onError(msg);
                    }
                });
    }

    @Override
    public void cllectList(String token,final BasaModel.CallBack callBack) {
        // Cache-mode GET of CLLECTLIST with only the token; the reply is parsed into
        // MyCollecQuBean.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.CLLECTLIST,
                token,
                MyCollecQuBean.class,
                "cllectList"
                , new OKGoCallBack() {
                    @Override
                    public void onRequestSuccess(Object object, String tag) {
                        callBack.onSuccess(object);
                    }

                    @Override
                    public void onRequestError(String msg ,int code) {
                        callBack.onError(msg);
                    }
                });
    }

    @Override
    public void cancelDocllect(String token, int id,final BasaModel.CallBack callBack) {
        // Here the token goes in the POST body map rather than as a separate argument, and the id
        // goes in the URL. For example, id 4 posts {token} to CANCELDOCLLECT + "4".
        Map map =  new HashMap();
        map.put("token",token);
        // The tag passed for this request is "cancelDolike", and the reply is read as PublicBean.
        OkGoRequest.getInstance().postRequest(HttpUrl.CANCELDOCLLECT+id, map, PublicBean.class, "cancelDolike", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object bean, String tag) {
                callBack.onSuccess(bean);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }
}
