/*
 * Requests one page of the user's orders and passes the parsed MyOrderBean, or the error message,
 * to the caller's callback.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.community.MyOrderBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.MyOrderActivityContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 我的订单
 */

public class MyOrderActivityModel implements MyOrderActivityContract.MyOrderActivityModel {
    @Override
    public void orders(String token, int currPag, int pageSize, final BasaModel.CallBack callBack) {
        Map<String,Object> param =new HashMap<>();
        param.put("token",token);
        // The parameter is named currPag but is sent under the key "currPage", like the other
        // paged requests in this package. A caller passing 1 and 20 posts "currPage"=1 and
        // "pageSize"=20.
        param.put("currPage",currPag);
        param.put("pageSize",pageSize);
        OkGoRequest.getInstance().postRequest(HttpUrl.MYORDERS, param, MyOrderBean.class, "myOrders", new OKGoCallBack() {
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
