/*
 * Connects the commodity-details screen to AddCommodityDetailsActivityModel for uploading one
 * file. oneUpload shows progress, passes the token, file and size to the model, and gets the
 * outcome back through a BasaModel.CallBack. On success the result is cast to LoginGetYzm and, if
 * not null, passed to the view's oneUpload. detachView only clears the soft reference, and the
 * callbacks keep using the view field directly. attachView must run first, because it sets both
 * the view and the model.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.contract.community.AddCommodityDetailsActivityContract;
import com.lanterex.timeoftheark.modle.community.AddCommodityDetailsActivityModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.io.File;
import java.lang.ref.SoftReference;

public class AddCommodityDetailsActivityPresenter implements AddCommodityDetailsActivityContract.AddCommodityDetailsActivityPresenter {

    private SoftReference<?> reference;
    private AddCommodityDetailsActivityContract.AddCommodityDetailsActivityModel addCommodityDetailsActivityModel;
    private AddCommodityDetailsActivityContract.AddCommodityDetailsActivityView addCommodityDetailsActivityView;

    @Override
    public void attachView(BasaIview view) {
        this.addCommodityDetailsActivityView = (AddCommodityDetailsActivityContract.AddCommodityDetailsActivityView) view;
        reference = new SoftReference<Object>(view);
        // A new model is created on every attach, replacing the one used by earlier requests.
        this.addCommodityDetailsActivityModel = new AddCommodityDetailsActivityModel();
    }

    @Override
    public void detachView(BasaIview view) {
        reference.clear();
    }

    @Override
    public void oneUpload(String token, File file, String size) {
        addCommodityDetailsActivityView.showProgress();
        addCommodityDetailsActivityModel.oneUpload(token, file, size, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                addCommodityDetailsActivityView.hideProgress();
                // A null result is dropped after progress is hidden. A result of any type other
                // than LoginGetYzm would throw ClassCastException.
                LoginGetYzm loginGetYzm = (LoginGetYzm) o;
                if (loginGetYzm != null) {
                    addCommodityDetailsActivityView.oneUpload(loginGetYzm);
                }

            }

            @Override
            public void onError(String msg) {
                addCommodityDetailsActivityView.hideProgress();
                // Errors without "relogin" are shown to the user as a toast. Only the "relogin"
                // case also triggers a redirect.
                if (msg.contains("relogin")) {
                    addCommodityDetailsActivityView.showToast("登录信息失效，请重新登录");
                    addCommodityDetailsActivityView.toOtherActivity();
                } else {
                    addCommodityDetailsActivityView.showToast(msg);
                }


            }
        });
    }
}
