/*
 * Creates or updates an entry made of a name, an image path and a description by POSTing to
 * CREATEQU or UPDATE through the OkGoRequest singleton. The PublicBean reply or the error message
 * is forwarded to the caller's BasaModel.CallBack. Both methods map their arguments to the same
 * name, indexImg and description keys, and only upDate adds an id field.
 */
package com.lanterex.timeoftheark.modle.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.community.CreationQuContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.util.HashMap;
import java.util.Map;

public class CreationQuModel implements CreationQuContract.CreationQuModel {
    @Override
    public void submitText(String token, String quyu, String headImagePath, String introduceText, final BasaModel.CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        // quyu is sent under the name key. Nothing is validated, so null arguments are put into
        // the HashMap as they are.
        params.put("name", quyu);
        params.put("indexImg", headImagePath);
        params.put("description", introduceText);
        OkGoRequest.getInstance().postRequest(HttpUrl.CREATEQU, params, PublicBean.class, "createQu", new OKGoCallBack() {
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
    public void upDate(String token, int id, String quyuName, String headImagePath, String introduceText, final BasaModel.CallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("name", quyuName);
        params.put("indexImg", headImagePath);
        params.put("description", introduceText);

        // The tag here is upDateQu, while submitText uses createQu, so the two requests carry
        // different labels.
        OkGoRequest.getInstance().postRequest(HttpUrl.UPDATE, params, PublicBean.class, "upDateQu", new OKGoCallBack() {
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
