/*
 * Six requests: three fetch lists with only the token, and three cancel one entry by id and get
 * back a PublicBean. Each is declared on the model with a CallBack, on the presenter without it,
 * and on the view as its reply receiver.
 */
package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.CollectBean;
import com.lanterex.timeoftheark.bean.my.MyCollecQuBean;
import com.lanterex.timeoftheark.bean.my.SerialCollectBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * Collection contract. Every request is keyed by token, and the list results come back as
 * CollectBean, SerialCollectBean and MyCollecQuBean.
 */
public interface CollectContract {

    interface CollectModel extends BasaModel {
        void getDataSuccess(String token, CallBack callBack);

        /**
         * cancelDocllect, cancelCollect and serialCancel share the signature token, int id, so
         * only the method name separates them.
         */
        void cancelDocllect(String token, int id, CallBack callBack);

        void cancelCollect(String token, int id, CallBack callBack);

        void serialCancel(String token, int id, CallBack callBack);

        void serialCollect(String token, CallBack callBack);

        void cllectList(String token, CallBack callBack);

    }


    interface CollectView extends BasaIview {
        /**
         * This getDataSuccess is the view side of the model's getDataSuccess fetch, not a general
         * success hook.
         */
        void getDataSuccess(CollectBean collectBean);

        void cancelDocllect(PublicBean publicBean);

        void cancelCollect(PublicBean publicBean);

        void serialCancel(PublicBean publicBean);

        void serialCollect(SerialCollectBean clectBean);

        void cllectList(MyCollecQuBean myCollecQuBean);
    }

    interface CollectPresenter extends BasePresenter {
        void getDataSuccess(String token);

        void cancelDocllect(String token, int id);

        void cancelCollect(String token, int id);

        void serialCancel(String token, int id);

        void serialCollect(String token);

        void cllectList(String token);
    }
}
