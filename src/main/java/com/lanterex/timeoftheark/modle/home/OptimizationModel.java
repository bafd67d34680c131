/*
 * Fetches one series' detail by appending the id to HttpUrl.SERIALDETAIL and sending the token as
 * a separate GET argument. The OptimizationBean result, or only the error message, is passed to
 * the caller.
 */
package com.lanterex.timeoftheark.modle.home;

import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.home.OptimizationContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

public class OptimizationModel implements OptimizationContract.OptimizationModel {
  @Override
  public void getOptimizationdetailData(String token, int id, final BasaModel.CallBack callBack) {
    OkGoRequest.getInstance().getRequest(HttpUrl.SERIALDETAIL + id, token, OptimizationBean.class, "serial", new OKGoCallBack() {
      @Override
      public void onRequestSuccess(Object data, String message) {
        callBack.onSuccess(data);
      }

      @Override
      public void onRequestError(String message,int code) {
        // The error code argument is ignored, and only the message is forwarded.
        callBack.onError(message);
      }
    });
  }
}
