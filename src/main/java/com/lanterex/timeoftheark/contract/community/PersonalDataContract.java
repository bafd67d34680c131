package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * changeDataSucess sends one field per call, as a fieldType and fieldValue string pair, so several
 * edits need several calls. getUserData delivers the same UserDataBean type as MyFragmentContract.
 */
public interface PersonalDataContract {

    interface PersonalDataModel extends BasaModel {
        void getUserData(String userId, CallBack callBack);

        void changeDataSucess(String userId, String fieldType, String fieldValue, CallBack callBack);

    }

    interface PersonalDataView extends BasaIview {
        void getUserData(UserDataBean userDataBean);

        void changeDataSucess(PublicBean publicBean);

    }

    interface PersonalDataPresenter extends BasePresenter {
        void getUserData(String userId);

        void changeDataSucess(String userId, String fieldType, String fieldValue);

    }
}
