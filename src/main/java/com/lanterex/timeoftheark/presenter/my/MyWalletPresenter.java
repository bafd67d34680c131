/*
 * Fetches the wallet data for a token through MyWalletModel and hands the resulting MyWalletBean
 * to the attached view. attachView must run first to set the view, its SoftReference and the
 * model; detachView nulls the view so that late callbacks are ignored. Progress is shown before
 * the request and hidden in both callbacks.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.my.MyWalletBean;
import com.lanterex.timeoftheark.contract.my.MyWalletContract;
import com.lanterex.timeoftheark.modle.my.MyWalletModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class MyWalletPresenter implements MyWalletContract.MyWalletPresenter {
    private MyWalletContract.MyWalletView myWalletView;
    private MyWalletContract.MyWalletModel myWalletModel;
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview iview) {
        myWalletView = (MyWalletContract.MyWalletView) iview;
        reference = new SoftReference<>(iview);
        myWalletModel = new MyWalletModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        myWalletView = null;
    }

    @Override
    public void getDataSuccess(String token) {
        myWalletView.showProgress();
        myWalletModel.getDataSuccess(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (myWalletView == null) return;
                myWalletView.hideProgress();
                // The result is passed on without a null or success check, so the view receives
                // whatever bean the model delivered, including a failed one.
                MyWalletBean bean = (MyWalletBean) o;
                myWalletView.getDataSuccess(bean);
            }

            @Override
            public void onError(String msg) {
                if (myWalletView == null) return;
                myWalletView.hideProgress();
                myWalletView.showToast(msg);
                // A "relogin" error shows a fixed toast after the raw message and then moves on
                // through toOtherActivity.
                if(msg.contains("relogin")){
                    myWalletView.showToast("\u767b\u5f55\u4fe1\u606f\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                    myWalletView.toOtherActivity();
                }
            }
        });
    }
}
