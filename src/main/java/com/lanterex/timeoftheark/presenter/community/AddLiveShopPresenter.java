/*
 * Connects the add-live-shop screen to AddLiveShopModel through three requests: courseList by live
 * id and store id, a paged listLive, and itemEdit of a LiveItemVoBean. Each request shows progress
 * and passes its arguments unchanged to the model. In its BasaModel.CallBack it hides progress,
 * then either passes the cast result to the view method of the same name or reports the error.
 * attachView must run before any request, because it sets the view and creates the model.
 * detachView only clears the soft reference.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddLiveShopBean;
import com.lanterex.timeoftheark.bean.community.AddLiveShoppingBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.contract.community.AddLiveShopContract;
import com.lanterex.timeoftheark.modle.community.AddLiveShopModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class AddLiveShopPresenter implements AddLiveShopContract.AddLiveShopPresenter {

    private SoftReference<?> reference;
    private AddLiveShopContract.AddLiveShopModel addLiveShopModel;
    private AddLiveShopContract.AddLiveShopView addLiveShopView;

    @Override
    public void attachView(BasaIview view) {
        this.addLiveShopView = (AddLiveShopContract.AddLiveShopView) view;
        reference = new SoftReference<Object>(view);
        this.addLiveShopModel = new AddLiveShopModel();
    }

    @Override
    public void detachView(BasaIview view) {
        reference.clear();
    }

    @Override
    public void courseList(String token, String liveId, String storeId) {
        addLiveShopView.showProgress();
        addLiveShopModel.courseList(token, liveId, storeId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                addLiveShopView.hideProgress();
                AddLiveShopBean addLiveShopBean = (AddLiveShopBean) o;
                // The result is passed on without a null check, so the view's courseList can
                // receive null. The same holds for listLive and itemEdit below.
                addLiveShopView.courseList(addLiveShopBean);
            }

            @Override
            public void onError(String msg) {
                addLiveShopView.hideProgress();
                // The raw error text is shown first for every error. A "relogin" error then shows
                // a second toast saying the login has expired and redirects through
                // toOtherActivity, so the user sees two toasts in that case.
                addLiveShopView.showToast(msg);
                if (msg.contains("relogin")) {
                    addLiveShopView.showToast("登录信息失效，请重新登录");
                    addLiveShopView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void listLive(String token, String liveId, int pageNum, int pageSize) {
        addLiveShopView.showProgress();
        addLiveShopModel.listLive(token, liveId, pageNum, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                addLiveShopView.hideProgress();
                AddLiveShoppingBean addLiveShoppingBean = (AddLiveShoppingBean) o;
                addLiveShopView.listLive(addLiveShoppingBean);
            }

            @Override
            public void onError(String msg) {
                addLiveShopView.hideProgress();
                addLiveShopView.showToast(msg);
                if (msg.contains("relogin")) {
                    addLiveShopView.showToast("登录信息失效，请重新登录");
                    addLiveShopView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void itemEdit(String token, LiveItemVoBean liveItemVoBean) {
        addLiveShopView.showProgress();
        addLiveShopModel.itemEdit(token, liveItemVoBean, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                addLiveShopView.hideProgress();
                PublicBean publicBean = (PublicBean) o;
                addLiveShopView.itemEdit(publicBean);
            }

            @Override
            public void onError(String msg) {
                addLiveShopView.hideProgress();
                addLiveShopView.showToast(msg);
                if (msg.contains("relogin")) {
                    addLiveShopView.showToast("登录信息失效，请重新登录");
                    addLiveShopView.toOtherActivity();
                }
            }
        });
    }
}
