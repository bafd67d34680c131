/*
 * Sends the withdrawal screen's five requests through RequestWithdrawalModel and reports each
 * result to the attached view: submitMoney and withdrawStore, which carry an amount, plus
 * submitWechat, getPhone and userSend. attachView must run first to set the view, its
 * SoftReference and the model, and every request other than getPhone calls showProgress on the
 * view field directly. detachView nulls that field, and most callbacks then return early. The
 * success callbacks of submitMoney and withdrawStore instead use a copy of the view captured when
 * the request began. getPhone shows no progress, so its callbacks hide none.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.UserBean;
import com.lanterex.timeoftheark.contract.my.RequestWithdrawalContract;
import com.lanterex.timeoftheark.modle.my.RequestWithdrawalModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class RequestWithdrawalPresenter implements RequestWithdrawalContract.RequestWithdrawalPresenter {
    private RequestWithdrawalContract.RequestWithdrawalView requestWithdrawalView;
    private RequestWithdrawalContract.RequestWithdrawalModel requestWithdrawalModel;
    private SoftReference<?> reference;


    @Override
    public void attachView(BasaIview iview) {
        requestWithdrawalView = (RequestWithdrawalContract.RequestWithdrawalView) iview;
        reference = new SoftReference<>(iview);
        requestWithdrawalModel = new RequestWithdrawalModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        requestWithdrawalView = null;
    }

    @Override
    public void submitMoney(String token, int amount, int payType, String accountName) {
        // Captured before the request so that onSuccess still has a view after detachView nulls
        // the field; onError below reads the live field instead.
        final RequestWithdrawalContract.RequestWithdrawalView view = requestWithdrawalView;
        requestWithdrawalView.showProgress();
        // The model takes accountName before payType, the reverse of this method's parameter
        // order.
        requestWithdrawalModel.submitMoney(token, amount, accountName, payType, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                // The server has settled the withdrawal, so its result reaches the view even
                // after detach: a paid one is still confirmed to the user.
                view.hideProgress();
                PublicBean bean = (PublicBean) o;
                if (bean.isSuccess()) {
                    view.submitMoney(bean);
                    // The view receives the bean before the fixed toast is shown.
                    view.showToast("\u63d0\u73b0\u6210\u529f");
                } else {
                    view.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                // Unlike onSuccess, this reads the live field, so after detach an error is dropped
                // and progress is not hidden.
                if (requestWithdrawalView == null) return;
                requestWithdrawalView.hideProgress();
                requestWithdrawalView.showToast(msg);
                if(msg.contains("relogin")){
                    requestWithdrawalView.showToast("\u767b\u5f55\u4fe1\u606f\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                    requestWithdrawalView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void submitWechat(String token, String openId, String wxNick, String wxId) {
        requestWithdrawalView.showProgress();
        // The model takes wxId before wxNick, the reverse of this method's parameter order.
        requestWithdrawalModel.submitWechat(token, openId, wxId, wxNick, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (requestWithdrawalView == null) return;
                requestWithdrawalView.hideProgress();
                PublicBean bean = (PublicBean) o;
                // On success the view gets the bean first and a fixed toast after it; on failure
                // only errMsg is toasted.
                if (bean.isSuccess()) {
                    requestWithdrawalView.submitWechat(bean);
                    requestWithdrawalView.showToast("\u5fae\u4fe1\u7ed1\u5b9a\u6210\u529f");
                } else {
                    requestWithdrawalView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (requestWithdrawalView == null) return;
                requestWithdrawalView.hideProgress();
                requestWithdrawalView.showToast(msg);
                if(msg.contains("relogin")){
                    requestWithdrawalView.showToast("\u767b\u5f55\u4fe1\u606f\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                    requestWithdrawalView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void withdrawStore(String token, int amount, String clientType, String code, String mobile, int payType) {
        // Same capture as in submitMoney: the success path below uses this copy, while the error
        // path uses the live field.
        final RequestWithdrawalContract.RequestWithdrawalView view = requestWithdrawalView;
        requestWithdrawalView.showProgress();
        requestWithdrawalModel.withdrawStore(token, amount, clientType, code, mobile, payType, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                // The server has settled the withdrawal, so its result reaches the view even
                // after detach: a paid one still posts moneyPush for the screens below.
                view.hideProgress();
                PublicBean bean = (PublicBean) o;
                // Success is reported only through withdrawStore(bean), with no toast, unlike
                // submitMoney.
                if (bean.isSuccess()) {
                    view.withdrawStore(bean);
                } else {
                    view.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (requestWithdrawalView == null) return;
                requestWithdrawalView.hideProgress();
                requestWithdrawalView.showToast(msg);
                if(msg.contains("relogin")){
                    requestWithdrawalView.showToast("\u767b\u5f55\u4fe1\u606f\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                    requestWithdrawalView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void getPhone(String token) {
        // No showProgress here, so neither callback hides progress, and a failure shows only a
        // toast.
        requestWithdrawalModel.getPhone(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (requestWithdrawalView == null) return;
                UserBean bean = (UserBean) o;
                if (bean.isSuccess()){
                    requestWithdrawalView.getPhone(bean);
                }else {
                    requestWithdrawalView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (requestWithdrawalView == null) return;
                requestWithdrawalView.showToast(msg);
                if(msg.contains("relogin")){
                    requestWithdrawalView.showToast("\u767b\u5f55\u4fe1\u606f\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                    requestWithdrawalView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void userSend(String token, String phone, String type) {
        requestWithdrawalView.showProgress();
        requestWithdrawalModel.userSend(token, phone, type, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (requestWithdrawalView == null) return;
                requestWithdrawalView.hideProgress();
                LoginGetYzm bean = (LoginGetYzm) o;
                // A failed send toasts the server's error text.
                if (bean.isSuccess()){
                    requestWithdrawalView.userSend(bean);
                }else {
                    requestWithdrawalView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (requestWithdrawalView == null) return;
                requestWithdrawalView.hideProgress();
                requestWithdrawalView.showToast(msg);
                if(msg.contains("relogin")){
                    // A "relogin" error adds a fixed toast and calls toOtherActivity.
                    requestWithdrawalView.showToast("\u767b\u5f55\u4fe1\u606f\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                    requestWithdrawalView.toOtherActivity();
                }
            }
        });
    }
}
