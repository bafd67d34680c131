package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.my.MyWalletBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * A single request keyed by token. MyWalletBean comes back through the view method of the same
 * name.
 */
public interface MyWalletContract {

    interface MyWalletModel extends BasaModel {
        void getDataSuccess(String token, CallBack callBack);

    }

    interface MyWalletView extends BasaIview {
        void getDataSuccess(MyWalletBean bean);
    }

    interface MyWalletPresenter extends BasePresenter {
        void getDataSuccess(String token);
    }
}
