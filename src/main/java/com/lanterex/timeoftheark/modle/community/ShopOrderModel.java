/*
 * Backs the open-shop screen. It loads the tag list and the shop's base info with cached GETs, and
 * posts shop-creation and renewal requests whose replies are parsed as OrderBean. The four calls
 * share no state and each returns immediately. Each forwards success with the bean, or failure
 * with just the error string, to its callback.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.bean.community.TagBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.ShopOrderContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 开店页面
 */
public class ShopOrderModel implements ShopOrderContract.ShopOrderModel {
    @Override
    public void tagList(String token, final BasaModel.CallBack callBack) {
        // The only input besides the URL is the token, and the reply is parsed as TagBean.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.TAGLIST, token, TagBean.class, "tagList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String message) {
                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String string, int error) {
                callBack.onError(string);
            }
        });
    }

    @Override
    public void createShop(String token, String description, String indexImg, int amount, int categoryId, String clientEnum, String name, int tcId, int type, final BasaModel.CallBack callBack) {
        // These are the same nine keys as createShop in ShopMessageBaseModel. Here the reply is
        // parsed as OrderBean instead of PublicBean, so callers of this model receive an order
        // object.
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("description",description);
        map.put("indexImg",indexImg);
        map.put("amount",amount);
        map.put("categoryId",categoryId);
        map.put("clientEnum",clientEnum);
        map.put("name",name);
        map.put("tcId",tcId);
        map.put("type",type);

        OkGoRequest.getInstance().postRequest(HttpUrl.CREATESHOP, map, OrderBean.class, "createShop", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String message) {
                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String string, int error) {
                callBack.onError(string);
            }
        });

    }

    @Override
    public void shopData(String token, final BasaModel.CallBack callBack) {
        // This is the same request as ShopAdminModel.shopData: same URL, bean class and "baseinfo"
        // tag.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.BASEINFO, token, ShopDataBean.class, "baseinfo", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String message) {
                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String string, int error) {
                callBack.onError(string);
            }
        });
    }

    @Override
    public void renewal(String token, int amount, String clientenum, String openid, int tcid, String trade_type, final BasaModel.CallBack callBack) {

        // Several parameter names differ from the body keys: clientenum goes out as "clientType",
        // tcid as "tcId" and trade_type as "tradeType". openid and amount keep their names.
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("amount",amount);
        map.put("clientType",clientenum);
        map.put("openid",openid);
        map.put("tcId",tcid);
        map.put("tradeType",trade_type);


        // As with createShop, the reply is parsed as OrderBean, and the int error argument is
        // dropped when forwarding.
        OkGoRequest.getInstance().postRequest(HttpUrl.RENEWAL, map, OrderBean.class, "renewal", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String message) {

                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String string, int error) {
                callBack.onError(string);
            }
        });

    }
}
