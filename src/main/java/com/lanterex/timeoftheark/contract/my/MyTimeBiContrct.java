/*
 * Two token-keyed requests: a balance fetch answered with LoginGetYzm and a prepay answered with
 * OrderBean.
 */
package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface MyTimeBiContrct {

    interface MyTimeBiModel extends BasaModel {
        void coinBanance(String token, CallBack callBack);

        /**
         * money travels as a String after an int type; the viewer contract's coinPrepay has the
         * same shape with typeId in that slot.
         */
        void coinPrepay(String token, int type, String money, CallBack callBack);
    }

    interface MyTimeBiView extends BasaIview {

        void coinBanance(LoginGetYzm bean);

        void coinPrepay(OrderBean bean);
    }

    interface MyTimeBiPresenter extends BasePresenter {
        void coinBanance(String token);

        void coinPrepay(String token, int type, String money);
    }
}
