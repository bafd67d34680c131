/*
 * Sends two requests to the model for an order: a lookup of its refund details and the courier
 * details of goods sent back. Both pass the order id as a String and report the result to the view
 * while a progress indicator is shown. attachView must come before either call, because it stores
 * the view and builds the model. Both callbacks hide the progress indicator first and forward a
 * non-null result, dropping a null one. On error they show the message, and a message containing
 * "relogin" adds a login-expired notice and a call to toOtherActivity.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean3;
import com.lanterex.timeoftheark.contract.community.ReturnContract;
import com.lanterex.timeoftheark.modle.community.ReturnModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

/**
 * Presenter for a refund, addressed by orderId.
 */
public class ReturnPresenter implements ReturnContract.ReturnPresenter{
    private ReturnContract.ReturnView returnView;
    private SoftReference<?> reference;
    private ReturnContract.ReturnModel returnModel;

    @Override
    public void attachView(BasaIview view) {
        //这方法进来的的View必须跟V的接口的类型相同
        returnView = (ReturnContract.ReturnView) view;
        reference = new SoftReference<>(view);
        // The model is recreated on every attach. Only the most recent one is used for later
        // requests.
        returnModel = new ReturnModel();
    }

    @Override
    public void detachView(BasaIview view) {
        // Only the soft reference is cleared. returnView keeps its value after detach.
        reference.clear();
    }

    @Override
    public void returnedDetail(String userToken, String orderId) {
        returnView.showProgress();
        returnModel.returnedDetail(userToken, orderId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                returnView.hideProgress();
                // The details arrive as an AddLocationBean3. Any other type throws
                // ClassCastException, by which point the progress indicator is already hidden.
                AddLocationBean3 addLocationBean3 = (AddLocationBean3) o;
                if (addLocationBean3 != null){
                    returnView.returnedDetail(addLocationBean3);
                }
            }

            @Override
            public void onError(String msg) {
                returnView.hideProgress();
                returnView.showToast(msg);

                if (msg.contains("relogin")){
                    returnView.showToast("登录信息失效，请重新登录");
                    returnView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void serviceReturned(String userToken, String expressName, String expressNo, String orderId) {
        returnView.showProgress();
        // The model receives the arguments in this order: expressName, expressNo, orderId.
        returnModel.serviceReturned(userToken, expressName, expressNo, orderId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                returnView.hideProgress();
                PublicBean publicBean = (PublicBean)o;
                if (publicBean != null){
                    returnView.serviceReturned(publicBean);
                }
            }

            @Override
            public void onError(String msg) {
                returnView.hideProgress();
                returnView.showToast(msg);

                // contains is called on msg, so the error text must not be null. A "relogin" error
                // shows two toasts and then calls toOtherActivity.
                if (msg.contains("relogin")){
                    returnView.showToast("登录信息失效，请重新登录");
                    returnView.toOtherActivity();
                }
            }
        });
    }
}
