/*
 * Loads the product list for the open-classroom screen through a single presenter-to-model
 * request. attachView casts and keeps the view and creates the model. findProduct shows progress
 * and gives the model a callback. The success callback branches on the bean's own success flag
 * instead of checking for null, and the error callback handles "relogin" messages by navigating
 * away. detachView nulls the view, and both callbacks test for that before acting.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.community.FindProductBean;
import com.lanterex.timeoftheark.contract.community.OpenClassroomContract;
import com.lanterex.timeoftheark.modle.community.OpenClassroomModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

/**
 * 社群：开通教室的逻辑层
 */

public class OpenClassroomPresenter implements OpenClassroomContract.OpenClassroomPresenter {
    private OpenClassroomContract.OpenClassroomView openClassroomView;
    private SoftReference<?> reference;
    private OpenClassroomContract.OpenClassroomModel openClassroomModel;

    @Override
    public void attachView(BasaIview iview) {
        // The cast fails with ClassCastException for a view that does not implement the
        // open-classroom view contract.
        this.openClassroomView = (OpenClassroomContract.OpenClassroomView) iview;
        reference = new SoftReference<BasaIview>(iview);
        openClassroomModel = new OpenClassroomModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and openClassroomView.
        reference.clear();
        openClassroomView = null;
    }

    @Override
    public void findProduct(String token) {
        openClassroomView.showProgress();

        openClassroomModel.findProduct(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object object) {
                if (openClassroomView == null) return;
                openClassroomView.hideProgress();
                FindProductBean findProductBean = (FindProductBean) object;
                // The bean's isSuccess flag decides the outcome. When it is true, the bean goes to
                // findProduct. When it is false, its getErrMsg text is shown as a toast and no
                // product data is passed on.
                if (findProductBean.isSuccess()) {
                    openClassroomView.findProduct(findProductBean);
                } else {
                    openClassroomView.showToast(findProductBean.getErrMsg());
                }


            }

            @Override
            public void onError(String massage) {
                if (openClassroomView == null) return;
                openClassroomView.hideProgress();
                openClassroomView.showToast(massage);
                // Both toasts appear for a message containing "relogin": first the raw text, then
                // the expiry notice, and then toOtherActivity runs.
                if (massage.contains("relogin")) {
                    openClassroomView.showToast("登录信息失效，请重新登录");
                    openClassroomView.toOtherActivity();
                }
            }
        });
    }
}
