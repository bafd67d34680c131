/*
 * Fetches details for one shop with a cached GET on HttpUrl.SHOPDETAIL plus the shop id. It
 * forwards the parsed ShopDetailsBean or the error message to the callback.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.community.ShopDetailsBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.ShopDetailsContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

/**
 * 商户选择款式弹窗接口
 */
public class ShopDetailsModel implements ShopDetailsContract.ShopDetailsModel {
    @Override
    public void ksDetail(String token, String shopId, final BasaModel.CallBack callBack) {
        // shopId is a String appended as is. String concatenation turns a null into the text
        // "null" at the end of the URL.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.SHOPDETAIL + shopId, token, ShopDetailsBean.class, "ksDetail", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String message) {
                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);

            }
        });

    }
}
