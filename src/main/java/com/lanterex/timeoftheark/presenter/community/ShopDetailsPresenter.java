/*
 * Presenter that fetches a shop's detail through ShopDetailsModel.ksDetail and shows it in the
 * attached view. detachView nulls the view field, and each callback returns at once when it finds
 * the field null, so a reply that arrives after the screen is detached does nothing. attachView
 * must still run before ksDetail, which uses the view and model immediately.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.community.ShopDetailsBean;
import com.lanterex.timeoftheark.contract.community.ShopDetailsContract;
import com.lanterex.timeoftheark.modle.community.ShopDetailsModel;
import com.lanterex.timeoftheark.view.base.BasaIview;

import java.lang.ref.SoftReference;

public class ShopDetailsPresenter implements ShopDetailsContract.ShopDetailsPresenter {

    private ShopDetailsContract.ShopDetailsModel shopDetailsModel;
    private ShopDetailsContract.ShopDetailsView shopDetailsView;

    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview baseView) {
        shopDetailsView = (ShopDetailsContract.ShopDetailsView) baseView;
        reference = new SoftReference(baseView);
        shopDetailsModel = new ShopDetailsModel();
    }

    @Override
    public void detachView(BasaIview baseView) {
        reference.clear();
        // Nulling the field is what lets the callbacks detect a detached view.
        shopDetailsView = null;
    }

    /**
     * 快手详情
     *
     * @param token
     * @param shopId
     */
    @Override
    public void ksDetail(String token, String shopId) {
        shopDetailsView.showProgress();
        shopDetailsModel.ksDetail(token, shopId, new com.lanterex.timeoftheark.view.base.BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                // The null check comes before hideProgress because every view call below would
                // throw on a detached view.
                if (shopDetailsView == null) return;
                shopDetailsView.hideProgress();
                ShopDetailsBean shopDetailsBean = (ShopDetailsBean) data;
                if (shopDetailsBean != null) {
                    shopDetailsView.ksDetail(shopDetailsBean);

                }
            }

            @Override
            public void onError(String msg) {
                if (shopDetailsView == null) return;
                shopDetailsView.hideProgress();
                shopDetailsView.showToast(msg);
                // The raw message is shown first. For "relogin" errors, a second toast and
                // toOtherActivity follow.
                if (msg.contains("relogin")) {
                    shopDetailsView.showToast("登录信息失效，请重新登录");
                    shopDetailsView.toOtherActivity();
                }
            }
        });
    }
}
