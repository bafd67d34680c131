/*
 * Loads paged listings of shared courses and shared shop items. Both methods build the same
 * five-key map from the token, the page number, the page size and two sort flags. They then post
 * it to different URLs and parse the reply into different beans. Results and error messages go
 * straight back through the caller's BasaModel.CallBack, and the error code is not forwarded.
 */
package com.lanterex.timeoftheark.modle.home;

import com.lanterex.timeoftheark.bean.home.FunShareCourseBean;
import com.lanterex.timeoftheark.bean.home.FunShareShopBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.home.FunShareContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class FunShareModel implements FunShareContract.FunShareModel {
  @Override
  public void shareCourse(String token, int currPage, int pageSize, int hotSeq, int rateSeq, final BasaModel.CallBack callBack) {
    // The map is built fresh on each call, so no parameters carry over between requests. hotSeq
    // and rateSeq are passed through untouched.
    Map<String, Object> map = new HashMap<>();

    map.put("token", token);
    map.put("currPage", currPage);
    map.put("pageSize", pageSize);
    map.put("hotSeq", hotSeq);
    map.put("rateSeq", rateSeq);

    OkGoRequest.getInstance().postRequest(HttpUrl.SHARECOURSE, map, FunShareCourseBean.class, "shareCourse",
        new OKGoCallBack() {
          @Override
          public void onRequestSuccess(Object data, String message) {
            callBack.onSuccess(data);
          }

          @Override
          public void onRequestError(String message, int code) {
            callBack.onError(message);
          }
        });

  }


  @Override
  public void shareItem(String token, int currPage, int pageSize, int hotSeq, int rateSeq, final BasaModel.CallBack callBack) {
    // The keys and values are the same as in shareCourse. Only the URL (SHAREITEM) and the result
    // bean (FunShareShopBean) differ.
    Map<String, Object> map = new HashMap<>();
    map.put("token", token);
    map.put("currPage", currPage);
    map.put("pageSize", pageSize);
    map.put("hotSeq", hotSeq);
    map.put("rateSeq", rateSeq);

    OkGoRequest.getInstance().postRequest(HttpUrl.SHAREITEM, map, FunShareShopBean.class, "shareItem", new OKGoCallBack() {

      @Override
      public void onRequestSuccess(Object data, String message) {
        callBack.onSuccess(data);
      }

      @Override
      public void onRequestError(String message, int code) {
        // As in shareCourse, the integer code is discarded.
        callBack.onError(message);
      }

    });
  }


}
