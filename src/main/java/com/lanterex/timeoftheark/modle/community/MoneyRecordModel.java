/*
 * Fetches one page of the store's money records by posting the token with paging numbers. It hands
 * the parsed MoneyRecordBean, or the error message, to the caller's callback.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.community.MoneyRecordBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.MoneyRecordContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 资金记录
 */

public class MoneyRecordModel implements MoneyRecordContract.MoneyRecordModel{
    @Override
    public void storeList(String token, int currPage, int pageSize, final BasaModel.CallBack callBack) {
        Map<String,Object> param =new HashMap<>();
        param.put("token",token);
        // currPage and pageSize are sent unchanged, with no range check. For example, currPage 2
        // with pageSize 10 posts exactly those two numbers alongside the token.
        param.put("currPage",currPage);
        param.put("pageSize",pageSize);
        OkGoRequest.getInstance().postRequest(HttpUrl.STORELIST, param, MoneyRecordBean.class, "storeList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                // Only the message reaches the caller; the code argument is dropped here.
                callBack.onError(error);
            }
        });
    }
}
