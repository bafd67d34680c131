/*
 * Presenter that loads the push notification list through ShopNewsModel and hands the resulting
 * ShopNewsBean to the attached view. detachView nulls the view, and both callbacks return early
 * when it is null, so a late reply after detaching has no effect.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.community.ShopNewsBean;
import com.lanterex.timeoftheark.contract.community.ShopNewsContract;
import com.lanterex.timeoftheark.modle.community.ShopNewsModel;
import com.lanterex.timeoftheark.view.base.BasaIview;

import java.lang.ref.SoftReference;

public class ShopNewsPresenter implements ShopNewsContract.ShopNewsPresenter {
    private ShopNewsContract.ShopNewsModel shopNewsModel;
    private ShopNewsContract.ShopNewsView shopNewsView;

    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview baseView) {
        shopNewsView = (ShopNewsContract.ShopNewsView) baseView;
        reference = new SoftReference(baseView);
        shopNewsModel = new ShopNewsModel();
    }

    @Override
    public void detachView(BasaIview baseView) {
        reference.clear();
        // The callbacks compare this field with null, so clearing it is what stops late updates.
        shopNewsView = null;
    }

    /**
     * 推送消息列表
     *
     * @param token
     */
    @Override
    public void notifyAllList(String token) {
        shopNewsView.showProgress();
        shopNewsModel.notifyAllList(token, new com.lanterex.timeoftheark.view.base.BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                // Checked before hideProgress, since a detached view must not be touched at all.
                if (shopNewsView == null) return;
                shopNewsView.hideProgress();
                ShopNewsBean shopNewsBean = (ShopNewsBean) data;
                if (shopNewsBean != null) {
                    shopNewsView.notifyAllList(shopNewsBean);
                }
            }

            @Override
            public void onError(String msg) {
                if (shopNewsView == null) return;
                shopNewsView.hideProgress();
                // Unlike most presenters here, the two cases are either/or: "relogin" yields only
                // the log-in-again toast and toOtherActivity, and anything else yields only the
                // raw message.
                if (msg.contains("relogin")) {
                    shopNewsView.showToast("登录信息失效，请重新登录");
                    shopNewsView.toOtherActivity();
                } else {
                    shopNewsView.showToast(msg);
                }
            }
        });
    }
}
