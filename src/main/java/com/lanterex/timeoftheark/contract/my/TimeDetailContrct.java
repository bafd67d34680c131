/*
 * Contract for paged bill lists of two kinds, Cz and Xf. Each presenter call carries the token,
 * page, page size and bill type to the model with a CallBack, and the view receives a
 * MyTimeBiCzBean or a MyTimeBiXfBean.
 */
package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.my.MyTimeBiCzBean;
import com.lanterex.timeoftheark.bean.my.MyTimeBiXfBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface TimeDetailContrct {
    interface TimeDetailView extends BasaIview{

        void coinCzBill(MyTimeBiCzBean data);

        void coinXfBill(MyTimeBiXfBean data);
    }

    interface TimeDetailPresenter extends BasePresenter{
        /**
         * currPage and pageSize choose the page; billType is forwarded unchanged to the model.
         */
        void coinCzBill(String token,int currPage,int pageSize,int billType);

        void coinXfBill(String token,int currPage,int pageSize,int billType);
    }

    interface TimeDetailModel extends BasaModel{
        /**
         * Same parameter order as the presenter, with the CallBack added last.
         */
        void coinCzBill(String token,int currPage,int pageSize,int billType,CallBack callBack);

        void coinXfBill(String token,int currPage,int pageSize,int billType,CallBack callBack);
    }

}
