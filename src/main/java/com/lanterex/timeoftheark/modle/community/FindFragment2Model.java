/*
 * Runs five independent reads through the OkGoRequest singleton: the user's type, a paged store
 * list, recommendations, a join list and the managed-store data. Each method wraps the caller's
 * BasaModel.CallBack, so the parsed reply object is passed on unchanged and failures arrive as the
 * message only, with the flag dropped. Only findStore builds a parameter map, because it alone
 * takes paging values; the other four pass the token straight to a GET call. Nothing is stored
 * between calls, so the requests can run in any order.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.community.FindJoinListBean;
import com.lanterex.timeoftheark.bean.community.FindMyShopBean;
import com.lanterex.timeoftheark.bean.community.FindShopBean;
import com.lanterex.timeoftheark.bean.community.FindShopRecommendBean;
import com.lanterex.timeoftheark.bean.community.FindUserTypeBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.FindFragment2Contract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class FindFragment2Model implements FindFragment2Contract.FindFragment2Model {
    @Override
    public void findUser(final String token, final BasaModel.CallBack callBack) {
        // This is a plain getRequest, not the cache-mode variant that findUserManager uses.
        OkGoRequest.getInstance().getRequest(HttpUrl.FINDUSER, token, FindUserTypeBean.class,
                "findUser", new OKGoCallBack() {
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
    public void findStore(String token, int currPage, int pageSize, final BasaModel.CallBack callBack) {
        // currPage and pageSize are put as given with no bounds check, so the caller must supply
        // valid paging values.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);
        // This is the only POST in this class, and it uses postRequestCacheMode rather than
        // postRequest.
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.FINDSHOP, params, FindShopBean.class,
                "findStore", new OKGoCallBack() {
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
    public void userRecommend(String token, final BasaModel.CallBack callBack) {
        // The token is the only input, and the reply is declared as FindShopRecommendBean.
        OkGoRequest.getInstance().getRequest(HttpUrl.USERRECOMMEND, token, FindShopRecommendBean.class,
                "userRecommend", new OKGoCallBack() {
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
    public void joinList(String token, final BasaModel.CallBack callBack) {
        // The join list comes from KSJOINLIST as a plain GET, with the token as its only input.
        OkGoRequest.getInstance().getRequest(HttpUrl.KSJOINLIST, token, FindJoinListBean.class,
                "joinList", new OKGoCallBack() {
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
    public void findUserManager(String token, final BasaModel.CallBack callBack) {
        // This uses getRequestCacheMode, unlike findUser, userRecommend and joinList, which call
        // getRequest.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.FINDMANAGER, token, FindMyShopBean.class,
                "findUserManager", new OKGoCallBack() {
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
