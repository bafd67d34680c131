/*
 * Connects the my-order view to its model for a paged order request. attachView casts and stores
 * the view and builds a new model. orders shows progress and hands the model a callback that
 * passes the bean or the error text back to the view. Each callback returns at once if detachView
 * has nulled the view, so late replies are ignored. attachView has to come before orders, because
 * orders uses both fields without checking them.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.community.MyOrderBean;
import com.lanterex.timeoftheark.contract.community.MyOrderActivityContract;
import com.lanterex.timeoftheark.modle.community.MyOrderActivityModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

/**
 * 社群：我的订单的逻辑层
 */

public class MyOrderActivityPresenter implements MyOrderActivityContract.MyOrderActivityPresenter {
    private MyOrderActivityContract.MyOrderActivityView myOrderActivityView;
    private SoftReference<?> reference;
    private MyOrderActivityContract.MyOrderActivityModel myOrderActivityModel;

    @Override
    public void attachView(BasaIview iview) {
        // Any view that does not implement the my-order view contract fails here with
        // ClassCastException.
        this.myOrderActivityView = (MyOrderActivityContract.MyOrderActivityView) iview;
        reference = new SoftReference<BasaIview>(iview);
        myOrderActivityModel = new MyOrderActivityModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and myOrderActivityView.
        reference.clear();
        myOrderActivityView = null;
    }

    @Override
    public void orders(String token, int currPage, int pageSize) {
        myOrderActivityView.showProgress();
        myOrderActivityModel.orders(token, currPage, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object object) {
                if (myOrderActivityView == null) return;
                myOrderActivityView.hideProgress();
                MyOrderBean myOrderBean = (MyOrderBean) object;
                // A null result still clears the progress display but skips the orders callback.
                if (myOrderBean != null) {
                    myOrderActivityView.orders(myOrderBean);
                }
            }

            @Override
            public void onError(String massage) {
                if (myOrderActivityView == null) return;
                myOrderActivityView.hideProgress();
                myOrderActivityView.showToast(massage);
                // The raw error text is always shown first. If it contains "relogin", a second
                // toast about expired login follows and toOtherActivity navigates away.
                if (massage.contains("relogin")) {
                    myOrderActivityView.showToast("登录信息失效，请重新登录");
                    myOrderActivityView.toOtherActivity();
                }
            }
        });
    }
}
