/*
 * Runs the goods-management screen for one store. itemList pages through a store's items by token,
 * page, rows and storeId, while itemDelete, itemHide and itemTop each act on one item id. Every
 * request shows progress and calls the matching CommodityAdminActivityModel method. Its callback
 * hides progress and passes a non-null result to the view method with the same name: itemList
 * yields a ShoppingFragmentBean and the three item actions yield a PublicBean. attachView must run
 * before any request, and once detachView nulls the view, callbacks return early. Errors are shown
 * as a toast, and one containing "relogin" also calls toOtherActivity.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.contract.community.CommodityAdminActivityContract;
import com.lanterex.timeoftheark.contract.community.ShoppingFragmentBean;
import com.lanterex.timeoftheark.modle.community.CommodityAdminActivityModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

/**
 * description：商品管理
 */
public class CommodityAdminActivityPresenter implements CommodityAdminActivityContract.CommodityAdminActivityPresenter {

    /**
     * Cast from the attached BasaIview; it is null before attach and after detach, and each
     * callback checks for that.
     */
    private CommodityAdminActivityContract.CommodityAdminActivityView commodityAdminActivityView;
    private SoftReference<?> reference;
    private CommodityAdminActivityContract.CommodityAdminActivityModel commodityAdminActivityModel;

        @Override
    public void attachView(BasaIview iview) {
        // Throws ClassCastException if the given view does not implement
        // CommodityAdminActivityView.
        this.commodityAdminActivityView = (CommodityAdminActivityContract.CommodityAdminActivityView) iview;
        reference = new SoftReference<>(iview);
        // A fresh model is built on every attach; all four requests use the current one.
        commodityAdminActivityModel = new CommodityAdminActivityModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and the view field. Throws NullPointerException if attachView
        // never ran.
        reference.clear();
        commodityAdminActivityView = null;
    }

    @Override
    public void itemList(String token, int page, int rows, int storeId) {
        // Shown before the asynchronous call and hidden in the callback, unless the view was
        // detached before the model replied.
        commodityAdminActivityView.showProgress();
        commodityAdminActivityModel.itemList(token,page,rows,storeId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (commodityAdminActivityView == null) return;
                commodityAdminActivityView.hideProgress();
                // Item lists come back as ShoppingFragmentBean; a null result passes the cast and
                // only hides progress.
                ShoppingFragmentBean shoppingFragmentBean = (ShoppingFragmentBean) o;
                if (shoppingFragmentBean != null) {
                    commodityAdminActivityView.itemList(shoppingFragmentBean);
                }
            }

            @Override
            public void onError(String error) {
                if (commodityAdminActivityView == null) return;
                commodityAdminActivityView.hideProgress();
                commodityAdminActivityView.showToast(error);
                // A substring test on the error text; a match adds a second toast after the raw
                // error and then calls toOtherActivity.
                if(error.contains("relogin")){
                    commodityAdminActivityView.showToast("登录信息失效，请重新登录");
                    commodityAdminActivityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void itemDelete(String token, final String itemId) {
        // Delete, hide and top follow the same flow; only the model method and the view method
        // receiving the PublicBean differ.
        commodityAdminActivityView.showProgress();
        commodityAdminActivityModel.itemDelete(token,itemId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (commodityAdminActivityView == null) return;
                commodityAdminActivityView.hideProgress();
                // A null PublicBean hides progress without calling the view's itemDelete; another
                // result type throws ClassCastException.
                PublicBean  publicBean = (PublicBean) o;
                if (publicBean != null) {
                    commodityAdminActivityView.itemDelete(publicBean);
                }
            }

            @Override
            public void onError(String error) {
                if (commodityAdminActivityView == null) return;
                commodityAdminActivityView.hideProgress();
                commodityAdminActivityView.showToast(error);
                if(error.contains("relogin")){
                    commodityAdminActivityView.showToast("登录信息失效，请重新登录");
                    commodityAdminActivityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void itemHide(String token, String itemId ) {
        commodityAdminActivityView.showProgress();
        // Hides the item with the given id through the model; the view is told only through
        // itemHide or the error toast.
        commodityAdminActivityModel.itemHide(token,itemId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (commodityAdminActivityView == null) return;
                commodityAdminActivityView.hideProgress();
                PublicBean  publicBean = (PublicBean) o;
                if (publicBean != null) {
                    commodityAdminActivityView.itemHide(publicBean);
                }
            }

            @Override
            public void onError(String error) {
                if (commodityAdminActivityView == null) return;
                commodityAdminActivityView.hideProgress();
                commodityAdminActivityView.showToast(error);
                if(error.contains("relogin")){
                    commodityAdminActivityView.showToast("登录信息失效，请重新登录");
                    commodityAdminActivityView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void itemTop(String token, String itemId) {
        commodityAdminActivityView.showProgress();
        // Tops the item with the given id; the reply is forwarded to the view's itemTop when
        // non-null.
        commodityAdminActivityModel.itemTop(token,itemId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (commodityAdminActivityView == null) return;
                commodityAdminActivityView.hideProgress();
                PublicBean  publicBean = (PublicBean) o;
                if (publicBean != null) {
                    commodityAdminActivityView.itemTop(publicBean);
                }
            }

            @Override
            public void onError(String error) {
                if (commodityAdminActivityView == null) return;
                commodityAdminActivityView.hideProgress();
                commodityAdminActivityView.showToast(error);
                if(error.contains("relogin")){
                    commodityAdminActivityView.showToast("登录信息失效，请重新登录");
                    commodityAdminActivityView.toOtherActivity();
                }
            }
        });
    }
}
