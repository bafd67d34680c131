/*
 * Model for start-up configuration: two GET requests through the OkGoRequest singleton, one parsed
 * into AliyunBean and one into AliyunUrlBean. Both forward the token unchanged and relay results
 * to the caller's CallBack, keeping only the error text on failure. Neither call depends on the
 * other's result, so they can be made in any order.
 */
package com.lanterex.timeoftheark.modle;

import com.lanterex.timeoftheark.bean.AliyunBean;
import com.lanterex.timeoftheark.bean.AliyunUrlBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.StartContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;

/***
 * 模型层 处理业务逻辑
 */
public class StartModel implements StartContract.StartModel {



    /**
     * 获取阿里云配置
     */
    @Override
    public void aliyun(String token,final CallBack callBack) {
        // token is passed through as is; the parsed AliyunBean goes to callBack.onSuccess, and
        // failures pass only the error text on.
        OkGoRequest.getInstance().getRequest(HttpUrl.ALIYUN,token, AliyunBean.class,"aliyun", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }

    /**
     * 获取图片处理域名
     */
    @Override
    public void aliyunUrl(String token,final CallBack callBack) {
        // Differs from aliyun only in the URL constant ALIYUNURL and the tag; the Object handed to
        // onSuccess is an AliyunUrlBean and must be cast to it by the receiver.
        OkGoRequest.getInstance().getRequest(HttpUrl.ALIYUNURL,token, AliyunUrlBean.class,"aliyunUrl", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String message) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int type) {
                callBack.onError(error);
            }
        });
    }
}
