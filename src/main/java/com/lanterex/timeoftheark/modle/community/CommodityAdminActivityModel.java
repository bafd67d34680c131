/*
 * Loads the paged item list for management and performs single-item delete, hide and top actions
 * through OkGoRequest. The list call posts a paging map through the cache-mode request. The three
 * item actions send GET requests whose URL is an endpoint constant with the item id appended,
 * passing the token as a separate argument. Each method hands a success response unchanged to the
 * BasaModel.CallBack and reduces an error to its message.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.CommodityAdminActivityContract;
import com.lanterex.timeoftheark.contract.community.ShoppingFragmentBean;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class CommodityAdminActivityModel implements CommodityAdminActivityContract.CommodityAdminActivityModel {
    /**
     * Posts token, currPage and pageSize through postRequestCacheMode and expects a
     * ShoppingFragmentBean in reply.
     */
    @Override
    public void itemList(String token, int currPage, int pageSize, int storeId, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        OkGoRequest.getInstance().postRequestCacheMode(HttpUrl.LISTMANAGE, map, ShoppingFragmentBean.class, "itemList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String toast) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);

            }
        });
    }

    @Override
    public void itemDelete(String token, String id, final BasaModel.CallBack callBack) {
        // The id is concatenated onto the endpoint, so id "17" gives ITEMDELETE followed by "17";
        // a null id would append the text "null".
        String url = HttpUrl.ITEMDELETE + id;
        OkGoRequest.getInstance().getRequest(url, token, PublicBean.class, "itemDelete", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String toast) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }

    @Override
    public void itemHide(String token, String id, final BasaModel.CallBack callBack) {
        // Builds the URL the same way as itemDelete, with HttpUrl.ITEMHIDE as the prefix.
        String url = HttpUrl.ITEMHIDE + id;
        OkGoRequest.getInstance().getRequest(url, token, PublicBean.class, "itemHide", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String toast) {
                callBack.onSuccess(response);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);

            }
        });
    }

    @Override
    public void itemTop(String token, String id, final BasaModel.CallBack callBack) {
        // Uses the same URL scheme with HttpUrl.ITEMTOP, and like the other two actions expects a
        // PublicBean.
        String url = HttpUrl.ITEMTOP + id;
        OkGoRequest.getInstance().getRequest(url, token, PublicBean.class, "itemTop", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object response, String toast) {
                callBack.onSuccess(response);

            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);

            }
        });
    }
}
