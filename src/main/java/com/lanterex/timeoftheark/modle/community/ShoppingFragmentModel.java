/*
 * Builds the shopping page's network requests: a store's item list, adding an item to the cart,
 * item detail and cart count. Each one goes to the shared OkGoRequest singleton along with the
 * bean class its response is parsed into. Every method passes the parsed response to the caller's
 * BasaModel.CallBack.onSuccess as a plain Object. On failure it passes only the message to onError
 * and drops the numeric code. No state is kept between calls, so they can be made in any order.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CarCount;
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.ShoppingFragmentBean;
import com.lanterex.timeoftheark.contract.community.ShoppingFragmentContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class ShoppingFragmentModel implements ShoppingFragmentContract.ShoppingFragmentModel {
    @Override
    public void itemList(String token, int currpage, int pagesize, int shopid, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("currPage", currpage);
        map.put("pageSize", pagesize);
        map.put("storeId", shopid);
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.ITEMLIST + shopid, map, ShoppingFragmentBean.class, "itemList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String tag) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void itemCar(String token, int itemid, int skuId, int storeid, int total, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("itemId", itemid);
        // A skuId of -1 marks an item without a chosen variant, so the key is left out of the body
        // rather than sent as -1. Any other value, including 0, is sent.
        if (skuId != -1) {
            map.put("skuId", skuId);
        }
        map.put("storeId", storeid);
        map.put("total", total);
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.ITEMCAR, map, PublicBean.class, "itemCar", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String tag) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void itemDetail(String token, int itemid, final BasaModel.CallBack callBack) {
        // The item id is appended to the URL, and the token is passed as its own argument rather
        // than in a body map. The result is parsed as ShoppingDetailBean.
        OkGoRequest.getInstance().getRequest(HttpUrl.ITEMDETAIL + itemid, token, ShoppingDetailBean.class, "itemDetail", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String tag) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    /**
     * 购物车数量
     *
     * @param token
     * @param shopId
     * @param callBack
     */
    @Override
    public void itemCarCount(String token, int shopId, final BasaModel.CallBack callBack) {
        // The shop id is appended to the URL, and the reply is parsed as CarCount under the
        // request tag itemCount.
        OkGoRequest.getInstance().getRequest(HttpUrl.ITEMCARCOUNT + shopId, token, CarCount.class, "itemCount", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String tag) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }
}
