/*
 * Issues list, pin, hide and banner requests for courses and series through the OkGoRequest
 * singleton. Each reply goes to the caller's BasaModel.CallBack unchanged, and each error is
 * reduced to its message. The two list calls page with currPage and pageSize in a POST body, and
 * courseList adds a mediaType filter. The per-item actions take the id as a String and append it
 * to the endpoint path. The course pin and hide actions POST a body holding only the token, while
 * both series actions and both banner actions call getRequest with the token as an argument. The
 * class holds no state, so calls are independent.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CourseSeriesBean;
import com.lanterex.timeoftheark.bean.community.VoiceVideoCourseBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.CourseAdminContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class CourseAdminModel implements CourseAdminContract.CourseAdminModel {
    @Override
    public void courseList(final String token, final int currPage, final int pageSize, final int mediaType, final BasaModel.CallBack callBack) {
        // All four values go into the POST body exactly as given, with no defaults or bounds
        // checks on the paging numbers.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);
        params.put("mediaType", mediaType);
        OkGoRequest.getInstance().postRequest(HttpUrl.COURSELIST, params, VoiceVideoCourseBean.class, "coueseList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void serialList(final String token, final int currPage, final int pageSize, final BasaModel.CallBack callBack) {
        // These are the same paging fields as courseList without mediaType, and the reply is
        // declared as CourseSeriesBean.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);
        OkGoRequest.getInstance().postRequest(HttpUrl.SERIALLIST, params, CourseSeriesBean.class, "serialList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void courseTop(final String token, final String courseId, final BasaModel.CallBack callBack) {
        Map params = new HashMap();
        params.put("token", token);
        // courseId is concatenated as-is onto COURSETOP, so a null courseId is appended as the
        // text null.
        OkGoRequest.getInstance().postRequest(HttpUrl.COURSETOP + courseId, params, PublicBean.class, "courseTop", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void serialTop(final String token, final String serialId, final BasaModel.CallBack callBack) {
        // Unlike courseTop, the series pin is a GET, and the token is passed to getRequest rather
        // than placed in a map.
        OkGoRequest.getInstance().getRequest(HttpUrl.SERIALTOP + serialId, token, PublicBean.class, "serialTop", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void courseHide(final String token, final String courseId, final BasaModel.CallBack callBack) {
        Map params = new HashMap();
        params.put("token", token);
        // Hide uses the same POST shape as courseTop, with the id in the path and only the token
        // in the body.
        OkGoRequest.getInstance().postRequest(HttpUrl.COURSEHIDE + courseId, params, PublicBean.class, "courseHide", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void serialHide(final String token, final String serialId, final BasaModel.CallBack callBack) {
        // Series hide mirrors serialTop as a GET with the series id appended to the path.
        OkGoRequest.getInstance().getRequest(HttpUrl.SERIALHIDE + serialId, token, PublicBean.class, "serialHide", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });
    }

    @Override
    public void courseBanner(final String token, final String courseId, final BasaModel.CallBack callBack) {
        // The course banner action is a GET, although the pin and hide course actions in this
        // class use POST.
        OkGoRequest.getInstance().getRequest(HttpUrl.COURSEBANNER + courseId, token, PublicBean.class, "courseBanner", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });

    }

    @Override
    public void serialBanner(final String token, final String serialId, final BasaModel.CallBack callBack) {
        // This is the same GET as courseBanner, but it targets SERIALBANNER with the series id.
        OkGoRequest.getInstance().getRequest(HttpUrl.SERIALBANNER + serialId, token, PublicBean.class, "serialBanner", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String tag) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String errMsg, int flag) {
                callBack.onError(errMsg);
            }
        });

    }
}
