/*
 * Fetches one page of withdrawal settlement records by posting token, currPage and pageSize to
 * WITHDRAW through the cache-mode POST of OkGoRequest. The reply is parsed into
 * CashSettlementRecyclerViewBean, and either that bean or only the error message is forwarded to
 * the caller's callback.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.my.CashSettlementRecyclerViewBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.CashSettlementContrct;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现结算
 */
public class CashSettlementModel implements CashSettlementContrct.CashSettlementModel {
    @Override
    public void getDataSuccess(String token, int currPage, int pageSize,final BasaModel.CallBack callBack) {
        // currPage and pageSize are passed through unchecked, so zero or negative values reach the
        // server exactly as given.
        Map map = new HashMap();
        map.put("token", token);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);

        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.WITHDRAW,map, CashSettlementRecyclerViewBean.class,
                "withdraw", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String tag) {
                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String msg ,int code) {
                callBack.onError(msg);
            }
        });
    }
}
