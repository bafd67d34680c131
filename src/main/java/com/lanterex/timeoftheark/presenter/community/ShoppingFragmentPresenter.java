/*
 * Backs a shop item screen with four requests through ShoppingFragmentModel: a paged item list,
 * adding an item to the cart, one item's detail, and the cart count. attachView must run first,
 * since every request uses the view and model fields it sets. The first three bracket the call
 * with showProgress and hideProgress and send "relogin" errors to the re-login prompt.
 * itemCarCount runs with no progress indicator and only toasts errors. Every callback delivers
 * only non-null results.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CarCount;
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.contract.community.ShoppingFragmentBean;
import com.lanterex.timeoftheark.contract.community.ShoppingFragmentContract;
import com.lanterex.timeoftheark.modle.community.ShoppingFragmentModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class ShoppingFragmentPresenter  implements ShoppingFragmentContract.ShoppingFragmentPresenter {
    private SoftReference reference;
    private ShoppingFragmentContract.ShoppingFragmentModel shoppingFragmentModel;
    private ShoppingFragmentContract.ShoppingFragmentView shoppingFragmentView;

    @Override
    public void attachView(BasaIview iview) {
        // The cast throws ClassCastException for a view that is not a ShoppingFragmentView.
        shoppingFragmentView = (ShoppingFragmentContract.ShoppingFragmentView) iview;
        reference = new SoftReference(iview);
        shoppingFragmentModel = new ShoppingFragmentModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Only the SoftReference is cleared; shoppingFragmentView keeps its value, and the
        // callbacks below call it without checking for null.
        reference.clear();
    }

    @Override
    public void itemList(String token, int page, int pageSize, int storeId) {
        // page, pageSize and storeId go to the model unchanged; nothing here checks them.
        shoppingFragmentView.showProgress();
        shoppingFragmentModel.itemList(token, page, pageSize, storeId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                shoppingFragmentView.hideProgress();
                // A null list result hides progress and calls nothing else on the view.
                ShoppingFragmentBean result = (ShoppingFragmentBean) response;
                if (result != null)
                    shoppingFragmentView.itemList(result);
            }

            @Override
            public void onError(String error) {
                shoppingFragmentView.hideProgress();
                shoppingFragmentView.showToast(error);
                // For an error containing "relogin", the raw toast, the fixed re-login toast and
                // toOtherActivity run in that order.
                if (error.contains("relogin")) {
                    shoppingFragmentView.showToast("登录信息失效，请重新登录");
                    shoppingFragmentView.toOtherActivity();
                }
            }
        });
    }

    /**
     * itemId, skuId, storeId and total are passed to the model unchanged. A null result is
     * dropped after the progress is hidden.
     */
    @Override
    public void itemCar(String token, int itemId, int skuId, int storeId, int total) {
        shoppingFragmentView.showProgress();
        shoppingFragmentModel.itemCar(token, itemId, skuId, storeId, total, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                // hideProgress runs before the null check, so the indicator is cleared even when
                // no result is delivered.
                shoppingFragmentView.hideProgress();
                PublicBean result = (PublicBean) response;
                if (result != null)
                    shoppingFragmentView.itemCar(result);
            }

            @Override
            public void onError(String error) {
                shoppingFragmentView.hideProgress();
                shoppingFragmentView.showToast(error);
                // The relogin handling matches itemList.
                if (error.contains("relogin")) {
                    shoppingFragmentView.showToast("登录信息失效，请重新登录");
                    shoppingFragmentView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void itemDetail(String token, int itemId) {
        // itemId is passed unchanged; the detail is delivered as a ShoppingDetailBean.
        shoppingFragmentView.showProgress();
        shoppingFragmentModel.itemDetail(token, itemId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                shoppingFragmentView.hideProgress();
                // A null detail is dropped after progress is hidden.
                ShoppingDetailBean shoppingDetailBean = (ShoppingDetailBean) response;
                if (shoppingDetailBean != null)
                    shoppingFragmentView.itemDetail(shoppingDetailBean);
            }

            @Override
            public void onError(String error) {
                shoppingFragmentView.hideProgress();
                shoppingFragmentView.showToast(error);
                if (error.contains("relogin")) {
                    shoppingFragmentView.showToast("登录信息失效，请重新登录");
                    shoppingFragmentView.toOtherActivity();
                }

            }
        });
    }

    @Override
    public void itemCarCount(String token, int shopId) {
        // Runs without a progress indicator, so neither callback calls hideProgress.
        shoppingFragmentModel.itemCarCount(token, shopId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {

                CarCount carCount = (CarCount) response;
                // A null count is dropped silently.
                if (carCount != null)
                    shoppingFragmentView.itemCarCount(carCount);
            }

            @Override
            public void onError(String error) {
                // Only the raw error is toasted; this callback has no "relogin" check, so
                // toOtherActivity is not called from here.
                shoppingFragmentView.showToast(error);
            }
        });
    }

}
