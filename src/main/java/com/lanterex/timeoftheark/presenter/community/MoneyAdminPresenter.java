/*
 * Presenter for the funds management screen. walletInfo loads wallet data with a progress
 * indicator, and withdrawNew fetches a CircleKnowledgeBean without one; both go through a
 * MoneyAdminModel. detachView nulls the view field, and each callback returns early when it is
 * null, so late responses are dropped. Non-null results are forwarded to the view, and errors are
 * toasted, with an extra login-expired toast and navigation when they contain "relogin".
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.community.CircleKnowledgeBean;
import com.lanterex.timeoftheark.bean.community.WalletInfoBean;
import com.lanterex.timeoftheark.contract.community.MoneyAdminContract;
import com.lanterex.timeoftheark.modle.community.MoneyAdminModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

/**
 *  资金管理
 */

public class MoneyAdminPresenter  implements MoneyAdminContract.MoneyAdminPresenter {
    private  MoneyAdminContract.MoneyAdminView moneyAdminView;
    private SoftReference<?> reference;
    private MoneyAdminContract.MoneyAdminModel moneyAdminModel;

    @Override
    public void attachView(BasaIview baseIView) {
        moneyAdminView = (MoneyAdminContract.MoneyAdminView) baseIView;
        reference = new SoftReference<>(baseIView);
        moneyAdminModel = new MoneyAdminModel();
    }

    @Override
    public void detachView(BasaIview baseIView) {
        // Nulling the view arms the early returns in the callbacks below; the model stays, so
        // requests already sent still complete.
        reference.clear();
        moneyAdminView = null;
    }

    @Override
    public void walletInfo(String token) {
        // showProgress runs unguarded, so walletInfo needs an attached view; if the view detaches
        // mid-request, the early return also skips hideProgress.
        moneyAdminView.showProgress();
        moneyAdminModel.walletInfo(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                // The guard precedes hideProgress, so a response after detaching touches no view
                // state at all.
                if (moneyAdminView == null) return;
                moneyAdminView.hideProgress();

                // A null WalletInfoBean only hides the indicator, with no view call and no toast.
                WalletInfoBean walletInfoBean = (WalletInfoBean) data;
                if (walletInfoBean != null) {
                    moneyAdminView.walletInfo(walletInfoBean);
                }
            }

            @Override
            public void onError(String error) {
                if (moneyAdminView == null) return;
                moneyAdminView.hideProgress();
                moneyAdminView.showToast(error);
                if (error.contains("relogin")) {
                    moneyAdminView.showToast("登录信息失效，请重新登录");
                    //去登录
                    moneyAdminView.toOtherActivity();
                }

            }
        });
    }

    @Override
    public void withdrawNew(String token) {
        // Runs without a progress indicator, so neither callback calls hideProgress.
        moneyAdminModel.withdrawNew(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (moneyAdminView == null) return;
                // The result is forwarded to withdrawNew on the view only when non-null; no
                // success flag is checked.
                CircleKnowledgeBean circleKnowledgeBean = (CircleKnowledgeBean) data;
                if (circleKnowledgeBean != null) {
                    moneyAdminView.withdrawNew(circleKnowledgeBean);
                }
            }

            @Override
            public void onError(String error) {
                if (moneyAdminView == null) return;
                moneyAdminView.showToast(error);
                // Unlike FindFragment2Presenter, the raw error is toasted before the relogin
                // check, so a relogin error shows two toasts.
                if (error.contains("relogin")) {
                    moneyAdminView.showToast("登录信息失效，请重新登录");
                    //去登录
                    moneyAdminView.toOtherActivity();
                }

            }
        });
    }
}
