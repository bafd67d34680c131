/*
 * Sends the order page's requests: fetching saved addresses, asking the shipping cost for a set of
 * cart items, and placing a prepaid order. The two calls that carry items turn the List of
 * ItemsBean into an org.json JSONArray before posting. Each element holds itemId, an optional
 * skuId and total. The freight call sends the array under orderItemVos and the order call under
 * items. Results reach the BasaModel.CallBack as an untyped Object, and errors forward only the
 * message. No fields are held, so the calls are independent.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.community.AddLocationBean;
import com.lanterex.timeoftheark.bean.community.ItemsBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.ShoppingOrderActivityContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingOrderActivityModel implements ShoppingOrderActivityContract.ShoppingOrderActivityModel {
    /**
     * 地址页面
     *
     * @param token
     * @param callBack
     */
    @Override
    public void addressGet(String token, final BasaModel.CallBack callBack) {
        // Only the token is sent, with no paging arguments, and the reply is parsed as
        // AddLocationBean.
        OkGoRequest.getInstance().getRequest(HttpUrl.ADREDDGET, token, AddLocationBean.class, "addressGet", new OKGoCallBack() {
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
     * 下单支付
     *
     * @param token
     * @param amount
     * @param distId
     * @param items
     * @param remark
     * @param storeId
     * @param tradeType
     * @param extra
     * @param liveId
     * @param callBack
     */
    @Override
    public void itemPrepay(String token, int amount, int distId, List<ItemsBean> items, String remark, int storeId, String tradeType, String extra, int liveId, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("amount", amount);
        map.put("distId", distId);
        map.put("remark", remark);
        map.put("storeId", storeId);
        map.put("tradeType", tradeType);
        // clientType is always Android whatever the arguments. amount and liveId are sent exactly
        // as given, with no check.
        map.put("clientType", "Android");
        map.put("liveId", liveId);
        // When items is null or empty, no items key is added at all. The server then gets an order
        // body with no item list, not an empty array.
        if (items != null && items.size() != 0) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < items.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                // If one entry throws a JSONException, it is printed and that entry is dropped
                // while the rest are still sent. For example, three items with one failing give a
                // two-element array.
                try {
                    jsonObject.put("itemId", items.get(i).getItemId());
                    // As in the cart call, a skuId of -1 leaves that item's skuId key out.
                    if(items.get(i).getSkuId()!=-1) {
                        jsonObject.put("skuId", items.get(i).getSkuId());
                    }
                    jsonObject.put("total", items.get(i).getTotal());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            map.put("items", jsonArray);
        }
        // Uses plain postRequest rather than the cache-mode variant that the item list uses, and
        // the reply is parsed as OrderBean.
        OkGoRequest.getInstance().postRequest(HttpUrl.ITEMPREPAY, map, OrderBean.class, "itemPrepay", new OKGoCallBack() {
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
     * 请求运费
     *
     * @param token
     * @param distId
     * @param items
     * @param callBack
     */
    @Override
    public void distCountPrice(String token, int distId, List<ItemsBean> items, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("distId", distId);
        // Same item conversion as itemPrepay, but the array goes under orderItemVos, and nothing
        // is added when the list is null or empty.
        if (items != null && items.size() != 0) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < items.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("itemId", items.get(i).getItemId());
                    if(items.get(i).getSkuId()!=-1) {
                        jsonObject.put("skuId", items.get(i).getSkuId());
                    }
                    jsonObject.put("total", items.get(i).getTotal());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            map.put("orderItemVos", jsonArray);
        }
        // The freight result is parsed as LoginGetYzm under the tag countPrice, so callers cast
        // the Object they receive to that class.
        OkGoRequest.getInstance().postRequest(HttpUrl.COUNTPRICE, map, LoginGetYzm.class, "countPrice", new OKGoCallBack() {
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
