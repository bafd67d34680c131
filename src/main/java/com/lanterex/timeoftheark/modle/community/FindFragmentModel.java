/*
 * Loads two independent lists, stores and products, each with a single getRequestCacheMode call
 * that takes only the token. The parsed reply is forwarded to the caller's BasaModel.CallBack, or
 * only the error message is passed on.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.community.FindFragmentBean;
import com.lanterex.timeoftheark.bean.community.FindProductBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.FindFragmentContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

public class FindFragmentModel implements FindFragmentContract.FindFragmentModel {

    @Override
    public void findStore(String token, final BasaModel.CallBack callBack) {
        // The store list is declared as FindFragmentBean. The tag is dropped in the callback, so
        // the caller can tell the two replies apart only by their object type.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.FINDSTORE, token,
                FindFragmentBean.class, "findStore", new OKGoCallBack() {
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
    public void findProduct(String token, final BasaModel.CallBack callBack) {
        // This has the same call shape as findStore, but it targets FINDPRODUCT with a
        // FindProductBean reply.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.FINDPRODUCT, token,
                FindProductBean.class, "findProduct", new OKGoCallBack() {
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
