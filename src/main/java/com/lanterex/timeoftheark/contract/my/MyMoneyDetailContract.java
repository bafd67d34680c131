/*
 * A single paged request keyed by token whose reply arrives as MyMoneyDetailRecyclerViewBean.
 */
package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.my.MyMoneyDetailRecyclerViewBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface MyMoneyDetailContract {

    interface MyMoneyDetailModel extends BasaModel {

        /**
         * The request carries the name getDataSuccess on model, presenter and view alike, with
         * pageNum before pageSize.
         */
        void getDataSuccess(String token, int pageNum, int pageSize, CallBack callBack);
    }

    interface MyMoneyDetailView extends BasaIview {

        void getDataSuccess(MyMoneyDetailRecyclerViewBean myMoneyDetailRecyclerViewBean);

    }

    interface MyMoneyDetailPresenter extends BasePresenter {
        void getDataSuccess(String token, int pageNum, int pageSize);
    }
}
