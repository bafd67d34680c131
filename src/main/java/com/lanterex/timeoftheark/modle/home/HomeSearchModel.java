/*
 * Backs the search screen: hot searches, the user's search history, clearing that history, and
 * keyword search. Every method is a GET through getRequestCacheMode that passes the token as its
 * own argument. Each one forwards the parsed bean, or only the error message, to the caller's
 * BasaModel.CallBack. Only searchData changes its URL, by appending the encoded keyword; the
 * others hit fixed URL constants.
 */
package com.lanterex.timeoftheark.modle.home;

import android.net.Uri;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.SearchDataBean;
import com.lanterex.timeoftheark.bean.home.SearchHistoryBean;
import com.lanterex.timeoftheark.bean.home.SearchHotBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.home.HomeSearchContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

public class HomeSearchModel implements HomeSearchContract.HomeSearchModel {


    @Override
    public void searchHot(String token, final BasaModel.CallBack callBack) {


        // The reply is parsed as SearchHotBean, and the numeric error code is not passed on.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.HOTDATA, token, SearchHotBean.class, "searchHot", new OKGoCallBack() {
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
    public void searchHistory(String token, final BasaModel.CallBack callBack) {
        // History is read into SearchHistoryBean through the same cache-mode GET.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.SEARCHHISTORY, token, SearchHistoryBean.class, "searchHistory", new OKGoCallBack() {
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
    public void historyDelete(String token, final BasaModel.CallBack callBack) {
        // Deleting the history also goes through the cache-mode GET, and the response is read as
        // the generic PublicBean.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.SEARCHHISTORYDELETE, token, PublicBean.class, "historyDelete", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String message) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String message, int code) {
                callBack.onError(message);

            }
        });    }

    @Override
    public void searchData(String token, String keyword, final BasaModel.CallBack callBack) {
        // Uri.encode percent-encodes the keyword before it is appended, using UTF-8 for non-ASCII
        // text. So "a b" becomes "a%20b", and characters such as & or ? cannot break the URL.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.SEARCHDATA+Uri.encode(keyword), token, SearchDataBean.class, "searchData", new OKGoCallBack() {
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
