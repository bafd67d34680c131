/*
 * Submits add and update requests for an admin user through AddAdminUserModel and reports each
 * result to the attached view. Both request methods take the same fields and follow the same path:
 * show progress, call the model, then hand a non-null PublicBean to the matching view method, or
 * show the error message. attachView must run first to set the view and the model. detachView
 * clears only the soft reference, and addAdminUserView stays set.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.contract.community.AddAdminUserContract;
import com.lanterex.timeoftheark.modle.community.AddAdminUserModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class AddAdminUserPresenter implements AddAdminUserContract.AddAdminUserPresenter {
    private AddAdminUserContract.AddAdminUserView addAdminUserView;
    private SoftReference<?> reference;
    private AddAdminUserContract.AddAdminUserModel addAdminUserModel;

    @Override
    public void attachView(BasaIview mView) {
        addAdminUserView=(AddAdminUserContract.AddAdminUserView)mView;
        reference =new SoftReference<Object>(mView);
        addAdminUserModel=new AddAdminUserModel();
    }

    @Override
    public void detachView(BasaIview mView) {
        reference.clear();
    }

    @Override
    public void sysuserAdd(String token, String account, String avatar, String describe, int id, String realName) {
        addAdminUserView.showProgress();
        addAdminUserModel.sysuserAdd(token, account, avatar, describe, id, realName, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                addAdminUserView.hideProgress();
                PublicBean publicBean=(PublicBean)data;
                // A null bean is dropped after progress hides. A non-null bean is passed on with
                // no success check, so the view decides how to treat a failed result.
                if (publicBean!=null){
                    addAdminUserView.sysuserAdd(publicBean);
                }
            }

            @Override
            public void onError(String error) {
                addAdminUserView.hideProgress();
                addAdminUserView.showToast(error);
                // The raw error is always shown first. When it contains "relogin", a second, fixed
                // re-login toast follows and the view navigates away.
                if (error.contains("relogin")){
                    addAdminUserView.showToast("登录信息失效，请重新登录");
                    addAdminUserView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void updateAdmin(String token, String account, String avatar, String describe, int id, String realName) {
        addAdminUserView.showProgress();
        // Mirrors sysuserAdd field for field. Only the model call and the view method that
        // receives the result differ.
        addAdminUserModel.updateAdmin(token, account, avatar, describe, id, realName, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                addAdminUserView.hideProgress();
                PublicBean publicBean=(PublicBean)data;
                if (publicBean!=null){
                    addAdminUserView.updateAdmin(publicBean);
                }
            }

            @Override
            public void onError(String error) {
                addAdminUserView.hideProgress();
                addAdminUserView.showToast(error);
                if (error.contains("relogin")){
                    addAdminUserView.showToast("登录信息失效，请重新登录");
                    addAdminUserView.toOtherActivity();
                }
            }
        });
    }
}
