/*
 * Loads data for a live listing screen: a banner with no parameters, and a paged, typed list of
 * lives. Both calls use the cache-mode variants of OkGoRequest and relay the outcome to the
 * caller's BasaModel.CallBack. The error code is dropped, so only the message reaches the caller.
 * No state is kept, so the two calls can run in either order.
 */
package com.lanterex.timeoftheark.modle.live;

import com.lanterex.timeoftheark.bean.home.HomeLiveBean;
import com.lanterex.timeoftheark.bean.live.LiveBannerBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.live.LiveFragment2Contract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class LiveFragment2Model implements LiveFragment2Contract.LiveFragment2Model {

    @Override
    public void liveBanner(String token, final BasaModel.CallBack callBback) {
        // Takes no id or paging, so each call asks for the same URL. The result type is
        // LiveBannerBean.class.
        OkGoRequest.getInstance().getRequestCacheMode(HttpUrl.LIVEBANNER, token, LiveBannerBean.class, "liveBanner", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBback.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBback.onError(msg);
            }
        });
    }

    /**
     * Paging goes in the form body as currPage and pageSize. For example, currpage 2 and pageSize
     * 10 send currPage=2 and pageSize=10.
     */
    @Override
    public void v2Live(String token, String stye, int currpage, int pageSize, final BasaModel.CallBack callBback) {
        Map map = new HashMap();
        map.put("token", token);
        map.put("currPage", currpage);
        map.put("pageSize", pageSize);
        // The type is put into the URL, while paging and the token travel in the body. Nothing
        // here adds a "?" or "&", so stye "1" produces V2LIVE followed by "type=1".
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.V2LIVE + "type=" + stye, map, HomeLiveBean.class, "v2Live", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBback.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBback.onError(msg);
            }
        });
    }

}
