/*
 * A single paged request: the model and presenter take token, pageNum and pageSize, and the reply
 * comes back as a CashSettlementRecyclerViewBean.
 */
package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.my.CashSettlementRecyclerViewBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface CashSettlementContrct {

    interface CashSettlementModel extends BasaModel {
        /**
         * getDataSuccess names the request itself on all three interfaces, not only the view
         * callback.
         */
        void getDataSuccess(String token, int pageNum , int pageSize,CallBack callBack);
        
    }

    interface CashSettlementView extends BasaIview {
        void getDataSuccess(CashSettlementRecyclerViewBean cashSettlementRecyclerViewBean);
        
    }

    interface CashSettlementPresenter extends BasePresenter {
        void getDataSuccess(String token, int pageNum , int pageSize);
    }
}
