/*
 * Fetches four paged lists for order management. Profit records and merchant orders both send a
 * trade number, while PROFITITEM and PROFITLIVE do not. Each method posts a map with the token,
 * currPage and pageSize, adds tradeNum where it takes one, and maps the reply onto its own bean
 * type. Results and error messages go to the caller's BasaModel.CallBack, but error codes are not
 * forwarded.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.community.CommodityOrderBean;
import com.lanterex.timeoftheark.bean.community.OrderAdminBean;
import com.lanterex.timeoftheark.bean.community.OrderAdminLiveBean;
import com.lanterex.timeoftheark.bean.community.ShoppingSyBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.OrderAdminContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 订单管理
 */

public class OrderAdminModel implements OrderAdminContract.OrderAdminModel {

    //订单分润模块
    @Override
    public void profitList(String token, int currPage, int pageSize, String tradeNum, final BasaModel.CallBack callBack) {
        Map<String,Object> param =new HashMap<>();
        param.put("token",token);
        param.put("currPage",currPage);
        param.put("pageSize",pageSize);
        // tradeNum is added without a null or empty check, so whatever the caller passes is handed
        // to postRequest as is.
        param.put("tradeNum",tradeNum);
        OkGoRequest.getInstance().postRequest(HttpUrl.PROFITLIST, param, OrderAdminBean.class, "profitList", new OKGoCallBack() {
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

    //商户订单
    @Override
    public void merchatOrders(String token, int currPage, int pageSize, String tradeNum, final BasaModel.CallBack callBack) {
        Map<String,Object> param =new HashMap<>();
        param.put("token",token);
        param.put("currPage",currPage);
        param.put("pageSize",pageSize);
        // This uses the same four keys as profitList; only the endpoint ORDERS and the bean
        // CommodityOrderBean differ.
        param.put("tradeNum",tradeNum);
        OkGoRequest.getInstance().postRequest(HttpUrl.ORDERS, param, CommodityOrderBean.class, "commodityOrder", new OKGoCallBack() {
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
    //小序分
    @Override
    public void profitItem(String token, int currPage, int pageSize, final BasaModel.CallBack callBack) {
        // No tradeNum is sent here, only the token and paging; the reply is parsed as
        // ShoppingSyBean.
        Map<String,Object> param =new HashMap<>();
        param.put("token",token);
        param.put("currPage",currPage);
        param.put("pageSize",pageSize);
        OkGoRequest.getInstance().postRequest(HttpUrl.PROFITITEM, param, ShoppingSyBean.class, "shoppingSy", new OKGoCallBack() {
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
    //直播分润
    @Override
    public void profitLive(String token, int currPage, int pageSize, final BasaModel.CallBack callBack) {
        // This uses the same token-and-paging map as profitItem. For example, currPage 1 and
        // pageSize 15 post three keys to PROFITLIVE, and the result arrives as OrderAdminLiveBean.
        Map<String,Object> param =new HashMap<>();
        param.put("token",token);
        param.put("currPage",currPage);
        param.put("pageSize",pageSize);
        OkGoRequest.getInstance().postRequest(HttpUrl.PROFITLIVE, param, OrderAdminLiveBean.class, "profitLive", new OKGoCallBack() {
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
