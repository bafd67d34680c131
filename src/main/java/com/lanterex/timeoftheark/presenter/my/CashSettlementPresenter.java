/*
 * Loads a paged cash-settlement list for a view and passes the result back to it. attachView keeps
 * the view, wraps it in a SoftReference and creates a CashSettlementModel. getDataSuccess shows
 * progress and hands the key, page and page size to the model, whose callback routes the reply
 * back to the view. detachView clears the reference and nulls the view, and each callback checks
 * that field first, so a reply arriving after detach is dropped. attachView has to run before
 * getDataSuccess, because the view and the model are only set there.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.my.CashSettlementRecyclerViewBean;
import com.lanterex.timeoftheark.contract.my.CashSettlementContrct;
import com.lanterex.timeoftheark.modle.my.CashSettlementModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class CashSettlementPresenter implements CashSettlementContrct.CashSettlementPresenter{


    private CashSettlementContrct.CashSettlementView cashSettlementView;
    private SoftReference<?> reference;
    private CashSettlementContrct.CashSettlementModel communityFragmentModel;


    @Override
    public void attachView(BasaIview iview) {
        // The cast throws ClassCastException if the attached view does not implement
        // CashSettlementView.
        cashSettlementView = (CashSettlementContrct.CashSettlementView) iview;
        reference = new SoftReference<>(iview);
        communityFragmentModel = new CashSettlementModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // reference is assigned only in attachView, so calling this first throws
        // NullPointerException.
        reference.clear();
        cashSettlementView = null;
    }

    @Override
    public void getDataSuccess(String key, int page, int pageSize) {

        // Progress is shown before the request and hidden in both callbacks, so the indicator
        // stays up only while the call is pending.
        cashSettlementView.showProgress();

        communityFragmentModel.getDataSuccess(key, page, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                // A null view means detachView ran while the request was in flight; returning here
                // skips all UI work.
                if (cashSettlementView == null) {
                    return;
                }

                cashSettlementView.hideProgress();

                CashSettlementRecyclerViewBean cashSettlementRecyclerViewBean = (CashSettlementRecyclerViewBean) o;

                // A reply can arrive yet report failure; in that case the server's error message
                // is toasted instead of the data being delivered.
                if (cashSettlementRecyclerViewBean.isSuccess()){

                    cashSettlementView.getDataSuccess(cashSettlementRecyclerViewBean);

                }else {
                    cashSettlementView.showToast(cashSettlementRecyclerViewBean.getErrMsg() );
                }

            }

            @Override
            public void onError(String err) {
                if (cashSettlementView == null) {
                    return;
                }
                cashSettlementView.hideProgress();
                cashSettlementView.showToast(err);
                // An error text containing "relogin" produces two toasts, first the raw error and
                // then a fixed login-expired notice, and then calls toOtherActivity.
                if (err.contains("relogin")){
                    cashSettlementView.showToast("登录信息失效，请重新登录");
                    cashSettlementView.toOtherActivity();
                }
            }
        });

    }


}
