/*
 * Declares one paged storeList request taking token, page and pageSize. The model adds a CallBack,
 * and the view receives a MoneyRecordBean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.community.MoneyRecordBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface MoneyRecordContract {

    interface MoneyRecordModel extends BasaModel {
        void storeList(String token, int page, int pageSize, CallBack callBack);
    }

    interface MoneyRecordView extends BasaIview {
        void storeList(MoneyRecordBean moneyRecordBean);

    }

    interface MoneyRecordPresenter extends BasePresenter {
        /**
         * page precedes pageSize, as in the model; both are int.
         */
        void storeList(String token, int page, int pageSize);
    }
}
