/*
 * Declares two token-only requests whose presenter forms drop the model's CallBack.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.community.CircleKnowledgeBean;
import com.lanterex.timeoftheark.bean.community.WalletInfoBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * Both calls need only the token. withdrawNew delivers a CircleKnowledgeBean, and walletInfo
 * delivers a WalletInfoBean.
 */
public interface MoneyAdminContract {

    interface MoneyAdminModel extends BasaModel {
        void withdrawNew(String token, CallBack callBack);

        /**
         * Neither signature depends on the other, so walletInfo and withdrawNew can be called in
         * either order.
         */
        void walletInfo(String token, CallBack callBack);

    }

    interface MoneyAdminView extends BasaIview {
        void withdrawNew(CircleKnowledgeBean circleKnowledgeBean);

        void walletInfo(WalletInfoBean walletInfoBean);

    }

    interface MoneyAdminPresenter extends BasePresenter {
        void withdrawNew(String token);

        void walletInfo(String token);

    }
}
