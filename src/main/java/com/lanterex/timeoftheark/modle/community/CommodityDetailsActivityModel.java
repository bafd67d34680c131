/*
 * Fetches an item's detail, the cart count for an id, the user's address and the shop's base info,
 * and adds an item to the cart, all through OkGoRequest. The read calls are GET requests that pass
 * the token alongside the URL, with any id appended to the endpoint path. The add-to-cart call
 * posts a parameter map instead. Each method hands a success response unchanged to the
 * BasaModel.CallBack and reports a failure by its message only.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean;
import com.lanterex.timeoftheark.bean.community.CarCount;
import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.CommodityDetailsActivityContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class CommodityDetailsActivityModel implements CommodityDetailsActivityContract.CommodityDetailsActivityModel {
    @Override
    public void itemDetail(String token, int id, final BasaModel.CallBack callBack) {
        // The int id is appended in decimal, so id 305 yields ITEMDETAIL followed by "305".
        String url = HttpUrl.ITEMDETAIL + id;
        OkGoRequest.getInstance().getRequest(url, token, ShoppingDetailBean.class, "itemDetail", new OKGoCallBack() {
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
     * Posts the cart entry through the cache-mode request and expects a PublicBean in reply.
     */
    @Override
    public void itemCar(String token, int itemId, int skuId, int storeId, int total, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("itemId", itemId);
        // A skuId of -1 leaves the key out of the map entirely rather than sending -1, so itemId 8
        // with skuId -1 sends only token, itemId, storeId and total.
        if (skuId != -1) {
            map.put("skuId", skuId);
        }
        map.put("storeId", storeId);
        map.put("total", total);
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.ITEMCAR, map, PublicBean.class, "itemCar", new OKGoCallBack() {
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
    public void itemCarCount(String token, int id, final BasaModel.CallBack callBack) {
        // Appends the id to ITEMCARCOUNT and parses the reply as CarCount under the tag
        // "itemCount".
        String url = HttpUrl.ITEMCARCOUNT + id;
        OkGoRequest.getInstance().getRequest(url, token, CarCount.class, "itemCount", new OKGoCallBack() {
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
     * Takes no id and builds no map: the fixed ADREDDGET endpoint plus the token select the
     * addresses, which come back as AddLocationBean.
     */
    @Override
    public void addressGet(String token, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.ADREDDGET, token, AddLocationBean.class, "addressGet", new OKGoCallBack() {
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
     * Uses the cache-mode GET, unlike addressGet, and parses the reply as ShopDataBean.
     */
    @Override
    public void shopData(String token, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.BASEINFO, token, ShopDataBean.class, "baseinfo", new OKGoCallBack() {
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
