/*
 * Fetches one page of a course list by posting every filter and paging argument to HttpUrl.V2TZB.
 * It relays the CourseListBean result, or only the error message, to the caller.
 */
package com.lanterex.timeoftheark.modle.home;

import com.lanterex.timeoftheark.bean.home.CourseListBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.home.CourseListContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class CourseListModel implements CourseListContract.CourseListModel {

  @Override
  public void v2Tab(String token, int currPage, int pageSize, int courseType, int hotSeq, int mediaType, String type, final BasaModel.CallBack callBack) {
    // Each argument goes into the map under its own key exactly as given. No defaults or range
    // checks are applied, so a page number of 0 or a null type is sent unchanged.
    Map<String, Object> map = new HashMap<>();
    map.put("token", token);
    map.put("currPage", currPage);
    map.put("pageSize", pageSize);
    map.put("courseType", courseType);
    map.put("hotSeq", hotSeq);
    map.put("mediaType", mediaType);
    map.put("type", type);

    OkGoRequest.getInstance().postRequest(HttpUrl.V2TZB, map, CourseListBean.class, "v2Tab", new OKGoCallBack() {
      @Override
      public void onRequestSuccess(Object data, String message) {
        callBack.onSuccess(data);
      }

      @Override
      public void onRequestError(String message, int code) {
        // The integer code is dropped here, and only the message is forwarded.
        callBack.onError(message);
      }
    });


  }
}
