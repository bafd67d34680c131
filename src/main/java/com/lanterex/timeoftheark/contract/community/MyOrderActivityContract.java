/*
 * Declares a paged orders request using currPage and pageSize. The model form adds a CallBack, and
 * the view receives a MyOrderBean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.community.MyOrderBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface MyOrderActivityContract {

    interface MyOrderActivityModel extends BasaModel {
        void orders(String token, int currPage, int pageSize, CallBack callBack);
    }

    interface MyOrderActivityView extends BasaIview {
        void orders(MyOrderBean myOrderBean);

    }

    interface MyOrderActivityPresenter extends BasePresenter {
        /**
         * currPage precedes pageSize, matching the model; both are int.
         */
        void orders(String token, int currPage, int pageSize);
    }
}
