/*
 * Connects a money-record view to its model for a single paged request. attachView casts and
 * stores the view and builds a new model. storeList shows progress and gives the model a callback,
 * which passes the result or error back to the view. detachView nulls the view field, and each
 * callback checks that field first, so replies that arrive after detach are dropped. attachView
 * must run before storeList, because storeList dereferences both the view and model fields.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.community.MoneyRecordBean;
import com.lanterex.timeoftheark.contract.community.MoneyRecordContract;
import com.lanterex.timeoftheark.modle.community.MoneyRecordModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

/**
 * 社群：流水记录的逻辑层
 */

public class MoneyRecordPresenter implements MoneyRecordContract.MoneyRecordPresenter {
    private MoneyRecordContract.MoneyRecordView moneyRecordView;
    private SoftReference<?> reference;
    private MoneyRecordContract.MoneyRecordModel moneyRecordModel;

    @Override
    public void attachView(BasaIview iview) {
        // The cast throws ClassCastException if the given view does not implement the money-record
        // view contract.
        this.moneyRecordView = (MoneyRecordContract.MoneyRecordView) iview;
        reference = new SoftReference<BasaIview>(iview);
        moneyRecordModel = new MoneyRecordModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and the view field, so later callbacks are dropped.
        reference.clear();
        moneyRecordView = null;
    }

    @Override
    public void storeList(String token, int pageNum, int pageSize) {
        moneyRecordView.showProgress();
        moneyRecordModel.storeList(token, pageNum, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object object) {
                if (moneyRecordView == null) return;
                moneyRecordView.hideProgress();
                MoneyRecordBean moneyRecordBean = (MoneyRecordBean) object;
                // If the model returns null, the progress display is still hidden but nothing is
                // passed to the view.
                if (moneyRecordBean != null) {
                    moneyRecordView.storeList(moneyRecordBean);
                }
            }

            @Override
            public void onError(String massage) {
                if (moneyRecordView == null) return;
                moneyRecordView.hideProgress();
                moneyRecordView.showToast(massage);
                // A message such as "token relogin" produces two toasts, first the raw text and
                // then the notice that login has expired and the user must log in again, and then
                // toOtherActivity runs.
                if (massage.contains("relogin")) {
                    moneyRecordView.showToast("登录信息失效，请重新登录");
                    moneyRecordView.toOtherActivity();
                }
            }
        });
    }
}
