/*
 * Fetches paged time-coin bill records from one endpoint. Both methods build an identical map and
 * post it with the same tag. They differ only in the bean class handed to the request, so the
 * billType a caller passes must match the bean that method expects.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.my.MyTimeBiCzBean;
import com.lanterex.timeoftheark.bean.my.MyTimeBiXfBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.TimeDetailContrct;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe:时间币明细model
 */
public class TimeDetailModel implements TimeDetailContrct.TimeDetailModel {

    @Override
    public void coinCzBill(String token, int pageCurrent, int pageSize, int billType, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // pageCurrent is sent as currPage, so page 2 of size 10 goes out as currPage=2 and
        // pageSize=10, with no check here on zero or negative values.
        map.put("currPage", pageCurrent);
        map.put("pageSize", pageSize);
        map.put("type", billType);
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.BILL, map, MyTimeBiCzBean.class,"bill", new OKGoCallBack() {

            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void coinXfBill(String token, int pageCurrent, int pageSize, int billType, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("currPage", pageCurrent);
        map.put("pageSize", pageSize);
        map.put("type", billType);
        // Passing MyTimeBiXfBean instead of MyTimeBiCzBean is the only difference from coinCzBill,
        // and the type value chosen by the caller decides which records come back.
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.BILL, map, MyTimeBiXfBean.class, "bill",new OKGoCallBack() {

            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }
}
