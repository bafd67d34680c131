/*
 * Presenter that sends the create and update requests for a knowledge circle (name, cover image,
 * description) through a CreationQuModel and reports each outcome to the attached view. attachView
 * must be called first, because it sets both the view and the model. Both requests show progress
 * and hide it when the callback arrives. They then branch on the PublicBean success flag, and on a
 * "relogin" error they also navigate away.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.contract.community.CreationQuContract;
import com.lanterex.timeoftheark.modle.community.CreationQuModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class CreationQuPresenter implements CreationQuContract.CreationQuPresenter {
    /**
     * Assigned only in attachView and left set by detachView, so callbacks after detaching still
     * reach this view.
     */
    private  CreationQuContract.CreationQuView creationQuView;
    private SoftReference<?> reference;
    private CreationQuContract.CreationQuModel creationQuModel;

    @Override
    public void attachView(BasaIview baseIView) {
        creationQuView = (CreationQuContract.CreationQuView) baseIView;
        // Refers to the same view as creationQuView; detachView clears only this reference.
        reference = new SoftReference<>(baseIView);
        creationQuModel = new CreationQuModel();
    }

    @Override
    public void detachView(BasaIview baseIView) {
        reference.clear();
    }

    @Override
    public void submitText(String token, String name, String cover, String description) {
        creationQuView.showProgress();
        // Create call: no id is sent, unlike upDate, which targets an existing circle by id.
        creationQuModel.submitText(token, name, cover, description, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                creationQuView.hideProgress();
                // On success the bean goes to the view's submitText and a created toast follows;
                // otherwise getErrMsg is toasted and the view callback is skipped.
                PublicBean bean= (PublicBean) data;
                if(bean.isSuccess()){
                    creationQuView.submitText(bean);
                    creationQuView.showToast("创建知圈成功");
                }else {
                    creationQuView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                creationQuView.hideProgress();
                creationQuView.showToast(error);
                // A "relogin" error is toasted raw, then again as a login-expired message, before
                // toOtherActivity.
                if(error.contains("relogin")){
                    creationQuView.showToast("登录信息失效，请重新登录");
                    creationQuView.toOtherActivity();
                }

            }
        });
    }

    @Override
    public void upDate(String token, int id, String name, String cover, String description) {
        creationQuView.showProgress();
        // Sends the same fields as submitText plus the circle id, and reports through the view's
        // upDate with a modified toast.
        creationQuModel.upDate(token, id, name, cover, description, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                creationQuView.hideProgress();
                PublicBean bean= (PublicBean) data;
                if(bean.isSuccess()){
                    creationQuView.upDate(bean);
                    creationQuView.showToast("修改知圈成功");
                }else {
                    creationQuView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                creationQuView.hideProgress();
                creationQuView.showToast(error);
                if(error.contains("relogin")){
                    creationQuView.showToast("登录信息失效，请重新登录");
                    creationQuView.toOtherActivity();
                }

            }
        });
    }
}
