package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.community.MyOrderBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * orders takes type and pageSize but no page number, unlike the other paged lists in this package.
 */
public interface MyOrderActivityContract {

    interface MyOrderActivityModel extends BasaModel {
        void orders(String userId, int type, int pageSize, CallBack callBack);
    }

    interface MyOrderActivityView extends BasaIview {
        void orders(MyOrderBean myOrderBean);

    }

    interface MyOrderActivityPresenter extends BasePresenter {
        void orders(String userId, int type, int pageSize);
    }
}
