/*
 * Loads detail data for one course and hands it to an OptimizationView. attachView must run first,
 * since it sets the view and creates the OptimizationModel. getOptimizationdetailData then shows
 * progress and calls the model. Its callback hides progress and either passes the OptimizationBean
 * on or toasts an error, and does nothing once detachView has nulled the view.
 */
package com.lanterex.timeoftheark.presenter.home;

import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.contract.home.OptimizationContract;
import com.lanterex.timeoftheark.modle.home.OptimizationModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class OptimizationPresenter implements OptimizationContract.OptimizationPresenter {
    private OptimizationContract.OptimizationView optimizationView;
    private OptimizationContract.OptimizationModel optimizationModel;
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview iview) {
        optimizationView=(OptimizationContract.OptimizationView)iview;
        reference=new SoftReference<Object>(iview);
        optimizationModel=new OptimizationModel();
    }
    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and optimizationView. attachView must run first, or this
        // throws NullPointerException.
        reference.clear();
        optimizationView = null;
    }
    /**详情数据*/
    @Override
    public void getOptimizationdetailData(String token, int courseId) {
        // This call is not null-guarded, so requesting after detachView throws
        // NullPointerException.
        optimizationView.showProgress();
        optimizationModel.getOptimizationdetailData(token, courseId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (optimizationView == null) return;
                optimizationView.hideProgress();
                OptimizationBean bean=(OptimizationBean)data;
                // A false isSuccess leaves the view's getOptimizationdetailData uncalled and shows
                // the bean's errMsg instead.
                if (bean.isSuccess()){
                    optimizationView.getOptimizationdetailData(bean);
                }else {
                    optimizationView.showToast(bean.getErrMsg());
                }
            }
            @Override
            public void onError(String msg) {
                if (optimizationView == null) return;
                optimizationView.hideProgress();
                optimizationView.showToast(msg);
                // This is a substring match, so any error text containing "relogin" adds a
                // login-expired toast and a toOtherActivity call after the raw message toast.
                if (msg.contains("relogin")){
                    optimizationView.showToast("登录信息失效，请重新登录");
                    optimizationView.toOtherActivity();
                }

            }
        });
    }
}
