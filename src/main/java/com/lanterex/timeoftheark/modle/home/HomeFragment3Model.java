/*
 * Serves the home screen's data requests: banners, live and series lists, paid and free courses,
 * version and update information, live status and reminders. Each method puts the token into a new
 * map, plus the page number and page size for the lists. It posts that map through the OkGoRequest
 * singleton, naming the bean class the reply should become. The result or error message is then
 * relayed to the caller's BasaModel.CallBack. The five banner and list calls use
 * postRequestCacheMode, while the version, update, live and reminder calls use plain postRequest.
 */
package com.lanterex.timeoftheark.modle.home;

import com.lanterex.timeoftheark.bean.home.HomeBannerBean;
import com.lanterex.timeoftheark.bean.home.HomeFree;
import com.lanterex.timeoftheark.bean.home.HomeJingPin;
import com.lanterex.timeoftheark.bean.home.HomeLiveBean;
import com.lanterex.timeoftheark.bean.home.HomeSeriesBean;
import com.lanterex.timeoftheark.bean.home.UpNewBean;
import com.lanterex.timeoftheark.bean.home.VersionBean;
import com.lanterex.timeoftheark.bean.live.RemindBean;
import com.lanterex.timeoftheark.bean.live.onLiveBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.home.HomeFragment3Contract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class HomeFragment3Model implements HomeFragment3Contract.HomeFragment3Model {


    @Override
    public void v2Banner(String token, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);


        // Banner requests carry only the token, and the result is typed by HomeBannerBean.
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.V2BANNERLIST, map, HomeBannerBean.class, "v2Banner", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);

            }

            @Override
            public void onRequestError(String message, int code) {
                // The code parameter is discarded, so callers get only the message; every method
                // in this class does the same.
                callBack.onError(message);

            }
        });


    }

    @Override
    public void v2Live(String token, String type,int currPage,int pageSize, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();

        map.put("token", token);
        // currPage and pageSize are sent as given, with no range check here.
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);

        // type is joined straight onto HttpUrl.V2LIVE after "type=" with no URL encoding, while
        // the token and paging values ride in the map. For type "1" the URL ends in "type=1", and
        // a null type yields "type=null".
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.V2LIVE+"type="+type, map, HomeLiveBean.class, "v2Live", new OKGoCallBack() {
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
    public void v2Serial(String token, int currPage, int pageSize, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();

        map.put("token", token);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);

        // Series list: the same token-and-paging map as v2Live, but with no type added to the URL.
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.V2SERIAL, map, HomeSeriesBean.class, "v2Serial", new OKGoCallBack() {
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
    public void v2Course(String token, String type,int currPage,int pageSize, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();

        map.put("token", token);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);

        // Follows the same URL pattern as v2Live, but with HttpUrl.V2COURSE, and the reply becomes
        // HomeJingPin.
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.V2COURSE+"type="+type, map, HomeJingPin.class, "v2Course", new OKGoCallBack() {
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
    public void v2FreeCourse(String token, String type,int currPage,int pageSize, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();

        map.put("token", token);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);

        // Hits the same V2COURSE URL and passes the same tag string as v2Course. What differs is
        // the type value the caller supplies and the bean, HomeFree, that the reply is parsed
        // into.
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.V2COURSE+"type="+type, map, HomeFree.class, "v2Course", new OKGoCallBack() {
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
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);

        // The version check uses plain postRequest, not the cache-mode variant that the banner and
        // list calls above use.
        OkGoRequest.getInstance().postRequest(HttpUrl.VERSION, map, VersionBean.class, "version", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String message, int code) {
                callBack.onError(message);
            }
        });  }

    @Override
    public void upNew(String token, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);

        // A token-only post whose reply is parsed as UpNewBean.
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



    @Override
    public void getOnLive(String token, final BasaModel.CallBack callBack) {

        Map<String, Object> map = new HashMap<>();
        map.put("token", token);

        // Uses the same token-only map as getVersion; the result is typed as onLiveBean.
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

        // Reminder data comes back as RemindBean, sent to HttpUrl.REMIND with the tag "remind".
        OkGoRequest.getInstance().postRequest(HttpUrl.REMIND, map, RemindBean.class, "remind", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String message, int code) {
                callBack.onError(message);
            }
        });    }
}
