/*
 * Presenter for the after-sales application screen: it loads an application's detail by order id
 * and submits an audit status for it, each through ShopApplyAfterActivityModel, and passes the
 * result to the attached view. attachView has to be called before either request, because it sets
 * the view and builds the model. Both requests show progress first and hide it in whichever
 * callback arrives, so the indicator is cleared on success and on error alike.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.ShopApplyAfterBean;
import com.lanterex.timeoftheark.contract.community.ShopApplyAfterActivityContract;
import com.lanterex.timeoftheark.modle.community.ShopApplyAfterActivityModel;
import com.lanterex.timeoftheark.view.base.BasaIview;

import java.lang.ref.SoftReference;

public class ShopApplyAfterActivityPresenter implements ShopApplyAfterActivityContract.ShopApplyAfterActivityPresenter {
    private ShopApplyAfterActivityContract.ShopApplyAfterActivityModel shopApplyAfterActivityModel;
    private ShopApplyAfterActivityContract.ShopApplyAfterActivityView shopApplyAfterActivityView;

    /**
     * Soft reference to the view, cleared by detachView. The callbacks reach the view through the
     * plain field shopApplyAfterActivityView.
     */
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview baseView) {
        shopApplyAfterActivityView = (ShopApplyAfterActivityContract.ShopApplyAfterActivityView) baseView;
        reference = new SoftReference(baseView);
        shopApplyAfterActivityModel = new ShopApplyAfterActivityModel();
    }

    @Override
    public void detachView(BasaIview baseView) {
        // Only the soft reference is cleared; the view and model fields keep their values.
        reference.clear();
    }

    /**
     * 售后申请详情
     *
     * @param token
     * @param orderId
     */
    @Override
    public void applyDetail(String token, int orderId) {
        shopApplyAfterActivityView.showProgress();
        shopApplyAfterActivityModel.applyDetail(token, orderId, new com.lanterex.timeoftheark.view.base.BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                shopApplyAfterActivityView.hideProgress();
                ShopApplyAfterBean shopApplyAfterBean = (ShopApplyAfterBean) data;
                // A null result only hides progress and leaves the view otherwise unchanged.
                if (shopApplyAfterBean != null) {
                    shopApplyAfterActivityView.applyDetail(shopApplyAfterBean);
                }
            }

            @Override
            public void onError(String msg) {
                shopApplyAfterActivityView.hideProgress();
                shopApplyAfterActivityView.showToast(msg);
                // The raw error is shown first. A message containing "relogin" then adds the
                // log-in-again toast and moves the user on via toOtherActivity.
                if (msg.contains("relogin")) {
                    shopApplyAfterActivityView.showToast("登录信息失效，请重新登录");
                    shopApplyAfterActivityView.toOtherActivity();
                }
            }
        });
    }

    /**
     * 售后申请审核
     *
     * @param token
     * @param orderId
     * @param status
     */
    @Override
    public void serviceAudit(String token, int orderId, int status) {
        shopApplyAfterActivityView.showProgress();
        // orderId and status are passed to the model unchanged, with no range checks here.
        shopApplyAfterActivityModel.serviceAudit(token, orderId, status, new com.lanterex.timeoftheark.view.base.BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                shopApplyAfterActivityView.hideProgress();
                PublicBean publicBean = (PublicBean) data;
                // The reply is a generic PublicBean, handed to the view's serviceAudit whenever it
                // is non-null.
                if (publicBean != null) {
                    shopApplyAfterActivityView.serviceAudit(publicBean);
                }
            }

            @Override
            public void onError(String msg) {
                shopApplyAfterActivityView.hideProgress();
                shopApplyAfterActivityView.showToast(msg);
                if (msg.contains("relogin")) {
                    shopApplyAfterActivityView.showToast("登录信息失效，请重新登录");
                    shopApplyAfterActivityView.toOtherActivity();
                }
            }
        });
    }
}
