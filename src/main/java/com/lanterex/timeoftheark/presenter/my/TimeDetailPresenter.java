/*
 * Fetches paged coin bill lists for one screen. coinCzBill and coinXfBill each pass a page, page
 * size and bill type to the model, then deliver the matching bean to the view. Both requests share
 * one view and one model, both set in attachView, which must run before either request. Unlike the
 * other request paths, a response whose isSuccess is false only hides progress and shows nothing.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.my.MyTimeBiCzBean;
import com.lanterex.timeoftheark.bean.my.MyTimeBiXfBean;
import com.lanterex.timeoftheark.contract.my.TimeDetailContrct;
import com.lanterex.timeoftheark.modle.my.TimeDetailModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class TimeDetailPresenter implements TimeDetailContrct.TimeDetailPresenter {
    private TimeDetailContrct.TimeDetailView timeDetailView;
    private SoftReference<?> reference;
    private TimeDetailContrct.TimeDetailModel timeDetailModel;
    @Override
    public void attachView(BasaIview view) {
        // The cast throws ClassCastException if the view does not implement TimeDetailView.
        this.timeDetailView = (TimeDetailContrct.TimeDetailView) view;
        reference = new SoftReference<>(view);
        timeDetailModel = new TimeDetailModel();
    }

    /**
     * Drops the soft reference and the view, so callbacks arriving afterwards return at their null
     * checks; the argument itself is not consulted.
     */
    @Override
    public void detachView(BasaIview view) {
        reference.clear();
        timeDetailView = null;
    }

    @Override
    public void coinCzBill(String mAppLoginCookie, int currPage, int pageSize, int billType) {
        // Throws NullPointerException if called before attachView or after detachView.
        timeDetailView.showProgress();
        // currPage, pageSize and billType are passed on unchanged. No range check happens here.
        timeDetailModel.coinCzBill(mAppLoginCookie, currPage, pageSize, billType, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                // Skips the result when the screen has already detached.
                if (timeDetailView == null) return;
                timeDetailView.hideProgress();
                MyTimeBiCzBean myTimeBiCzBean= (MyTimeBiCzBean) data;
                // When isSuccess is false the callback ends after hiding progress, with no toast
                // and no call to the view.
                if (myTimeBiCzBean.isSuccess()){
                   timeDetailView.coinCzBill(myTimeBiCzBean);
                }
            }

            @Override
            public void onError(String error) {
                if (timeDetailView == null) return;
                timeDetailView.hideProgress();
                timeDetailView.showToast(error);
                // A "relogin" error adds a re-login toast after the raw error and calls
                // toOtherActivity.
                if (error.contains("relogin")){
                    timeDetailView.showToast("登录信息失效，请重新登录");
                    timeDetailView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void coinXfBill(String mAppLoginCookie, int currPage, int pageSize, int billType) {
        timeDetailView.showProgress();
        // Takes the same arguments as coinCzBill, also unchanged, but requests the other bill
        // list.
        timeDetailModel.coinXfBill(mAppLoginCookie, currPage, pageSize, billType, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (timeDetailView == null) return;
                timeDetailView.hideProgress();
                // The cast assumes a MyTimeBiXfBean; a different type throws ClassCastException.
                MyTimeBiXfBean myTimeBiXfBean= (MyTimeBiXfBean) data;
                if (myTimeBiXfBean.isSuccess()){
                    timeDetailView.coinXfBill(myTimeBiXfBean);
                }
            }
            @Override
            public void onError(String error) {
                if (timeDetailView == null) return;
                timeDetailView.hideProgress();
                timeDetailView.showToast(error);
                // Same re-login handling as coinCzBill: two toasts, then toOtherActivity.
                if (error.contains("relogin")){
                    timeDetailView.showToast("登录信息失效，请重新登录");
                    timeDetailView.toOtherActivity();
                }
            }
        });
    }
}
