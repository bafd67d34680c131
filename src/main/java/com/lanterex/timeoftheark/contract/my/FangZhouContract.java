package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.my.FangzhouBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * A single request keyed by token. Its FangzhouBean result comes back to the view method of the
 * same name.
 */
public interface FangZhouContract {

    interface FangZhouModel extends BasaModel {
        void getDataSuccess(String token, CallBack callBack);
    }

    interface FangZhouView extends BasaIview {
        void getDataSuccess(FangzhouBean fangzhouBean);
    }

    interface FangZhouPresenter extends BasePresenter {
        void getDataSuccess(String token);
    }
}
