/*
 * Requests one page of the user's profit records with a cache-mode POST to HttpUrl.PROFIT carrying
 * token, currPage and pageSize. The MyMoneyDetailRecyclerViewBean result goes to the callback's
 * onSuccess, and a failure's message goes to onError.
 */
package com.lanterex.timeoftheark.modle.my;

import com.lanterex.timeoftheark.bean.my.MyMoneyDetailRecyclerViewBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.my.MyMoneyDetailContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class MyMoneyDetailModel  implements MyMoneyDetailContract.MyMoneyDetailModel{
    @Override
    public void getDataSuccess(String token, int currPage, int pageSize, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.PROFIT, map, MyMoneyDetailRecyclerViewBean.class, "profit", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object o, String str) {
                // Only the delivered object is forwarded; the accompanying string is dropped, as
                // is the status code on failure.
                callBack.onSuccess(o);
            }

            @Override
            public void onRequestError(String str, int stateCode) {
                callBack.onError(str);
            }
        });
    }
}
