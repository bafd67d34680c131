/*
 * Drives a store activation flow through StoreActivationModel. ksSend sends a token and phone and
 * receives a LoginGetYzm. activationCheck and activationStore each send token, phone, code and a
 * String shopId and receive a PublicBean. attachView must run first, because every request uses
 * the view and model it sets. Errors are handled as either/or: a "relogin" error shows only the
 * fixed re-login toast and calls toOtherActivity, and any other error shows its raw text. Results
 * reach the view without null checks.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.contract.community.StoreActivationContract;
import com.lanterex.timeoftheark.modle.community.StoreActivationModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class StoreActivationPresenter implements StoreActivationContract.StoreActivationPresenter {
    private SoftReference reference;
    private StoreActivationContract.StoreActivationModel storeActivationModel;
    private StoreActivationContract.StoreActivationView storeActivationView;

    @Override
    public void attachView(BasaIview iview) {
        // The cast throws ClassCastException for a view that is not a StoreActivationView.
        storeActivationView = (StoreActivationContract.StoreActivationView) iview;
        reference = new SoftReference((BasaIview) iview);
        storeActivationModel = new StoreActivationModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Only the SoftReference is cleared; storeActivationView keeps its value, and the
        // callbacks use it directly.
        reference.clear();
    }

    @Override
    public void activationCheck(String token, String phone, String code, String shopId) {
        // shopId is a String here, as in activationStore; phone and code go to the model
        // unchecked.
        storeActivationView.showProgress();
        storeActivationModel.activationCheck(token, phone, code, shopId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                storeActivationView.hideProgress();
                PublicBean publicBean = (PublicBean) response;
                // The PublicBean is forwarded as is, so a null payload reaches the view's
                // activationCheck.
                storeActivationView.activationCheck(publicBean);
            }

            @Override
            public void onError(String error) {
                storeActivationView.hideProgress();
                // Exactly one toast shows. For example, an error "token relogin" gives only the
                // re-login toast plus navigation, while "code expired" is toasted as is. A null
                // error throws at contains.
                if (error.contains("relogin")) {
                    storeActivationView.showToast("登录信息失效，请重新登录");
                    storeActivationView.toOtherActivity();
                } else {
                    storeActivationView.showToast(error);
                }

            }
        });
    }

    @Override
    public void ksSend(String token, String phone) {
        storeActivationView.showProgress();
        storeActivationModel.ksSend(token, phone, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                storeActivationView.hideProgress();
                LoginGetYzm loginGetYzm = (LoginGetYzm) response;
                // The LoginGetYzm is forwarded as is, null included.
                storeActivationView.ksSend(loginGetYzm);

            }

            @Override
            public void onError(String error) {
                storeActivationView.hideProgress();
                // This uses the same either/or branch as activationCheck.
                if (error.contains("relogin")) {
                    storeActivationView.showToast("登录信息失效，请重新登录");
                    storeActivationView.toOtherActivity();
                } else {
                    storeActivationView.showToast(error);
                }

            }
        });
    }

    @Override
    public void activationStore(String token, String phone, String code, String shopId) {
        storeActivationView.showProgress();
        // This takes the same inputs as activationCheck and also delivers a PublicBean, but to the
        // view's activationStore.
        storeActivationModel.activationStore(token, phone, code, shopId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                storeActivationView.hideProgress();
                PublicBean publicBean = (PublicBean) response;
                // The PublicBean is forwarded without a null check.
                storeActivationView.activationStore(publicBean);

            }

            @Override
            public void onError(String error) {
                storeActivationView.hideProgress();
                // This uses the same either/or branch: only the re-login toast and navigation for
                // "relogin", otherwise the raw error.
                if (error.contains("relogin")) {
                    storeActivationView.showToast("登录信息失效，请重新登录");
                    storeActivationView.toOtherActivity();
                } else {
                    storeActivationView.showToast(error);
                }

            }
        });
    }
}
