/*
 * Wraps five requests: a course by id, the SCAN and INTEREST endpoints for a store, the BASEINFO
 * data, and index data. Each one forwards the success data or the error message to the caller's
 * BasaModel.CallBack. They differ in how the request is built. The id is appended to a path, added
 * as a storeId query parameter, or, for indexData, handed with a leader flag to a dedicated
 * OkGoRequest method.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CourseBean;
import com.lanterex.timeoftheark.bean.community.FindCourseBean;
import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.OnlineClassContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

public class OnlineClassModel implements OnlineClassContract.OnlineClassModel {

    @Override
    public void courseData(String token, int id, final BasaModel.CallBack callBack) {
        // The course id is appended straight onto the COURSE path; for example, id 12 gives COURSE
        // followed by "12".
        OkGoRequest.getInstance().getRequest(HttpUrl.COURSE + id, token, CourseBean.class, "course", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    //商家
    @Override
    public void scanShop(String token, int storeId, final BasaModel.CallBack callBack) {
        // Here the store id is added as a "?storeId=" query string rather than on the path, so
        // SCAN must not already carry a query. Otherwise the URL would hold two question marks.
        OkGoRequest.getInstance().getRequest(HttpUrl.SCAN + "?storeId=" + storeId, token, PublicBean.class, "scan", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void interest(String token, int storeId, final BasaModel.CallBack callBack) {
        // INTEREST takes the store id appended to its path, unlike scanShop, which sends the same
        // value as a query parameter.
        OkGoRequest.getInstance().getRequest(HttpUrl.INTEREST+storeId, token, PublicBean.class, "interest", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void shopData(String token, final BasaModel.CallBack callBack) {
        // Only the token accompanies BASEINFO; no store id is sent.
        OkGoRequest.getInstance().getRequest(HttpUrl.BASEINFO, token, ShopDataBean.class, "baseinfo", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void indexData(String token, String storeId, boolean isLeader, final BasaModel.CallBack callBack) {
        // storeId arrives as a String here, not an int, and is passed with isLeader to
        // OkGoRequest.indexData. Unlike the other calls in this class, no tag string is given.
        OkGoRequest.getInstance().indexData(HttpUrl.INDEXDATA, token, storeId,isLeader, FindCourseBean.class, new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }
}
