/*
 * Loads one page of the user's money-detail list for a view through MyMoneyDetailModel and sends
 * the asynchronous result back to that view. attachView must run before any other call, because it
 * casts and stores the view, wraps it in a SoftReference and creates the model. detachView nulls
 * the view field, so callbacks that arrive afterwards return early. Each request shows progress
 * first, and both callback paths hide it again before reporting.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.my.MyMoneyDetailRecyclerViewBean;
import com.lanterex.timeoftheark.contract.my.MyMoneyDetailContract;
import com.lanterex.timeoftheark.modle.my.MyMoneyDetailModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class MyMoneyDetailPresenter implements MyMoneyDetailContract.MyMoneyDetailPresenter {
    private MyMoneyDetailContract.MyMoneyDetailView myMoneyDetailView;
    private MyMoneyDetailContract.MyMoneyDetailModel myMoneyDetailModel;
    /**
     * Created around the view in attachView and cleared in detachView.
     */
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview iview) {
        myMoneyDetailView = (MyMoneyDetailContract.MyMoneyDetailView) iview;
        reference = new SoftReference<>(iview);
        myMoneyDetailModel = new MyMoneyDetailModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        myMoneyDetailView = null;
    }

    @Override
    public void getDataSuccess(String token, int page, int pageSize) {
        myMoneyDetailView.showProgress();
        myMoneyDetailModel.getDataSuccess(token, page, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (myMoneyDetailView == null) return;
                myMoneyDetailView.hideProgress();
                MyMoneyDetailRecyclerViewBean bean = (MyMoneyDetailRecyclerViewBean) o;
                if (bean.isSuccess()){
                    myMoneyDetailView.getDataSuccess(bean);
                }else {
                    myMoneyDetailView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (myMoneyDetailView == null) return;
                myMoneyDetailView.hideProgress();
                myMoneyDetailView.showToast(msg);
                // An error text containing "relogin" adds a fixed second toast and calls
                // toOtherActivity, after the raw message has already been toasted.
                if(msg.contains("relogin")){
                    myMoneyDetailView.showToast("\u767b\u5f55\u4fe1\u606f\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                    myMoneyDetailView.toOtherActivity();
                }
            }
        });
    }
}
