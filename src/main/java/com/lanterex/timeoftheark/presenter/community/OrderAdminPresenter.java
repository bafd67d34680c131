/*
 * Serves the order-management view with four paged requests to one model: profit list, merchant
 * orders, profit items and live profit. attachView stores the cast view and makes the model, and
 * each request method gives the model an anonymous callback that returns a typed bean or an error
 * to that view. Only profitList and profitLive show and hide progress. merchatOrders and
 * profitItem run quietly. Every callback returns early when detachView has nulled the view, and
 * every error path sends "relogin" messages to toOtherActivity after an expiry toast.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.community.CommodityOrderBean;
import com.lanterex.timeoftheark.bean.community.OrderAdminBean;
import com.lanterex.timeoftheark.bean.community.OrderAdminLiveBean;
import com.lanterex.timeoftheark.bean.community.ShoppingSyBean;
import com.lanterex.timeoftheark.contract.community.OrderAdminContract;
import com.lanterex.timeoftheark.modle.community.OrderAdminModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

/**
 * 社群：订单管理的逻辑层
 */

public class OrderAdminPresenter implements OrderAdminContract.OrderAdminPresenter {
    private OrderAdminContract.OrderAdminView orderAdminView;
    private SoftReference<?> reference;
    private OrderAdminContract.OrderAdminModel orderAdminModel;

    @Override
    public void attachView(BasaIview iview) {
        // Throws ClassCastException if the view does not implement the order-admin view contract.
        // Call this before any request method, because they all use the view and model fields
        // directly.
        this.orderAdminView = (OrderAdminContract.OrderAdminView) iview;
        reference = new SoftReference<BasaIview>(iview);
        orderAdminModel = new OrderAdminModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and orderAdminView.
        reference.clear();
        orderAdminView = null;
    }

    @Override
    public void profitList(String token, int currPage, int pageSize, String tradeNum) {
        // tradeNum is passed to the model unchanged alongside the paging values currPage and
        // pageSize.
        orderAdminView.showProgress();
        orderAdminModel.profitList(token, currPage, pageSize, tradeNum, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object object) {
                if (orderAdminView == null) return;
                orderAdminView.hideProgress();
                OrderAdminBean orderAdminBean = (OrderAdminBean) object;
                // A null OrderAdminBean hides the progress display but does not call profitList on
                // the view.
                if (orderAdminBean != null) {
                    orderAdminView.profitList(orderAdminBean);
                }
            }

            @Override
            public void onError(String massage) {
                if (orderAdminView == null) return;
                orderAdminView.hideProgress();
                orderAdminView.showToast(massage);
                // For a message like "relogin", the user sees the raw text, then the expiry
                // notice, and then toOtherActivity navigates away.
                if (massage.contains("relogin")) {
                    orderAdminView.showToast("登录信息失效，请重新登录");
                    orderAdminView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void merchatOrders(String token, int currPage, int pageSize, String tradeNum) {
        // Runs without a progress display; tradeNum is handed to the model as a string, unparsed.
        orderAdminModel.merchatOrders(token, currPage, pageSize, tradeNum, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object object) {
                if (orderAdminView == null) return;
                // No progress display was shown for this request, so success goes straight to the
                // cast and the null check.
                CommodityOrderBean commodityOrderBean = (CommodityOrderBean) object;
                if (commodityOrderBean != null) {
                    orderAdminView.merchatOrders(commodityOrderBean);
                }
            }

            @Override
            public void onError(String massage) {
                if (orderAdminView == null) return;
                orderAdminView.showToast(massage);
                if (massage.contains("relogin")) {
                    orderAdminView.showToast("登录信息失效，请重新登录");
                    orderAdminView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void profitItem(String token, int currPage, int pageSize) {
        // profitItem takes only paging values and, like merchatOrders, shows no progress display.
        orderAdminModel.profitItem(token, currPage, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object object) {
                if (orderAdminView == null) return;
                ShoppingSyBean shoppingSyBean = (ShoppingSyBean) object;
                if (shoppingSyBean != null) {
                    // Only a non-null ShoppingSyBean reaches the view. A null result produces no
                    // callback and no toast.
                    orderAdminView.profitItem(shoppingSyBean);
                }
            }

            @Override
            public void onError(String massage) {
                if (orderAdminView == null) return;
                orderAdminView.showToast(massage);
                if (massage.contains("relogin")) {
                    orderAdminView.showToast("登录信息失效，请重新登录");
                    orderAdminView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void profitLive(String token, int currPage, int pageSize) {
        // profitLive shows progress, like profitList. Both its callbacks hide it again unless the
        // view was detached first.
        orderAdminView.showProgress();
        orderAdminModel.profitLive(token, currPage, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object object) {
                if (orderAdminView == null) return;
                orderAdminView.hideProgress();
                OrderAdminLiveBean orderAdminLiveBean = (OrderAdminLiveBean) object;
                if (orderAdminLiveBean != null) {
                    // If the result is null, the progress display is still cleared but profitLive
                    // is not called on the view.
                    orderAdminView.profitLive(orderAdminLiveBean);
                }
            }

            @Override
            public void onError(String massage) {
                if (orderAdminView == null) return;
                orderAdminView.hideProgress();
                orderAdminView.showToast(massage);
                // The expiry notice and navigation happen only when the error text contains
                // "relogin". Any other text produces the single raw-message toast.
                if (massage.contains("relogin")) {
                    orderAdminView.showToast("登录信息失效，请重新登录");
                    orderAdminView.toOtherActivity();
                }
            }
        });
    }
}
