/*
 * Loads the user's profile and submits avatar and nickname changes through PersonalDataModel,
 * reporting each result to the attached view. attachView must run first to set the view, its
 * SoftReference and the model. detachView clears only the SoftReference and leaves
 * personalDataView set, and no callback here checks for null, so results that arrive after detach
 * still reach the view. Both requests show progress first, and every callback hides it.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.community.PersonalDataContract;
import com.lanterex.timeoftheark.modle.my.PersonalDataModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class PersonalDataPresenter implements PersonalDataContract.PersonalDataPresenter {
    private PersonalDataContract.PersonalDataView personalDataView;
    private PersonalDataContract.PersonalDataModel personalDataModel;
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview iview) {
        personalDataView = (PersonalDataContract.PersonalDataView) iview;
        reference = new SoftReference<>(iview);
        personalDataModel = new PersonalDataModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Only the SoftReference is cleared; personalDataView keeps pointing at the view.
        reference.clear();
    }

    @Override
    public void getUserData(String token) {
        personalDataView.showProgress();
        personalDataModel.getUserData(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                // The bean or its errMsg is dispatched first and progress is hidden last;
                // changeDataSucess below hides progress before reporting.
                UserDataBean bean = (UserDataBean) o;
                if (bean.isSuccess()){
                personalDataView.getUserData(bean);
                }else {
                personalDataView.showToast(bean.getErrMsg());
                }
                personalDataView.hideProgress();
            }

            @Override
            public void onError(String msg) {
                personalDataView.hideProgress();
                personalDataView.showToast(msg);
                // On a "relogin" error the view also gets a fixed toast and is sent on through
                // toOtherActivity.
                if(msg.contains("relogin")){
                    personalDataView.showToast("\u767b\u5f55\u4fe1\u606f\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                    personalDataView.toOtherActivity();
                }
            }
        });
    }

    /**
     * avatar and nick go to the model unchanged.
     */
    @Override
    public void changeDataSucess(String token, String avatar, String nick) {
        personalDataView.showProgress();
        personalDataModel.changeDataSucess(token, avatar, nick, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                personalDataView.hideProgress();
                PublicBean bean = (PublicBean) o;

                // A successful change toasts a fixed message and then passes the PublicBean to the
                // view; a failed one toasts only errMsg.
                if (bean.isSuccess()) {
                    personalDataView.showToast("\u4fee\u6539\u8d44\u6599\u6210\u529f");
                    personalDataView.changeDataSucess(bean);
                }else {
                    personalDataView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                personalDataView.hideProgress();
                personalDataView.showToast(msg);
                // Same "relogin" handling as in getUserData: a fixed toast, then toOtherActivity.
                if(msg.contains("relogin")){
                    personalDataView.showToast("\u767b\u5f55\u4fe1\u606f\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                    personalDataView.toOtherActivity();
                }
            }
        });
    }
}
