/*
 * Builds request bodies and URLs for a store's item screens and hands them to the shared
 * OkGoRequest singleton, which parses each reply into the given bean class. Every method wraps the
 * caller's BasaModel.CallBack in an OKGoCallBack that passes the parsed object to onSuccess and
 * only the message string to onError, so the error code is dropped. itemAdd and itemEdit share one
 * way of building fields, in which 0 or -1 values mean "leave this key out", and both turn SKUs
 * into a JSON array. itemEdit differs by also sending the item id and by posting to its own
 * endpoint. No state is kept between calls, so the methods can be called in any order.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddImgBean;
import com.lanterex.timeoftheark.bean.community.FreightSettingActivityBean;
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.bean.community.ShoppingSkus;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.AddCommodityActivityContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCommodityActivityModel implements AddCommodityActivityContract.AddCommodityActivityModel {
    @Override
    public void itemDetail(String token, int id, final BasaModel.CallBack callBack) {
        // The id is appended straight to the ITEMDETAIL path, so id 42 gives ITEMDETAIL+"42". The
        // token goes to getRequest as its own argument, and the reply is parsed as
        // ShoppingDetailBean.
        OkGoRequest.getInstance().getRequest(HttpUrl.ITEMDETAIL+id, token, ShoppingDetailBean.class,"itemDetail", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object s, String method) {
                callBack.onSuccess(s);
            }

            @Override
            public void onRequestError(String s, int code) {
                callBack.onError(s);
            }
        });
    }

    /**
     * Posts a new item. Each field that holds its sentinel value is left out of the body rather
     * than sent.
     */
    @Override
    public void itemAdd(String token, int distributionTempId, int distributionTempType, int DistributionValue, String image,
                        String name, long price, int promote, int ordinaryCommission, int sellerCommission, int status, int stockCount, int storeId, List<ShoppingSkus> shoppingSkus, String detail, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // A template id or type of 0 is treated as unset, so its key is left out. Any non-zero
        // value, negative ones included, is sent.
        if (distributionTempId!=0) {
            map.put("distributionTempId", distributionTempId);
        }
            if (distributionTempType!=0) {
                map.put("distributionTempType", distributionTempType);
            }
        // distributionType is fixed at 0 whatever the arguments are.
        map.put("distributionType", 0);
        map.put("indexImg",image);
        map.put("status",status);
        map.put("name",name);
        // A price of exactly 0 leaves the price key out of the body altogether. Any other long
        // value is sent as given.
        if (price!=0) {
            map.put("price", price);
        }
        map.put("promote",promote);
        // The two commission fields go only when promote == 1. With promote 0 or 2, only promote
        // itself is sent.
        if (promote==1) {
            map.put("sellerCommission",sellerCommission);
            map.put("ordinaryCommission",ordinaryCommission);
        }
        map.put("promote",promote);
        // -1 marks an unset stock count, but 0 is still sent. So stockCount 0 puts "stockCount":0,
        // while -1 puts nothing.
        if (stockCount!=-1){
        map.put("stockCount",stockCount);}
        map.put("storeId",storeId);
        map.put("detail",detail);
        // A null or empty list sends no skus key at all rather than an empty array.
        if (shoppingSkus != null && shoppingSkus.size() != 0) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < shoppingSkus.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                // A JSONException skips this SKU's jsonArray.put. That SKU is then missing from
                // the array, while the loop goes on and the rest are still sent.
                try {
                    jsonObject.put("specificationValue", shoppingSkus.get(i).getSpecificationValue());
                    // A negative SKU id leaves the id key out; 0 and above is sent. For example,
                    // id -1 yields an object without "id".
                    if (shoppingSkus.get(i).getId()>=0) {
                        jsonObject.put("id", shoppingSkus.get(i).getId());
                    }
                    // stockNum follows the same rule: a negative value omits the key, and 0 or
                    // more is sent.
                    if (shoppingSkus.get(i).getStockNum()>=0) {
                    jsonObject.put("stockNum", shoppingSkus.get(i).getStockNum());
                    }
                    jsonObject.put("imageUrl", shoppingSkus.get(i).getImageUrl());
                    jsonObject.put("realPrice", shoppingSkus.get(i).getRealPrice());
                    jsonObject.put("stockCount", shoppingSkus.get(i).getStockCount());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            map.put("skus", jsonArray);
        }
        // The reply is parsed as PublicBean and tagged "itemAdd" for the request layer.
        OkGoRequest.getInstance().postRequest(HttpUrl.ITEMADD,map,PublicBean.class,"itemAdd", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object s, String method) {
                callBack.onSuccess(s);
            }

            @Override
            public void onRequestError(String s, int code) {
                callBack.onError(s);
            }
        });
    }
    /**
     * Uploads a batch of files to UPLOADBATCH through postUpdata, passing token, files and size as
     * its own arguments. The reply is parsed as AddImgBean.
     */
    @Override
    public void upload(String token, List<File> files, String size, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("files",files);
        OkGoRequest.getInstance().postUpdata(HttpUrl.UPLOADBATCH,token,files,size, AddImgBean.class,"upload", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object s, String method) {
                callBack.onSuccess(s);
            }

            @Override
            public void onRequestError(String s, int code) {
                callBack.onError(s);
            }
        });
    }

    /**
     * Applies the same field rules as itemAdd and posts to ITEMEDIT. The item id, unlike the
     * template fields, is always sent, even when it is 0 or negative.
     */
    @Override
    public void itemEdit(String token, int id, int distributionTempId, int distributionTempType, int DistributionValue, String image, String name, long price, int promote, int ordinaryCommission, int sellerCommission, int status, int stockCount, int storeId, List<ShoppingSkus> shoppingSkus, String detail, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        if (distributionTempId!=0) {
            map.put("distributionTempId", distributionTempId);
        }
            if (distributionTempType!=0) {
                map.put("distributionTempType", distributionTempType);
            }
        map.put("id",id);
        map.put("distributionType", 0);
        map.put("indexImg",image);
        map.put("status",status);
        map.put("name",name);
        if (price!=0) {
        map.put("price", price);
        }
        map.put("promote",promote);
        if (promote==1) {
            map.put("sellerCommission",sellerCommission);
            map.put("ordinaryCommission",ordinaryCommission);
        }
        map.put("promote",promote);
        if (stockCount!=-1){
            map.put("stockCount",stockCount);}

        map.put("storeId",storeId);
        map.put("detail",detail);
        // Encodes SKUs the same way as itemAdd. A negative SKU id or stockNum omits that key, and
        // a failing put drops only that SKU.
        if (shoppingSkus != null &&shoppingSkus.size()!=0) {
            JSONArray jsonArray = new JSONArray();
            for (int i=0;i<shoppingSkus.size();i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("specificationValue",shoppingSkus.get(i).getSpecificationValue());
                    if (shoppingSkus.get(i).getId()>=0) {
                        jsonObject.put("id", shoppingSkus.get(i).getId());
                    }
                    if (shoppingSkus.get(i).getStockNum()>=0) {

                        jsonObject.put("stockNum", shoppingSkus.get(i).getStockNum());
                    }
                    jsonObject.put("imageUrl",shoppingSkus.get(i).getImageUrl());
                    jsonObject.put("realPrice",shoppingSkus.get(i).getRealPrice());
                    jsonObject.put("stockCount",shoppingSkus.get(i).getStockCount());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            map.put("skus", jsonArray);
        }
        // The reply is parsed as PublicBean and tagged "itemEdit".
        OkGoRequest.getInstance().postRequest(HttpUrl.ITEMEDIT, map, PublicBean.class, "itemEdit", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object s, String method) {
                callBack.onSuccess(s);
            }

            @Override
            public void onRequestError(String s, int code) {
                callBack.onError(s);
            }
        });
    }

    @Override
    public void itemDist(String token, int storeId, final BasaModel.CallBack callBack) {
        // The storeId is appended to the DISTLIST path. The response is parsed as
        // FreightSettingActivityBean.
        OkGoRequest.getInstance().getRequest(HttpUrl.DISTLIST+storeId, token, FreightSettingActivityBean.class,"distList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object s, String method) {
                callBack.onSuccess(s);
            }

            @Override
            public void onRequestError(String s, int code) {
                callBack.onError(s);
            }
        });
    }
}
