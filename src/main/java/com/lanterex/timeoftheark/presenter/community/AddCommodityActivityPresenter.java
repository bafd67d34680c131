/*
 * Connects a screen for adding and editing a commodity to AddCommodityActivityModel. attachView
 * stores the view and creates a new model. Each request method shows progress, passes its
 * arguments unchanged to the matching model call, and gets the outcome back through a
 * BasaModel.CallBack. Every callback first checks the view field, which detachView sets to null,
 * so a response that arrives after detach is ignored. On success the result is cast to the
 * expected bean and, if it is not null, passed to the view method of the same name. attachView
 * must run before any request, because the view and model fields start out null.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddImgBean;
import com.lanterex.timeoftheark.bean.community.FreightSettingActivityBean;
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.bean.community.ShoppingSkus;
import com.lanterex.timeoftheark.contract.community.AddCommodityActivityContract;
import com.lanterex.timeoftheark.modle.community.AddCommodityActivityModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.List;

public class AddCommodityActivityPresenter implements AddCommodityActivityContract.AddCommodityActivityPresenter {

    /**
     * Soft reference to the attached view. It is created only in attachView and cleared in
     * detachView; the callbacks use addCommodityActivityView directly, not this reference.
     */
    private SoftReference<?> reference;
    /**
     * A new model is created on every attachView call, so attaching again replaces the model that
     * later requests use.
     */
    private AddCommodityActivityContract.AddCommodityActivityModel addCommodityActivityModel;
    private AddCommodityActivityContract.AddCommodityActivityView addCommodityActivityView;

    @Override
    public void attachView(BasaIview view) {
        // The cast throws ClassCastException if the view passed in does not implement
        // AddCommodityActivityView.
        this.addCommodityActivityView = (AddCommodityActivityContract.AddCommodityActivityView) view;
        reference = new SoftReference<Object>(view);
        this.addCommodityActivityModel = new AddCommodityActivityModel();
    }

    @Override
    public void detachView(BasaIview view) {
        // Clears the soft reference and addCommodityActivityView, so later callbacks are dropped.
        reference.clear();
        addCommodityActivityView = null;
    }

    @Override
    public void itemAdd(String token, int distributionTempId, int distributionTempType, int distributionValue, String indexImg, String name, long price, int promote, int ordinaryCommission, int sellerCommission, int status, int stockCount, int storeId, List<ShoppingSkus> skus, String detail) {
        // Progress is hidden only by a callback that still finds the view attached. If the view
        // detaches first, hideProgress is never called for this request.
        addCommodityActivityView.showProgress();
        addCommodityActivityModel.itemAdd(token, distributionTempId, distributionTempType, distributionValue, indexImg, name, price, promote, ordinaryCommission, sellerCommission, status, stockCount, storeId, skus, detail, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (addCommodityActivityView == null) return;
                addCommodityActivityView.hideProgress();
                // A null result passes the cast and is filtered out below, so progress is hidden
                // but nothing is reported. A result of any other type would throw
                // ClassCastException.
                PublicBean publicBean = (PublicBean) o;
                if (publicBean != null) {
                    addCommodityActivityView.itemAdd(publicBean);
                }

            }

            @Override
            public void onError(String msg) {
                if (addCommodityActivityView == null) return;
                addCommodityActivityView.hideProgress();
                // Only an error text containing "relogin" is acted on here: the user sees a toast
                // saying the login has expired and asking them to log in again, then is sent on
                // through toOtherActivity. Any other error just hides progress and shows no
                // message. onError expects a non-null msg, because contains is called on it.
                if (msg.contains("relogin")) {
                    addCommodityActivityView.showToast("登录信息失效，请重新登录");
                    addCommodityActivityView.toOtherActivity();
                }

            }
        });

    }

    @Override
    public void upload(String token, List<File> files, String size) {
        // Sends the whole list of files with a single size string in one model call, and gets back
        // one AddImgBean for all of them.
        addCommodityActivityView.showProgress();
        addCommodityActivityModel.upload(token, files, size, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (addCommodityActivityView == null) return;
                addCommodityActivityView.hideProgress();
                AddImgBean addImgBean = (AddImgBean) o;
                if (addImgBean != null) {
                    addCommodityActivityView.upload(addImgBean);
                }

            }

            @Override
            public void onError(String msg) {
                if (addCommodityActivityView == null) return;
                addCommodityActivityView.hideProgress();
                if (msg.contains("relogin")) {
                    addCommodityActivityView.showToast("登录信息失效，请重新登录");
                    addCommodityActivityView.toOtherActivity();
                } else {
                    addCommodityActivityView.showToast(msg);
                }

            }
        });
    }

    @Override
    public void itemDetail(String token, int id) {
        // Loads one commodity by id and delivers the ShoppingDetailBean to the view's itemDetail.
        // Errors are handled as in itemAdd, so only "relogin" produces a message.
        addCommodityActivityView.showProgress();
        addCommodityActivityModel.itemDetail(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (addCommodityActivityView == null) return;
                addCommodityActivityView.hideProgress();
                ShoppingDetailBean shoppingDetailBean = (ShoppingDetailBean) o;
                if (shoppingDetailBean != null) {
                    addCommodityActivityView.itemDetail(shoppingDetailBean);
                }

            }

            @Override
            public void onError(String msg) {
                if (addCommodityActivityView == null) return;
                addCommodityActivityView.hideProgress();
                if (msg.contains("relogin")) {
                    addCommodityActivityView.showToast("登录信息失效，请重新登录");
                    addCommodityActivityView.toOtherActivity();
                }

            }
        });
    }

    @Override
    public void itemEdit(String token, int id, int distributionTempId, int distributionTempType, int distributionValue, String indexImg, String name, long price, int promote, int ordinaryCommission, int sellerCommission, int status, int stockCount, int storeId, List<ShoppingSkus> skus, String detail) {
        // Takes the same arguments as itemAdd plus the commodity id, which goes to the model
        // second, right after the token. Success is reported to the view's itemEdit, not itemAdd.
        addCommodityActivityView.showProgress();
        addCommodityActivityModel.itemEdit(token, id, distributionTempId, distributionTempType, distributionValue, indexImg, name, price, promote, ordinaryCommission, sellerCommission, status, stockCount, storeId, skus, detail, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (addCommodityActivityView == null) return;
                addCommodityActivityView.hideProgress();
                PublicBean publicBean = (PublicBean) o;
                if (publicBean != null) {
                    addCommodityActivityView.itemEdit(publicBean);
                }

            }

            @Override
            public void onError(String msg) {
                if (addCommodityActivityView == null) return;
                addCommodityActivityView.hideProgress();
                if (msg.contains("relogin")) {
                    addCommodityActivityView.showToast("登录信息失效，请重新登录");
                    addCommodityActivityView.toOtherActivity();
                }

            }
        });
    }

    @Override
    public void itemDist(String token, int id) {
        // Fetches a FreightSettingActivityBean by id and passes it to the view's itemDist. Errors
        // are handled as in itemAdd.
        addCommodityActivityView.showProgress();
        addCommodityActivityModel.itemDist(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (addCommodityActivityView == null) return;
                addCommodityActivityView.hideProgress();
                FreightSettingActivityBean freightSettingActivityBean = (FreightSettingActivityBean) o;
                if (freightSettingActivityBean != null) {
                    addCommodityActivityView.itemDist(freightSettingActivityBean);
                }

            }

            @Override
            public void onError(String msg) {
                if (addCommodityActivityView == null) return;
                addCommodityActivityView.hideProgress();
                if (msg.contains("relogin")) {
                    addCommodityActivityView.showToast("登录信息失效，请重新登录");
                    addCommodityActivityView.toOtherActivity();
                }
            }
        });
    }
}
