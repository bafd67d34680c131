/*
 * Connects the commodity details screen to its model. Each request method passes the token and ids
 * to CommodityDetailsActivityModel and gets the reply through an anonymous BasaModel.CallBack,
 * which casts the data and hands it to the matching view method. attachView must run before any
 * request, since it casts the view and creates the model that every request uses. Every callback
 * first checks the view field, which detachView sets to null, so replies that arrive after
 * detaching are dropped. itemDetail and itemCar wrap their request in showProgress and
 * hideProgress, and send errors containing "relogin" to toOtherActivity.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean;
import com.lanterex.timeoftheark.bean.community.CarCount;
import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.contract.community.CommodityDetailsActivityContract;
import com.lanterex.timeoftheark.modle.community.CommodityDetailsActivityModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class CommodityDetailsActivityPresenter implements CommodityDetailsActivityContract.CommodityDetailsActivityPresenter {
    /**
     * Holds the view given to attachView; detachView clears it.
     */
    private SoftReference<?> reference;
    /**
     * Built anew on each attachView, so attaching again replaces the model instance.
     */
    private CommodityDetailsActivityContract.CommodityDetailsActivityModel commodityDetailsActivityModel;
    /**
     * Strong link to the view used by every call; set in attachView, set to null in detachView,
     * and tested at the top of each callback.
     */
    private CommodityDetailsActivityContract.CommodityDetailsActivityView commodityDetailsActivityView;

    @Override
    public void attachView(BasaIview view) {
        // The cast throws ClassCastException if the view does not implement the contract's view
        // interface.
        commodityDetailsActivityView = (CommodityDetailsActivityContract.CommodityDetailsActivityView) view;
        reference = new SoftReference<>(view);
        commodityDetailsActivityModel = new CommodityDetailsActivityModel();
    }

    /**
     * Must follow attachView, otherwise reference is null. Clears the soft reference and
     * commodityDetailsActivityView, so later callbacks are dropped.
     */
    @Override
    public void detachView(BasaIview view) {
        reference.clear();
        commodityDetailsActivityView = null;
    }

    @Override
    public void itemDetail(String token, int id) {
        // Shown before the request; both callback branches hide it again as long as the view is
        // still attached when the reply arrives.
        commodityDetailsActivityView.showProgress();
        commodityDetailsActivityModel.itemDetail(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                // Without this guard, a reply that comes after detachView would call into a null
                // view and throw.
                if (commodityDetailsActivityView == null) return;
                commodityDetailsActivityView.hideProgress();
                // Assumes the model delivers a ShoppingDetailBean; a null result only hides the
                // spinner and shows nothing else.
                ShoppingDetailBean bean = (ShoppingDetailBean) data;
                if (bean != null) {
                    commodityDetailsActivityView.itemDetail(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (commodityDetailsActivityView == null) return;
                commodityDetailsActivityView.hideProgress();
                // The raw error text is always toasted first; if it contains "relogin", a fixed
                // re-login notice follows and toOtherActivity is called. Example: "code relogin"
                // gives two toasts and the navigation, "timeout" gives one toast only.
                commodityDetailsActivityView.showToast(error);
                if (error.contains("relogin")) {
                    commodityDetailsActivityView.showToast("登录信息失效，请重新登录");
                    commodityDetailsActivityView.toOtherActivity();
                }
            }
        });

    }

    @Override
    public void itemCar(String token, int itemId, int skuId, int storeId, int quantity) {
        commodityDetailsActivityView.showProgress();
        // Follows the same flow as itemDetail; item, sku and store ids and the quantity go to the
        // model unchanged, and a PublicBean reply is passed to the view's itemCar.
        commodityDetailsActivityModel.itemCar(token, itemId, skuId, storeId, quantity, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (commodityDetailsActivityView == null) return;
                commodityDetailsActivityView.hideProgress();
                PublicBean bean = (PublicBean) data;
                if (bean != null) {
                    commodityDetailsActivityView.itemCar(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (commodityDetailsActivityView == null) return;
                commodityDetailsActivityView.hideProgress();
                commodityDetailsActivityView.showToast(error);
                if (error.contains("relogin")) {
                    commodityDetailsActivityView.showToast("登录信息失效，请重新登录");
                    commodityDetailsActivityView.toOtherActivity();
                }
            }
        });
    }

    /**
     * Unlike itemDetail, no progress is shown or hidden here. Errors are only toasted, with no
     * re-login check.
     */
    @Override
    public void itemCarCount(String token, int storeId) {
        commodityDetailsActivityModel.itemCarCount(token, storeId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (commodityDetailsActivityView == null) return;
                // A null CarCount leaves the view untouched, with no toast.
                CarCount bean = (CarCount) data;
                if (bean != null) {
                    commodityDetailsActivityView.itemCarCount(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (commodityDetailsActivityView == null) return;
                commodityDetailsActivityView.showToast(error);
            }
        });
    }

    @Override
    public void addressGet(String token) {
        // Loads the address for the token with no spinner; a null AddLocationBean is ignored and
        // errors are only toasted.
        commodityDetailsActivityModel.addressGet(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (commodityDetailsActivityView == null) return;
                AddLocationBean bean = (AddLocationBean) data;
                if (bean != null) {
                    commodityDetailsActivityView.addressGet(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (commodityDetailsActivityView == null) return;
                commodityDetailsActivityView.showToast(error);
            }
        });
    }

    @Override
    public void shopData(String token) {
        // No showProgress is called before this request, but success still calls hideProgress; the
        // error branch skips hideProgress yet still runs the relogin check.
        commodityDetailsActivityModel.shopData(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (commodityDetailsActivityView == null) return;
                commodityDetailsActivityView.hideProgress();
                ShopDataBean bean = (ShopDataBean) data;
                if (bean != null) {
                    commodityDetailsActivityView.shopData(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (commodityDetailsActivityView == null) return;
                commodityDetailsActivityView.showToast(error);
                if (error.contains("relogin")) {
                    commodityDetailsActivityView.showToast("登录信息失效，请重新登录");
                    commodityDetailsActivityView.toOtherActivity();
                }
            }
        });
    }
}
