/*
 * Loads the tag list, adds a new tag, and posts a createShop request, each through the OkGoRequest
 * singleton, with the result handed to the caller's BasaModel.CallBack. Both tag calls are GETs
 * through the cache-mode variant, with the token passed as a separate argument. createShop posts a
 * map of nine fields. Errors forward only the message text.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.TagBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.TagContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class TagModel implements TagContract.TagModel {
    /**
     * 标签
     *
     * @param token
     * @param callBack
     */
    @Override
    public void tagList(String token, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.TAGLIST, token, TagBean.class, "tagList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object u, String t) {
                callBack.onSuccess(u);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    /**
     * 添加标签
     *
     * @param token
     * @param tag
     * @param callBack
     */
    @Override
    public void addTag(String token, String tag, final BasaModel.CallBack callBack) {
        // The tag text is percent-encoded with Uri.encode before being appended as the tag query
        // parameter, so spaces or an ampersand in it do not break the URL. This request reuses the
        // request tag tagList.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.ADDTAG + "?tag=" + Uri.encode(tag), token, PublicBean.class, "tagList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object u, String t) {
                callBack.onSuccess(u);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }


    @Override
    public void createShop(String token, String description, String indexImg, int amount, int categoryId, String clientEnum, String name, int tcId, int type, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("description", description);
        map.put("indexImg", indexImg);
        map.put("amount", amount);
        map.put("categoryId", categoryId);
        map.put("clientEnum", clientEnum);
        map.put("name", name);
        map.put("tcId", tcId);
        map.put("type", type);
        OkGoRequest.getInstance().postRequest(HttpUrl.CREATESHOP, map, PublicBean.class, "createShop", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object u, String t) {
                callBack.onSuccess(u);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }
}
