/*
 * Describes a single-image upload: the presenter takes a token, one File and a size string, the
 * model adds a CallBack, and the view receives the outcome as a LoginGetYzm, the same type the
 * login contract uses.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

import java.io.File;

/***
 * 商品详情图文编辑页面上传图片的契约接口
 */

public interface AddCommodityDetailsActivityContract {
    interface AddCommodityDetailsActivityView extends BasaIview {
        void oneUpload(LoginGetYzm bean);
    }

    interface AddCommodityDetailsActivityModel extends BasaModel {
        void oneUpload(String token, File file, String size, CallBack callBack);
    }

    interface AddCommodityDetailsActivityPresenter extends BasePresenter {
        void oneUpload(String token, File file, String size);
    }
}
