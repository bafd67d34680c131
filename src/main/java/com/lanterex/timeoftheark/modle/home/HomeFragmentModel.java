/*
 * Supplies the main home screen's data through the OkGoRequest singleton. Three GET calls pass
 * only the token, target HOMEALL, OSS and USERDATA, and go through getRequestCacheMode. Four calls
 * (version, live status, reminder and update) post a one-entry token map through postRequest. Each
 * method wraps the caller's BasaModel.CallBack in an anonymous OKGoCallBack that forwards the
 * parsed bean on success and only the message on error. The version, live, reminder and update
 * methods use the same URL constants, beans and tags as their counterparts in HomeFragment3Model.
 */
package com.lanterex.timeoftheark.modle.home;

import com.lanterex.timeoftheark.bean.home.HomeBean;
import com.lanterex.timeoftheark.bean.home.OssBean;
import com.lanterex.timeoftheark.bean.home.UpNewBean;
import com.lanterex.timeoftheark.bean.home.VersionBean;
import com.lanterex.timeoftheark.bean.live.RemindBean;
import com.lanterex.timeoftheark.bean.live.onLiveBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.home.HomeFragmentContrct;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the interface named LoginModel in HomeFragmentContrct. The class has no fields, so
 * one instance can serve any number of calls.
 */
public class HomeFragmentModel implements HomeFragmentContrct.LoginModel {
  @Override
  public void getHomeData(String token, final BasaModel.CallBack callBack) {

    // The token is passed as its own argument rather than in a map, and HOMEALL has nothing
    // appended. The reply becomes HomeBean.
    OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.HOMEALL, token, HomeBean.class, "homeall", new OKGoCallBack() {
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
  public void getOssData(String token, final BasaModel.CallBack callBack) {
    // Same GET pattern as getHomeData, with the result read as OssBean.
    OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.OSS, token, OssBean.class, "oss", new OKGoCallBack() {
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
  public void getUserData(String token, final BasaModel.CallBack callBack) {
    // Fetched the same way as the two calls above and typed as UserDataBean.
    OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.USERDATA, token, UserDataBean.class, "userData", new OKGoCallBack() {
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
  public void getVersion(String token, final BasaModel.CallBack callBack) {
    // From here on the token goes into a map under "token", and the calls switch to postRequest
    // without cache mode.
    Map<String, Object> map = new HashMap<>();
    map.put("token", token);

    OkGoRequest.getInstance().postRequest(HttpUrl.VERSION, map, VersionBean.class, "version", new OKGoCallBack() {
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
  public void getOnLive(String token, final BasaModel.CallBack callBack) {
    Map<String, Object> map = new HashMap<>();
    map.put("token", token);

    // The reply is parsed into onLiveBean under the tag "onlive".
    OkGoRequest.getInstance().postRequest(HttpUrl.ONLIVE, map, onLiveBean.class, "onlive", new OKGoCallBack() {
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
  public void getRemind(String token, final BasaModel.CallBack callBack) {
    Map<String, Object> map = new HashMap<>();
    map.put("token", token);

    // Same shape as getOnLive, but with HttpUrl.REMIND and RemindBean.
    OkGoRequest.getInstance().postRequest(HttpUrl.REMIND, map, RemindBean.class, "remind", new OKGoCallBack() {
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
  public void upNew(String token, final BasaModel.CallBack callBack) {
    Map<String, Object> map = new HashMap<>();
    map.put("token", token);

    // Update information is read into UpNewBean. As everywhere in this class, onRequestError
    // forwards the message and drops the code.
    OkGoRequest.getInstance().postRequest(HttpUrl.UPNEW, map, UpNewBean.class, "upNew", new OKGoCallBack() {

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
