/*
 * Serves a cart screen with two requests through ShoppingCarActivityModel. itemCarList loads a
 * shop's cart as a ShoppingCarBean. itemCarEdit sends string values for one cart entry and returns
 * a PublicBean. Both use the model and view set in attachView, so that call must come first. Only
 * itemCarList shows and hides a progress indicator. Both callbacks stop early once detachView has
 * nulled the view field.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.ShoppingCarBean;
import com.lanterex.timeoftheark.contract.community.ShoppingCarActivityContract;
import com.lanterex.timeoftheark.modle.community.ShoppingCarActivityModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class ShoppingCarActivityPresenter implements ShoppingCarActivityContract.ShoppingCarActivityPresenter {
    private SoftReference reference;
    private ShoppingCarActivityContract.ShoppingCarActivityModel shoppingCarActivityModel;
    private ShoppingCarActivityContract.ShoppingCarActivityView shoppingCarActivityView;

    @Override
    public void attachView(BasaIview iview) {
        // The cast fails with ClassCastException for a view of another type.
        shoppingCarActivityView = (ShoppingCarActivityContract.ShoppingCarActivityView) iview;
        reference = new SoftReference(iview);
        shoppingCarActivityModel = new ShoppingCarActivityModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and the view field, so callbacks after detach are dropped.
        reference.clear();
        shoppingCarActivityView = null;
    }

    @Override
    public void itemCarList(String token, int shopId) {
        // Progress is hidden on either callback path only while the view is still attached; after
        // detach the early return skips hideProgress.
        shoppingCarActivityView.showProgress();
        shoppingCarActivityModel.itemCarList(token, shopId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                if (shoppingCarActivityView == null) return;
                shoppingCarActivityView.hideProgress();
                ShoppingCarBean result = (ShoppingCarBean) response;
                // A null cart result hides progress and delivers nothing.
                if (result != null)
                    shoppingCarActivityView.itemCarList(result);
            }

            @Override
            public void onError(String error) {
                if (shoppingCarActivityView == null) return;
                shoppingCarActivityView.hideProgress();
                shoppingCarActivityView.showToast(error);
                if (error.contains("relogin")) {
                    shoppingCarActivityView.showToast("登录信息失效，请重新登录");
                    shoppingCarActivityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void itemCarEdit(String token, String carId, String count, String type) {
        // No showProgress here, so neither callback calls hideProgress; the show/hide pairing
        // stays balanced. carId, count and type are strings passed unchanged.
        shoppingCarActivityModel.itemCarEdit(token, carId, count, type, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                if (shoppingCarActivityView == null) return;
                // The cast expects a PublicBean; a null one is dropped silently.
                PublicBean bean = (PublicBean) response;
                if (bean != null)
                    shoppingCarActivityView.itemCarEdit(bean);
            }

            @Override
            public void onError(String error) {
                if (shoppingCarActivityView == null) return;
                // The raw error is toasted before the "relogin" check, so a relogin error produces
                // two toasts and then toOtherActivity.
                shoppingCarActivityView.showToast(error);
                if (error.contains("relogin")) {
                    shoppingCarActivityView.showToast("登录信息失效，请重新登录");
                    shoppingCarActivityView.toOtherActivity();
                }
            }
        });
    }


}
