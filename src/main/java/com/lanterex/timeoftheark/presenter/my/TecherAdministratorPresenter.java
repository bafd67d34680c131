/*
 * Loads one teacher record for a single screen. getDataSuccess shows progress and passes the key
 * to the model. The callback then either hands a successful TecherAdministratorBean to the view or
 * shows an error toast. attachView must come before any request because it sets the view and
 * builds the model. detachView nulls the view, so late callbacks return without acting.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.contract.my.TecherAdministratorContract;
import com.lanterex.timeoftheark.modle.my.TecherAdministratorModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class TecherAdministratorPresenter implements TecherAdministratorContract.TecherAdministratorPresenter {
    private TecherAdministratorContract.TecherAdministratorView techerAdministratorView;
    private SoftReference<?> reference;
    private TecherAdministratorContract.TecherAdministratorModel techerAdministratorModel;
    @Override
    public void attachView(BasaIview view) {
        // The cast throws ClassCastException if the view does not implement
        // TecherAdministratorView.
        this.techerAdministratorView = (TecherAdministratorContract.TecherAdministratorView) view;
        reference = new SoftReference<>(view);
        techerAdministratorModel = new TecherAdministratorModel();
    }

    @Override
    public void detachView(BasaIview view) {
        // Clears the soft reference and the view, so pending callbacks no longer reach it.
        reference.clear();
        techerAdministratorView = null;
    }

    @Override
    public void getDataSuccess(String mam_user_key) {
        // Throws NullPointerException if called before attachView or after detachView.
        techerAdministratorView.showProgress();
        techerAdministratorModel.getDataSuccess(mam_user_key, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                // Guards against a response that arrives after detachView has nulled the view.
                if (techerAdministratorView == null) {
                    return;
                }
                techerAdministratorView.hideProgress();
                TecherAdministratorBean techerAdministratorBean= (TecherAdministratorBean) data;
                // A bean with isSuccess false is not passed to the view; its server error message
                // is toasted instead.
                if (techerAdministratorBean.isSuccess()){
                    techerAdministratorView.getDataSuccess(techerAdministratorBean);
                }else {
                    techerAdministratorView.showToast(techerAdministratorBean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (techerAdministratorView == null) {
                    return;
                }
                techerAdministratorView.hideProgress();
                techerAdministratorView.showToast(error);
                // A "relogin" error adds a re-login toast after the raw error and moves the user
                // on through toOtherActivity.
                if (error.contains("relogin")){
                    techerAdministratorView.showToast("登录信息失效，请重新登录");
                    techerAdministratorView.toOtherActivity();
                }
            }
        });
    }
}
