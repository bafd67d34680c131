/*
 * Drives the back-office user screen by listing users, removing a user and enabling a user. Each
 * request shows the view's progress indicator and passes the token and arguments to an
 * AdministratorSettingModel along with an anonymous callback. That callback hides progress and
 * forwards the result to the view method with the same name. attachView must run first, because it
 * sets the view and creates the model that every request uses. detachView nulls the view, and each
 * callback returns early on a null view, so results that arrive after detach are dropped. Errors
 * are shown as a toast; an error containing "relogin" also triggers a re-login toast and
 * toOtherActivity.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AdminUserBean;
import com.lanterex.timeoftheark.contract.community.AdministratorSettingContract;
import com.lanterex.timeoftheark.modle.community.AdministratorSettingModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

/**
 * description：后台用户
 */
public class AdministratorSettingPresenter implements AdministratorSettingContract.AdministratorSettingPresenter {

    /**
     * Cast from the BasaIview given to attachView and set to null by detachView; every callback in
     * this class checks it for null.
     */
    private AdministratorSettingContract.AdministratorSettingView administratorSettingView;
    private SoftReference<?> reference;
    private AdministratorSettingContract.AdministratorSettingModel administratorSettingModel;

        @Override
    public void attachView(BasaIview iview) {
        // The cast throws ClassCastException if the passed view does not implement
        // AdministratorSettingView.
        this.administratorSettingView = (AdministratorSettingContract.AdministratorSettingView) iview;
        reference = new SoftReference<>(iview);
        // A new model is built on every attach, so attaching again replaces the one the earlier
        // requests used.
        administratorSettingModel = new AdministratorSettingModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and the view field. Throws NullPointerException if attachView
        // never ran.
        reference.clear();
        administratorSettingView = null;
    }

    @Override
    public void sysuserList(String token,int page,int pageSize) {
        // Progress is shown before the asynchronous call, and both callback branches hide it,
        // provided the view is still attached when they run.
        administratorSettingView.showProgress();
        administratorSettingModel.sysuserList(token,page,pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (administratorSettingView == null) return;
                administratorSettingView.hideProgress();
                // A null result passes the cast and is skipped below, so the view gets
                // hideProgress but no list; a result of any other type throws ClassCastException
                // here.
                AdminUserBean adminUserBean = (AdminUserBean) o;
                if (adminUserBean != null) {
                    administratorSettingView.sysuserList(adminUserBean);
                }
            }

            @Override
            public void onError(String error) {
                if (administratorSettingView == null) return;
                administratorSettingView.hideProgress();
                administratorSettingView.showToast(error);
                // The match is a substring test, so an error such as "token relogin required"
                // takes this branch. The raw error has already been toasted, so the user sees two
                // toasts before toOtherActivity runs.
                if(error.contains("relogin")){
                    administratorSettingView.showToast("登录信息失效，请重新登录");
                    administratorSettingView.toOtherActivity();
                }
            }
        });
    }

    /**
     * Follows the same show, hide and relogin flow as sysuserList, but the result is cast to
     * PublicBean and passed to the view's removeUser.
     */
    @Override
    public void removeUser(String token,String id) {
        administratorSettingView.showProgress();
        administratorSettingModel.removeUser(token,id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (administratorSettingView == null) return;
                administratorSettingView.hideProgress();
                PublicBean publicBean = (PublicBean) o;
                if (publicBean != null) {
                    administratorSettingView.removeUser(publicBean);
                }
            }

            @Override
            public void onError(String error) {
                if (administratorSettingView == null) return;
                administratorSettingView.hideProgress();
                administratorSettingView.showToast(error);
                if(error.contains("relogin")){
                    administratorSettingView.showToast("登录信息失效，请重新登录");
                    administratorSettingView.toOtherActivity();
                }
            }
        });
    }

    /**
     * Follows the same flow again: a non-null PublicBean goes to the view's sysuserEnable.
     */
    @Override
    public void sysuserEnable(String token,String id) {
        administratorSettingView.showProgress();
        administratorSettingModel.sysuserEnable(token,id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (administratorSettingView == null) return;
                administratorSettingView.hideProgress();
                PublicBean publicBean = (PublicBean) o;
                if (publicBean != null) {
                    administratorSettingView.sysuserEnable(publicBean);
                }
            }

            @Override
            public void onError(String error) {
                if (administratorSettingView == null) return;
                administratorSettingView.hideProgress();
                administratorSettingView.showToast(error);
                if(error.contains("relogin")){
                    administratorSettingView.showToast("登录信息失效，请重新登录");
                    administratorSettingView.toOtherActivity();
                }
            }
        });
    }
}
