/*
 * Contract for loading teacher data with only a token: the presenter's getDataSuccess(token) calls
 * the model with a CallBack, and the view's getDataSuccess receives the resulting
 * TecherAdministratorBean.
 */
package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface TecherAdministratorContract {
    interface TecherAdministratorView extends BasaIview{

        void getDataSuccess(TecherAdministratorBean data);
    }

    interface TecherAdministratorPresenter extends BasePresenter{
        void getDataSuccess(String token);
    }

    interface TecherAdministratorModel extends BasaModel{

        void getDataSuccess(String token,CallBack callBack);
    }

}
