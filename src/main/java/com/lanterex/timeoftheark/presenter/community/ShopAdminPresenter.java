/*
 * Presenter for the shop admin screen: it sends requests for the shop home data and the remaining
 * SMS quota to a ShopAdminModel and passes each asynchronous result back to the attached view.
 * attachView must run first, because it casts and stores the view and creates the model that both
 * request methods use. In both requests, an error whose message contains "relogin" makes the view
 * show a fixed Chinese message asking the user to log in again, then call toOtherActivity.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.bean.community.ShopMessageBean;
import com.lanterex.timeoftheark.contract.community.ShopAdminContract;
import com.lanterex.timeoftheark.modle.community.ShopAdminModel;
import com.lanterex.timeoftheark.view.base.BasaIview;

import java.lang.ref.SoftReference;

public class ShopAdminPresenter implements ShopAdminContract.ShopAdminPresenter {

    private ShopAdminContract.ShopAdminModel shopAdminModel;
    private ShopAdminContract.ShopAdminView shopAdminView;

    /**
     * Soft reference to the attached view. Only detachView touches it, and the callbacks below
     * reach the view through shopAdminView instead.
     */
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview baseView) {
        shopAdminView = (ShopAdminContract.ShopAdminView) baseView;
        reference = new SoftReference(baseView);
        shopAdminModel = new ShopAdminModel();
    }

    @Override
    public void detachView(BasaIview baseView) {
        // Only the soft reference is cleared here; shopAdminView and shopAdminModel keep their
        // values.
        reference.clear();
    }

    /**
     * 我的店铺首页
     *
     * @param token
     */
    @Override
    public void shopData(String token) {
        shopAdminView.showProgress();
        shopAdminModel.shopData(token, new com.lanterex.timeoftheark.view.base.BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                shopAdminView.hideProgress();
                ShopDataBean shopDataBean = (ShopDataBean) data;
                if (shopDataBean != null) {
                    shopAdminView.shopData(shopDataBean);
                }
            }

            @Override
            public void onError(String msg) {
                shopAdminView.hideProgress();
                shopAdminView.showToast(msg);
                // The raw message is shown first in every case, so a "relogin" error gives two
                // toasts before toOtherActivity. For example, msg "relogin" shows that text, then
                // the log-in-again message.
                if (msg.contains("relogin")) {
                    shopAdminView.showToast("登录信息失效，请重新登录");
                    shopAdminView.toOtherActivity();
                }
            }
        });
    }

    /**
     * 经营短信剩余额度
     *
     * @param token
     */
    @Override
    public void newMessage(String token) {
        // Unlike shopData, this request neither shows nor hides a progress indicator.
        shopAdminModel.newMessage(token, new com.lanterex.timeoftheark.view.base.BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                ShopMessageBean shopMessageBean = (ShopMessageBean) data;
                if (shopMessageBean != null) {
                    shopAdminView.newMessage(shopMessageBean);
                }
            }

            @Override
            public void onError(String msg) {
                // Here a "relogin" error returns early, so only the log-in-again message appears,
                // never the raw text. msg must be non-null, because contains is called on it.
                if (msg.contains("relogin")) {
                    shopAdminView.showToast("登录信息失效，请重新登录");
                    shopAdminView.toOtherActivity();
                    return;
                }
                shopAdminView.showToast(msg);
            }
        });
    }
}
