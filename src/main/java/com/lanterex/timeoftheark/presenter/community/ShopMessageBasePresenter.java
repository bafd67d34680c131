/*
 * Presenter for the shop information form: it sends either an update of an existing shop or the
 * creation of a new one to ShopMessageBaseModel and reports back to the attached view. Both
 * operations show progress and hide it on either outcome. On success, each shows a fixed
 * confirmation toast and calls the same view method, upDataShop, with the returned PublicBean.
 * attachView has to run first to set the view and create the model, and a "relogin" error in
 * either operation leads the user to log in again.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.contract.community.ShopMessageBaseContract;
import com.lanterex.timeoftheark.modle.community.ShopMessageBaseModel;
import com.lanterex.timeoftheark.view.base.BasaIview;

import java.lang.ref.SoftReference;

public class ShopMessageBasePresenter implements ShopMessageBaseContract.ShopMessageBasePresenter {

    private ShopMessageBaseContract.ShopMessageBaseModel shopMessageBaseModel;
    private ShopMessageBaseContract.ShopMessageBaseView shopMessageBaseView;

    /**
     * Soft reference to the view. Only detachView touches it, clearing it, while requests use
     * shopMessageBaseView.
     */
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview baseView) {
        shopMessageBaseView = (ShopMessageBaseContract.ShopMessageBaseView) baseView;
        reference = new SoftReference(baseView);
        shopMessageBaseModel = new ShopMessageBaseModel();
    }

    @Override
    public void detachView(BasaIview baseView) {
        // Only the reference is cleared; shopMessageBaseView keeps its value.
        reference.clear();
    }

    /**
     * 修改店铺信息
     *
     * @param shopId
     * @param categoryId
     * @param shopName
     * @param contacts
     * @param needVerify
     * @param contactsDesc
     */
    @Override
    public void upDataShop(String shopId, int categoryId, String shopName, String contacts, int needVerify, String contactsDesc) {
        shopMessageBaseView.showProgress();
        // All six fields go to the model unchanged; no argument is validated here.
        shopMessageBaseModel.upDataShop(shopId, categoryId, shopName, contacts, needVerify, contactsDesc, new com.lanterex.timeoftheark.view.base.BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                shopMessageBaseView.hideProgress();
                PublicBean bean = (PublicBean) data;
                // The confirmation toast is shown before the view's upDataShop, and only for a
                // non-null result.
                if (bean != null) {
                    shopMessageBaseView.showToast("店铺信息修改成功");
                    shopMessageBaseView.upDataShop(bean);
                }
            }

            @Override
            public void onError(String msg) {
                shopMessageBaseView.hideProgress();
                shopMessageBaseView.showToast(msg);
                if (msg.contains("relogin")) {
                    shopMessageBaseView.showToast("登录信息失效，请重新登录");
                    shopMessageBaseView.toOtherActivity();
                }
            }
        });
    }

    /**
     * 创建店铺信息
     *
     * @param mobile
     * @param secMobile
     * @param shopName
     * @param categoryId
     * @param authType
     * @param shopDesc
     * @param logo
     * @param level
     * @param freightTemplateId
     */
    @Override
    public void createShop(String mobile, String secMobile, String shopName, int categoryId, int authType, String shopDesc, String logo, int level, int freightTemplateId) {
        shopMessageBaseView.showProgress();
        // The nine creation fields are passed to the model in the same order as received.
        shopMessageBaseModel.createShop(mobile, secMobile, shopName, categoryId, authType, shopDesc, logo, level, freightTemplateId, new com.lanterex.timeoftheark.view.base.BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                shopMessageBaseView.hideProgress();
                PublicBean bean = (PublicBean) data;
                if (bean != null) {
                    shopMessageBaseView.showToast("店铺激活成功");
                    // Creation reuses the view's upDataShop callback, so the view handles a
                    // created shop and an updated shop the same way; only the toast text differs.
                    shopMessageBaseView.upDataShop(bean);
                }
            }

            @Override
            public void onError(String msg) {
                shopMessageBaseView.hideProgress();
                shopMessageBaseView.showToast(msg);
                // As with updates, the raw error is shown, then for "relogin" a second toast and
                // toOtherActivity.
                if (msg.contains("relogin")) {
                    shopMessageBaseView.showToast("登录信息失效，请重新登录");
                    shopMessageBaseView.toOtherActivity();
                }
            }
        });
    }
}
