/*
 * Requests one page of the shop's users by posting the token, page number, page size and search
 * text to HttpUrl.USERLIST. It forwards the ShopUserBean or the error message to the callback.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.community.ShopUserBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.ShopUserContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class ShopUserModel implements ShopUserContract.ShopUserModel {
    @Override
    public void userList(String token, int currPage,int pageSize, String search, final BasaModel.CallBack callBack) {
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        // currPage, pageSize and search go out exactly as given, with no checks; a null search is
        // stored in the map as a null value.
        map.put("currPage",currPage);
        map.put("pageSize",pageSize);
        map.put("search",search);

        OkGoRequest.getInstance().postRequest(HttpUrl.USERLIST, map, ShopUserBean.class, "userList", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object object, String message) {
                callBack.onSuccess(object);
            }

            @Override
            public void onRequestError(String error, int code) {
                callBack.onError(error);
            }
        });
    }
}
