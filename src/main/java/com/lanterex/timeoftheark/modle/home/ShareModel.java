package com.lanterex.timeoftheark.modle.home;

import com.lanterex.timeoftheark.bean.home.ShareBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.home.ShareContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

/**
 * Fetches share content for one course. For example, courseId 2 requests HttpUrl.SHARE followed by
 * "2". Error codes are dropped; only the message reaches callBack.
 */
public class ShareModel implements ShareContract.ShareModel {
    @Override
    public void getShareData(String token, int courseId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.SHARE + courseId, token, ShareBean.class, "share", new OKGoCallBack() {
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
