package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * User data and teacher data are separate requests on the same token. Each result is delivered to
 * its own view method.
 */
public interface MyFragmentContract {

    interface MyFragmentModel extends BasaModel {
        void getUserData(String token, CallBack callBack);

        void getTeacherData(String token, CallBack callBack);

    }

    interface MyFragmentView extends BasaIview {
        void getUserData(UserDataBean userDataBean);

        void getTeacherData(TecherAdministratorBean techerAdministratorBean);

    }

    interface MyFragmentPresenter extends BasePresenter {
        void getUserData(String token);

        void getTeacherData(String token);

    }
}
