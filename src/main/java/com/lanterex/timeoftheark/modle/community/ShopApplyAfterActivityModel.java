/*
 * Backs the after-sale application screen. applyDetail fetches one service request by id, and
 * serviceAudit posts the shop's audit of an order. Each method returns at once; results come later
 * through the callback, and errors are reduced to their message.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.ShopApplyAfterBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.ShopApplyAfterActivityContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class ShopApplyAfterActivityModel implements ShopApplyAfterActivityContract.ShopApplyAfterActivityModel {
    @Override
    public void applyDetail(String token, int id, final BasaModel.CallBack callBack) {
        // This uses the plain getRequest, not the cached variant the other loaders in this package
        // use. Id 7 requests SERVICEDETAIL followed by "7" and parses a ShopApplyAfterBean.
        OkGoRequest.getInstance().getRequest(HttpUrl.SERVICEDETAIL+id, token, ShopApplyAfterBean.class, "serviceDetail", new OKGoCallBack() {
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

    @Override
    public void serviceAudit(String token, int orderId,int auditType, final BasaModel.CallBack callBack) {
        // orderId and auditType are sent as the ints given, with no range check, beside the token.
        Map<String,Object> map = new HashMap<>();
        map.put("token",token);
        map.put("orderId",orderId);
        map.put("auditType",auditType);
        OkGoRequest.getInstance().postRequest(HttpUrl.SERVICEAUDIT, map, PublicBean.class, "serviceAudit", new OKGoCallBack() {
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
