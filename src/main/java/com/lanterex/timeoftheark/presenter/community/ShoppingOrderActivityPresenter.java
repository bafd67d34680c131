/*
 * Handles checkout requests through ShoppingOrderActivityModel. addressGet fetches an
 * AddLocationBean for an address id, distCountPrice sends a shop and an item list and returns a
 * LoginGetYzm, and itemPrepay submits the order details and returns an OrderBean. All three follow
 * one pattern: show progress, call the model, then in the callback hide progress and either
 * forward a non-null result or toast the error. The callbacks check the view field first, and
 * detachView sets it to null. The presenter keeps no state between requests, so the order of calls
 * is left to the view.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.community.AddLocationBean;
import com.lanterex.timeoftheark.bean.community.ItemsBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.contract.community.ShoppingOrderActivityContract;
import com.lanterex.timeoftheark.modle.community.ShoppingOrderActivityModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;
import java.util.List;

public class ShoppingOrderActivityPresenter implements ShoppingOrderActivityContract.ShoppingOrderActivityPresenter {
    private ShoppingOrderActivityContract.ShoppingOrderActivityModel shoppingOrderActivityModel;
    private ShoppingOrderActivityContract.ShoppingOrderActivityView shoppingOrderActivityView;
    private SoftReference reference;

    @Override
    public void attachView(BasaIview iview) {
        // The cast throws ClassCastException if the view does not implement
        // ShoppingOrderActivityView.
        shoppingOrderActivityView = (ShoppingOrderActivityContract.ShoppingOrderActivityView) iview;
        reference = new SoftReference(iview);
        shoppingOrderActivityModel = new ShoppingOrderActivityModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and the view field, so late callbacks are dropped.
        reference.clear();
        shoppingOrderActivityView = null;
    }

    @Override
    public void addressGet(String addressId) {
        // addressGet is the only request in this class that takes no token.
        shoppingOrderActivityView.showProgress();
        shoppingOrderActivityModel.addressGet(addressId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                // After detach, this early return also skips hideProgress.
                if (shoppingOrderActivityView == null) return;
                shoppingOrderActivityView.hideProgress();
                AddLocationBean result = (AddLocationBean) response;
                // A null address is dropped after progress is hidden.
                if (result != null)
                    shoppingOrderActivityView.addressGet(result);
            }

            @Override
            public void onError(String error) {
                if (shoppingOrderActivityView == null) return;
                shoppingOrderActivityView.hideProgress();
                shoppingOrderActivityView.showToast(error);
                // A "relogin" error gets the raw toast, then the fixed re-login toast, then
                // toOtherActivity.
                if (error.contains("relogin")) {
                    shoppingOrderActivityView.showToast("登录信息失效，请重新登录");
                    shoppingOrderActivityView.toOtherActivity();
                }

            }
        });
    }

    @Override
    public void itemPrepay(String token, int shopId, int paymentType, List<ItemsBean> items, String addressId, int couponId, String remarks, String zMobile, int distType) {
        // Nothing here checks the nine arguments; they go to the model exactly as given, and the
        // items list is passed as the same object.
        shoppingOrderActivityView.showProgress();
        shoppingOrderActivityModel.itemPrepay(token, shopId, paymentType, items, addressId, couponId, remarks, zMobile, distType, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                if (shoppingOrderActivityView == null) return;
                shoppingOrderActivityView.hideProgress();
                // The cast expects an OrderBean; a null result is dropped.
                OrderBean result = (OrderBean) response;
                if (result != null)
                    shoppingOrderActivityView.itemPrepay(result);
            }

            @Override
            public void onError(String error) {
                if (shoppingOrderActivityView == null) return;
                shoppingOrderActivityView.hideProgress();
                shoppingOrderActivityView.showToast(error);
                // The relogin handling matches addressGet.
                if (error.contains("relogin")) {
                    shoppingOrderActivityView.showToast("登录信息失效，请重新登录");
                    shoppingOrderActivityView.toOtherActivity();
                }

            }
        });
    }

    @Override
    public void distCountPrice(String token, int shopId, List<ItemsBean> items) {
        // Each request pairs one showProgress with one hideProgress; nothing here counts requests
        // that overlap.
        shoppingOrderActivityView.showProgress();
        shoppingOrderActivityModel.distCountPrice(token, shopId, items, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                if (shoppingOrderActivityView == null) return;
                shoppingOrderActivityView.hideProgress();
                // The payload is cast to LoginGetYzm, the same type
                // StoreActivationPresenter.ksSend receives; any other type throws
                // ClassCastException.
                LoginGetYzm result = (LoginGetYzm) response;
                if (result != null)
                    shoppingOrderActivityView.distCountPrice(result);

            }

            @Override
            public void onError(String error) {
                if (shoppingOrderActivityView == null) return;
                shoppingOrderActivityView.hideProgress();
                shoppingOrderActivityView.showToast(error);
                // The relogin handling matches the other two requests.
                if (error.contains("relogin")) {
                    shoppingOrderActivityView.showToast("登录信息失效，请重新登录");
                    shoppingOrderActivityView.toOtherActivity();
                }

            }
        });
    }
}
