/*
 * Reads and updates a shop's two license values, content and video, through ShopQxModel and hands
 * each result to the attached view. attachView must run first: it casts the view into a field,
 * wraps it in a SoftReference and builds the model, and both request methods use these fields
 * without checks. Each request shows progress, then its callback hides progress and either
 * forwards the typed bean or toasts the error. The callbacks return early once detachView has set
 * the view field to null.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.ShopQxBean;
import com.lanterex.timeoftheark.contract.community.ShopQxContract;
import com.lanterex.timeoftheark.modle.community.ShopQxModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class ShopQxPresenter implements ShopQxContract.ShopQxPresenter {

    private SoftReference reference;
    private ShopQxContract.ShopQxModel shopQxModel;
    private ShopQxContract.ShopQxView shopQxView;

    @Override
    public void attachView(BasaIview iview) {
        // The cast throws ClassCastException if the given view does not implement ShopQxView.
        shopQxView = (ShopQxContract.ShopQxView) iview;
        // The callbacks never read this reference; they use the plain field, which detachView
        // nulls.
        reference = new SoftReference(iview);
        shopQxModel = new ShopQxModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and the view field, so a callback that arrives after detach
        // is dropped.
        reference.clear();
        shopQxView = null;
    }

    @Override
    public void authorityEdit(String token, int shopId, int contentLicense, int videoLicense) {
        // This runs before the model call, so calling either request before attachView or after
        // detachView throws NullPointerException here.
        shopQxView.showProgress();
        shopQxModel.authorityEdit(token, shopId, contentLicense, videoLicense, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                if (shopQxView == null) return;
                shopQxView.hideProgress();
                // The cast expects the model to deliver a PublicBean for this request; any other
                // payload type throws ClassCastException.
                PublicBean result = (PublicBean) response;
                shopQxView.authorityEdit(result);
            }

            @Override
            public void onError(String error) {
                if (shopQxView == null) return;
                shopQxView.hideProgress();
                shopQxView.showToast(error);
                // The raw error is toasted first in every case. If the text contains "relogin", a
                // second fixed toast asking the user to log in again follows, then
                // toOtherActivity. A null error string throws at contains.
                if (error.contains("relogin")) {
                    shopQxView.showToast("登录信息失效，请重新登录");
                    shopQxView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void authorityGet(String token, int shopId) {
        shopQxView.showProgress();
        shopQxModel.authorityGet(token, shopId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                if (shopQxView == null) return;
                shopQxView.hideProgress();
                // The bean is forwarded as is, so a null payload reaches the view's authorityGet.
                ShopQxBean result = (ShopQxBean) response;
                shopQxView.authorityGet(result);
            }

            @Override
            public void onError(String error) {
                if (shopQxView == null) return;
                shopQxView.hideProgress();
                shopQxView.showToast(error);
                if (error.contains("relogin")) {
                    shopQxView.showToast("登录信息失效，请重新登录");
                    shopQxView.toOtherActivity();
                }

            }
        });
    }
}
