/*
 * Submits an after-sales application for an order. orderApply shows progress and passes the token,
 * order id, comment and type to an ApplyAfterActivityModel. Its callback hides progress and hands
 * a non-null PublicBean to the view's orderApply, or shows the error as a toast. attachView must
 * be called first, because it sets the view and creates the model that orderApply uses.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.contract.community.ApplyAfterActivityContract;
import com.lanterex.timeoftheark.modle.community.ApplyAfterActivityModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

/**
 * description：售后申请
 */
public class ApplyAfterActivityPresenter implements ApplyAfterActivityContract.ApplyAfterActivityPresenter {

    private ApplyAfterActivityContract.ApplyAfterActivityView applyAfterActivityView;
    private SoftReference<?> reference;
    private ApplyAfterActivityContract.ApplyAfterActivityModel applyAfterActivityModel;

        @Override
    public void attachView(BasaIview iview) {
        this.applyAfterActivityView = (ApplyAfterActivityContract.ApplyAfterActivityView) iview;
        reference = new SoftReference<>(iview);
        // A fresh model is created on each attach.
        applyAfterActivityModel = new ApplyAfterActivityModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Only the soft reference is cleared here; applyAfterActivityView keeps its value after
        // this call.
        reference.clear();
    }

    @Override
    public void orderApply(String token,int orderId, String comment,int type) {
        applyAfterActivityView.showProgress();
        applyAfterActivityModel.orderApply(token,orderId,comment,type, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                applyAfterActivityView.hideProgress();
                // A null result is skipped after progress is hidden; a result that is not a
                // PublicBean throws ClassCastException.
                PublicBean publicBean = (PublicBean) o;
                if (publicBean != null) {
                    applyAfterActivityView.orderApply(publicBean);
                }
            }

            @Override
            public void onError(String error) {
                applyAfterActivityView.hideProgress();
                applyAfterActivityView.showToast(error);
                // An error text containing "relogin" adds a second toast after the raw error and
                // then calls toOtherActivity.
                if(error.contains("relogin")){
                    applyAfterActivityView.showToast("登录信息失效，请重新登录");
                    applyAfterActivityView.toOtherActivity();
                }
            }
        });
    }
}
