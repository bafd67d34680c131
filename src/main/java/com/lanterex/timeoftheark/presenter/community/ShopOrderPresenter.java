/*
 * Presenter for the shop order screen: it loads shop data, submits a renewal, lists marking tags
 * and creates a shop, each through ShopOrderModel, and passes the reply to the matching method of
 * the attached view. Every request shows progress first, and every callback hides it, on success
 * and error alike. attachView must run before any request, because it sets shopOrderView and
 * builds the model that all four methods use. Each error callback toasts the raw message, and a
 * message containing "relogin" also triggers the log-in-again toast and toOtherActivity.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.bean.community.TagBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.contract.community.ShopOrderContract;
import com.lanterex.timeoftheark.modle.community.ShopOrderModel;
import com.lanterex.timeoftheark.view.base.BasaIview;

import java.lang.ref.SoftReference;

public class ShopOrderPresenter implements ShopOrderContract.ShopOrderPresenter {

    private ShopOrderContract.ShopOrderModel shopOrderModel;
    private ShopOrderContract.ShopOrderView shopOrderView;

    /**
     * Soft reference to the view. detachView clears it, but requests and callbacks use
     * shopOrderView.
     */
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview baseView) {
        shopOrderView = (ShopOrderContract.ShopOrderView) baseView;
        reference = new SoftReference(baseView);
        shopOrderModel = new ShopOrderModel();
    }

    @Override
    public void detachView(BasaIview baseView) {
        // The view and model fields keep their values after this.
        reference.clear();
    }

    /**
     * 订单、短信数量、配送 table
     *
     * @param shopId
     */
    @Override
    public void shopData(String shopId) {
        shopOrderView.showProgress();
        // This variant is keyed by shopId rather than by a token, and its result is a
        // ShopDataBean.
        shopOrderModel.shopData(shopId, new com.lanterex.timeoftheark.view.base.BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                shopOrderView.hideProgress();
                ShopDataBean shopDataBean = (ShopDataBean) data;
                if (shopDataBean != null) {
                    shopOrderView.shopData(shopDataBean);
                }
            }

            @Override
            public void onError(String msg) {
                shopOrderView.hideProgress();
                shopOrderView.showToast(msg);
                if (msg.contains("relogin")) {
                    shopOrderView.showToast("登录信息失效，请重新登录");
                    shopOrderView.toOtherActivity();
                }
            }
        });
    }

    /**
     * 续费
     *
     * @param shopId
     * @param months
     * @param payType
     * @param authCode
     * @param amount
     * @param name
     */
    @Override
    public void renewal(String shopId, int months, String payType, String authCode, int amount, String name) {
        shopOrderView.showProgress();
        // months, payType, authCode, amount and name go to the model as given; amount is an int
        // and is not checked here.
        shopOrderModel.renewal(shopId, months, payType, authCode, amount, name, new com.lanterex.timeoftheark.view.base.BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                shopOrderView.hideProgress();
                OrderBean orderBean = (OrderBean) data;
                // The reply is an OrderBean, passed to the view's renewal. A null reply leaves the
                // view as it was apart from the hidden progress.
                if (orderBean != null) {
                    shopOrderView.renewal(orderBean);
                }
            }

            @Override
            public void onError(String msg) {
                shopOrderView.hideProgress();
                shopOrderView.showToast(msg);
                if (msg.contains("relogin")) {
                    shopOrderView.showToast("登录信息失效，请重新登录");
                    shopOrderView.toOtherActivity();
                }
            }
        });
    }

    /**
     * 查询标记标签列表
     *
     * @param shopId
     */
    @Override
    public void tagList(String shopId) {
        shopOrderView.showProgress();
        // Tag list replies are judged by their own success flag, not only by which callback fires.
        shopOrderModel.tagList(shopId, new com.lanterex.timeoftheark.view.base.BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                shopOrderView.hideProgress();
                TagBean tagBean = (TagBean) data;
                // isSuccess() is called directly on the result, so this path expects the model to
                // deliver a non-null TagBean. When the flag is false, the bean's getErrMsg() is
                // toasted instead of updating the list.
                if (tagBean.isSuccess()) {
                    shopOrderView.tagList(tagBean);

                } else {
                    shopOrderView.showToast(tagBean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                shopOrderView.hideProgress();
                shopOrderView.showToast(msg);
                if (msg.contains("relogin")) {
                    shopOrderView.showToast("登录信息失效，请重新登录");
                    shopOrderView.toOtherActivity();
                }
            }
        });
    }

    /**
     * @param mobile        联系人手机号码
     * @param secMobile     联系人备用手机号码
     * @param shopName      店铺名称
     * @param categoryId    行业类别ID
     * @param authType      店铺权限
     * @param shopDesc      店铺详细地址
     * @param logo          店铺LOGO
     * @param level         店铺等级
     * @param freightModeId 运费模板
     */
    @Override
    public void createShop(String mobile, String secMobile, String shopName, int categoryId, int authType, String shopDesc, String logo, int level, int freightModeId) {
        shopOrderView.showProgress();
        // All nine values go to the model in order, unchecked. The reply here is an OrderBean,
        // unlike the PublicBean returned by the shop-info presenter's createShop.
        shopOrderModel.createShop(mobile, secMobile, shopName, categoryId, authType, shopDesc, logo, level, freightModeId, new com.lanterex.timeoftheark.view.base.BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                shopOrderView.hideProgress();
                OrderBean orderBean = (OrderBean) data;
                if (orderBean != null) {
                    // The success toast precedes the view's createShop call and appears only for a
                    // non-null OrderBean.
                    shopOrderView.showToast("创建店铺成功");
                    shopOrderView.createShop(orderBean);
                }
            }

            @Override
            public void onError(String msg) {
                shopOrderView.hideProgress();
                shopOrderView.showToast(msg);
                // For example, msg "relogin" yields two toasts, the raw text and the log-in-again
                // message, then toOtherActivity.
                if (msg.contains("relogin")) {
                    shopOrderView.showToast("登录信息失效，请重新登录");
                    shopOrderView.toOtherActivity();
                }
            }
        });
    }
}
