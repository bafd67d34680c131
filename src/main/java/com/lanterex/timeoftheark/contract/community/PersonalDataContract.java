/*
 * Declares loading the user's data and changing avatar and nick. The view receives a UserDataBean
 * and a PublicBean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * getUserData delivers the same UserDataBean type as MyFragmentContract.
 */
public interface PersonalDataContract {

    interface PersonalDataModel extends BasaModel {
        void getUserData(String token, CallBack callBack);

        /**
         * avatar precedes nick and both are Strings, so a swap would still compile; the presenter
         * keeps the same order.
         */
        void changeDataSucess(String token, String avatar, String nick, CallBack callBack);

    }

    interface PersonalDataView extends BasaIview {
        void getUserData(UserDataBean userDataBean);

        void changeDataSucess(PublicBean publicBean);

    }

    interface PersonalDataPresenter extends BasePresenter {
        void getUserData(String token);

        void changeDataSucess(String token, String avatar, String nick);

    }
}
