/*
 * Uploads one file with its size string to OSSUPLOAD through the shared OkGoRequest singleton. It
 * relays the parsed LoginGetYzm or the error message, without the code, to the caller's
 * BasaModel.CallBack.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.AddCommodityDetailsActivityContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AddCommodityDetailsActivityModel implements AddCommodityDetailsActivityContract.AddCommodityDetailsActivityModel {
    @Override
    public void oneUpload(String token, File file, String size, final BasaModel.CallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("file",file);
        map.put("size",size);
        // Token, file and size are passed to postOneUpdata as its own arguments, and the request
        // is tagged "oneUpload".
        OkGoRequest.getInstance().postOneUpdata(HttpUrl.OSSUPLOAD,token,file,size,LoginGetYzm.class,"oneUpload", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object s, String method) {
                callBack.onSuccess(s);
            }

            @Override
            public void onRequestError(String s, int code) {
                callBack.onError(s);
            }
        });
    }
}
