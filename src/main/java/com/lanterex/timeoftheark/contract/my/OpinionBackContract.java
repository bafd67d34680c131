package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * Sends free text as content along with the token. The view gets back only a PublicBean.
 */
public interface OpinionBackContract {

    interface OpinionBackModel extends BasaModel {
        void submitData(String token, String content, CallBack callBack);

    }

    interface OpinionBackView extends BasaIview {
        void submitData(PublicBean submitData);

    }

    interface OpinionBackPresenter extends BasePresenter {
        void submitData(String token, String content);
    }
}
