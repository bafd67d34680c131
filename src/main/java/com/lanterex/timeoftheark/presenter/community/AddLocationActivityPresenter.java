/*
 * Connects the address screen to AddLocationActivityModel through five requests. Two
 * save-or-update calls take the same address fields, addressGet reads the user's addresses,
 * ShopAddressGet reads a store's address, and serviceAudit acts on an order. Each request passes
 * its arguments unchanged to the model. In its BasaModel.CallBack it hides progress and passes a
 * non-null cast result to the view method of the same name. Errors show their raw text as a toast;
 * a text containing "relogin" also shows the re-login toast and calls toOtherActivity. attachView
 * must run first, and detachView only clears the soft reference.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean2;
import com.lanterex.timeoftheark.contract.community.AddLocationActivityContract;
import com.lanterex.timeoftheark.modle.community.AddLocationActivityModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class AddLocationActivityPresenter implements AddLocationActivityContract.AddLocationActivityPresenter {

    private SoftReference<?> reference;
    private AddLocationActivityContract.AddLocationActivityModel addLocationActivityModel;
    private AddLocationActivityContract.AddLocationActivityView addLocationActivityView;

    @Override
    public void attachView(BasaIview view) {
        this.addLocationActivityView = (AddLocationActivityContract.AddLocationActivityView) view;
        reference = new SoftReference<Object>(view);
        // A new model is created on every attach, replacing the one used by earlier requests.
        this.addLocationActivityModel = new AddLocationActivityModel();
    }

    @Override
    public void detachView(BasaIview view) {
        reference.clear();
    }

    /**
     * 创建修改收货地址
     */
    @Override
    public void addressSaveOrUpdate(String token, String cityCode, String detailAddr, String fullAddr, int id, String mobile, String receiver, String cityIndex) {
        addLocationActivityView.showProgress();
        // All eight address fields go to the model in the declared order, and the PublicBean
        // result goes to the view's addressSaveOrUpdate.
        addLocationActivityModel.addressSaveOrUpdate(token, cityCode, detailAddr, fullAddr, id, mobile, receiver, cityIndex, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                addLocationActivityView.hideProgress();
                PublicBean publicBean = (PublicBean) o;
                if (publicBean != null) {
                    addLocationActivityView.addressSaveOrUpdate(publicBean);
                }

            }

            @Override
            public void onError(String msg) {
                addLocationActivityView.hideProgress();
                // Every error text is shown first. A "relogin" error then adds a second toast and
                // the redirect.
                addLocationActivityView.showToast(msg);
                if (msg.contains("relogin")) {
                    addLocationActivityView.showToast("登录信息失效，请重新登录");
                    addLocationActivityView.toOtherActivity();
                }
            }
        });
    }

    /**
     * 获取用户收获地址
     *
     * @param token
     */
    @Override
    public void addressGet(String token) {
        addLocationActivityView.showProgress();
        addLocationActivityModel.addressGet(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                addLocationActivityView.hideProgress();
                // A null result is dropped after progress is hidden. A result of any type other
                // than AddLocationBean would throw ClassCastException.
                AddLocationBean addLocationBean = (AddLocationBean) o;
                if (addLocationBean != null) {
                    addLocationActivityView.addressGet(addLocationBean);
                }
            }

            @Override
            public void onError(String msg) {
                addLocationActivityView.hideProgress();
                addLocationActivityView.showToast(msg);
                if (msg.contains("relogin")) {
                    addLocationActivityView.showToast("登录信息失效，请重新登录");
                    addLocationActivityView.toOtherActivity();
                }
            }
        });
    }

    /**
     * 创建修改收货地址
     */
    @Override
    public void saveOrUpdate(String token, String cityCode, String detailAddr, String fullAddr, int id, String mobile, String receiver, String cityIndex) {
        addLocationActivityView.showProgress();
        // Takes the same parameters as addressSaveOrUpdate, but calls the model's saveOrUpdate and
        // reports to the view's saveOrUpdate.
        addLocationActivityModel.saveOrUpdate(token, cityCode, detailAddr, fullAddr, id, mobile, receiver, cityIndex, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                addLocationActivityView.hideProgress();
                PublicBean publicBean = (PublicBean) o;
                if (publicBean != null) {
                    addLocationActivityView.saveOrUpdate(publicBean);
                }
            }

            @Override
            public void onError(String msg) {
                addLocationActivityView.hideProgress();
                addLocationActivityView.showToast(msg);
                if (msg.contains("relogin")) {
                    addLocationActivityView.showToast("登录信息失效，请重新登录");
                    addLocationActivityView.toOtherActivity();
                }
            }
        });

    }

    @Override
    public void ShopAddressGet(String token, String storeId) {
        addLocationActivityView.showProgress();
        // Needs a storeId as well as the token. Its result type is AddLocationBean2, not the
        // AddLocationBean returned by addressGet.
        addLocationActivityModel.ShopAddressGet(token, storeId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                addLocationActivityView.hideProgress();
                AddLocationBean2 addLocationBean2 = (AddLocationBean2) o;
                if (addLocationBean2 != null) {
                    addLocationActivityView.ShopAddressGet(addLocationBean2);
                }
            }

            @Override
            public void onError(String msg) {
                addLocationActivityView.hideProgress();
                addLocationActivityView.showToast(msg);
                if (msg.contains("relogin")) {
                    addLocationActivityView.showToast("登录信息失效，请重新登录");
                    addLocationActivityView.toOtherActivity();
                }
            }
        });

    }

    @Override
    public void serviceAudit(String token, int orderId, int auditType, String cityCode, String cityIndex, String detailAddr, String fullAddr, String phone, String receiver) {
        // The order id, audit type and fields go to the model unchanged. A non-null result is
        // reported to the view's serviceAudit.
        addLocationActivityModel.serviceAudit(token, orderId, auditType, cityCode, cityIndex, detailAddr, fullAddr, phone, receiver, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                addLocationActivityView.hideProgress();
                PublicBean publicBean = (PublicBean) o;
                if (publicBean != null) {
                    addLocationActivityView.serviceAudit(publicBean);
                }
            }

            @Override
            public void onError(String msg) {
                // Error handling matches the other requests here, except that no hideProgress call
                // is made.
                addLocationActivityView.showToast(msg);
                if (msg.contains("relogin")) {
                    addLocationActivityView.showToast("登录信息失效，请重新登录");
                    addLocationActivityView.toOtherActivity();
                }
            }
        });

    }
}
