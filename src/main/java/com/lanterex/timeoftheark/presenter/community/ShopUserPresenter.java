/*
 * Loads a page of a shop's users, filtered by keywords, through ShopUserModel and delivers the
 * ShopUserBean to the attached view. attachView must run before userList. detachView nulls the
 * view field, and both callbacks check that field before doing anything else.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.community.ShopUserBean;
import com.lanterex.timeoftheark.contract.community.ShopUserContract;
import com.lanterex.timeoftheark.modle.community.ShopUserModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class ShopUserPresenter implements ShopUserContract.ShopUserPresenter {
    private SoftReference reference;
    private ShopUserContract.ShopUserModel shopUserModel;
    private ShopUserContract.ShopUserView shopUserView;

    @Override
    public void attachView(BasaIview iview) {
        // The cast throws ClassCastException if the view does not implement ShopUserView.
        shopUserView = (ShopUserContract.ShopUserView) iview;
        reference = new SoftReference(iview);
        shopUserModel = new ShopUserModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and the view field, so late callbacks are dropped.
        reference.clear();
        shopUserView = null;
    }

    @Override
    public void userList(String token, int page, int pageSize, String keywords) {
        // page, pageSize and keywords go to the model exactly as given; nothing here checks their
        // range or emptiness.
        shopUserView.showProgress();
        shopUserModel.userList(token, page, pageSize, keywords, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                if (shopUserView == null) return;
                shopUserView.hideProgress();
                ShopUserBean shopUserBean = (ShopUserBean) response;
                // A null bean only hides progress; the view's userList is not called.
                if (shopUserBean != null)
                    shopUserView.userList(shopUserBean);
            }

            @Override
            public void onError(String error) {
                if (shopUserView == null) return;
                shopUserView.hideProgress();
                shopUserView.showToast(error);
                // Both toasts show for a "relogin" error, raw text first, then toOtherActivity
                // runs; any other error gets only the raw toast.
                if (error.contains("relogin")) {
                    shopUserView.showToast("登录信息失效，请重新登录");
                    shopUserView.toOtherActivity();
                }
            }
        });
    }
}
