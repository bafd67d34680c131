/*
 * Sends the course-page requests for one course and passes each reply back to the caller's
 * BasaModel.CallBack. The requests go through the shared OkGoRequest helper, together with the
 * bean class that the reply is parsed into. Four calls use GET, append the course id to a URL
 * constant and pass the token as its own argument. getBuyCourse instead posts a map that holds
 * only the token. On success each callback forwards the data; on failure it forwards only the
 * message, so the numeric error code is dropped. No state is kept between calls.
 */
package com.lanterex.timeoftheark.modle.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.BuyCourse;
import com.lanterex.timeoftheark.bean.home.CourseDetailBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.home.CourseDescriptionContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class CourseDescriptionModel implements CourseDescriptionContract.CourseDescriptionModel {


  @Override
  public void collect(String token, int id, final BasaModel.CallBack callBack) {
    // id + "" turns the int into decimal text, so id 42 appends "42" to HttpUrl.COLLECT. No
    // separator is added here.
    OkGoRequest.getInstance().getRequest(HttpUrl.COLLECT + id+"", token, PublicBean.class, "collect", new OKGoCallBack() {
      @Override
      public void onRequestSuccess(Object data, String message) {
        callBack.onSuccess(data);
      }

      @Override
      public void onRequestError(String message, int code) {
        // Only the message reaches the caller, and the code argument is discarded, so callers
        // cannot tell error kinds apart by code.
        callBack.onError(message);
      }
    });

  }

  @Override
  public void cancelCollect(String token, int id, final BasaModel.CallBack callBack) {
    OkGoRequest.getInstance().getRequest(HttpUrl.CANCEL + id , token, PublicBean.class, "cancel", new OKGoCallBack() {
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
  public void getCourseDetail(String token, int id, final BasaModel.CallBack callBack) {
    // Unlike collect and cancelCollect, this reply is parsed as CourseDetailBean, so the caller's
    // onSuccess receives that type as an Object.
    OkGoRequest.getInstance().getRequest(HttpUrl.COURSEDETAIL + id , token, CourseDetailBean.class, "courseDetail", new OKGoCallBack() {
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
  public void getBuyCourse(String token, final BasaModel.CallBack callBack) {
    // Unlike the GET methods in this class, the token travels in the parameter map under the key
    // "token" rather than as a separate argument.
    Map<String,Object> map = new HashMap<>();
    map.put("token",token);
    OkGoRequest.getInstance().postRequest(HttpUrl.PAYCOURSE, map, BuyCourse.class, "payCourse", new OKGoCallBack() {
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
  public void playCourse(String token,int courseId, final BasaModel.CallBack callBack) {
    // courseId is appended to HttpUrl.PLAYCOURSE the same way collect appends its id, and the
    // reply is read as PublicBean.
    OkGoRequest.getInstance().getRequest(HttpUrl.PLAYCOURSE  + courseId , token, PublicBean.class, "playCourse", new OKGoCallBack() {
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


}
