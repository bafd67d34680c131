/*
 * Posts a new text entry to a circle and loads the JOINEDLIST circle list, each reporting to a
 * BasaModel.CallBack. submitText sends a form map by POST, while getCircleData uses OkGoRequest's
 * cache-mode GET with only the token.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.JoinQuBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.ReleaseTextContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class ReleaseTextModel implements ReleaseTextContract.ReleaseTextModel {
    @Override
    public void submitText(String token, String content, String files, int circleId, int type, final BasaModel.CallBack callBack) {
        // Publishes text to a circle. The files string is sent under the key "files", so
        // attachments travel as that one string; type and circleId go as ints.
        Map<String,Object> param =new HashMap<>();
        param.put("token",token);
        param.put("content",content);
        // files is put without a null or empty check, so whatever the caller passes goes into the
        // map as given.
        param.put("files",files);
        param.put("circleId",circleId);
        param.put("type",type);
        // The reply is parsed as the generic PublicBean rather than as a type describing the new
        // entry.
        OkGoRequest.getInstance().postRequest(HttpUrl.RELEASE, param, PublicBean.class, "release", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void getCircleData(String token, final BasaModel.CallBack callBack) {
        // This is a cache-mode GET with only the token, and the result arrives as JoinQuBean.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.JOINEDLIST, token, JoinQuBean.class, "joinedlist", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }
}
