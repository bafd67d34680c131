/*
 * Declares a single request, orderApply, across view, model and presenter: it sends the token, an
 * order id, a text reason and an int type, and the view receives a bare PublicBean. The model
 * calls the reason resean, and the presenter calls it comment.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 * 申请售后页面的契约接口
 */

public interface ApplyAfterActivityContract {
    interface ApplyAfterActivityView extends BasaIview {
        void orderApply(PublicBean bean);
    }

    interface ApplyAfterActivityModel extends BasaModel {
        void orderApply(String token, int orderId, String resean, int type, CallBack callBack);
    }

    interface ApplyAfterActivityPresenter extends BasePresenter {
        void orderApply(String token,int orderId, String comment,int type);
    }
}
