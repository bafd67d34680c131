/*
 * Connects the home search screen to HomeSearchModel for hot terms, search history, history
 * deletion and keyword search. searchHot, historyDelete and searchData show a progress indicator
 * before the request and hide it in both callbacks; searchHistory runs without one. Each callback
 * returns early once detachView has nulled the view and drops null results. On error it either
 * starts the re-login path for a message containing "relogin" or toasts the message.
 */
package com.lanterex.timeoftheark.presenter.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.SearchDataBean;
import com.lanterex.timeoftheark.bean.home.SearchHistoryBean;
import com.lanterex.timeoftheark.bean.home.SearchHotBean;
import com.lanterex.timeoftheark.contract.home.HomeSearchContract;
import com.lanterex.timeoftheark.modle.home.HomeSearchModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class HomeSearchPresenter implements HomeSearchContract.HomeSearchPresenter {
    private HomeSearchContract.HomeSearchView homeSearchView;
    /**
     * Holds the same view softly; it is only cleared by detachView and never read.
     */
    private SoftReference<?> reference;
    /**
     * Typed by the contract interface but created as HomeSearchModel in attachView, which must run
     * before any search call.
     */
    private HomeSearchContract.HomeSearchModel homeSearchModel;

    @Override
    public void attachView(BasaIview iview) {
        homeSearchView = (HomeSearchContract.HomeSearchView) iview;
        reference = new SoftReference<>(iview);
        homeSearchModel = new HomeSearchModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        homeSearchView = null;
    }

    @Override
    public void searchHot(String token) {
        // Called before the null check that the callbacks perform, so searchHot must only run
        // while a view is attached.
        homeSearchView.showProgress();
        homeSearchModel.searchHot(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeSearchView == null) return;
                // The indicator is hidden before the result is checked, so a null response still
                // clears it.
                homeSearchView.hideProgress();
                SearchHotBean homeFeeBeans = (SearchHotBean) o;
                if (homeFeeBeans != null) {
                    homeSearchView.searchHot(homeFeeBeans);
                }
            }


            @Override
            public void onError(String msg) {
                if (homeSearchView == null) return;
                // Hidden before branching, so neither the relogin path nor the plain toast leaves
                // the indicator showing.
                homeSearchView.hideProgress();
                if (msg.contains("relogin")) {
                    homeSearchView.showToast("登录信息失效，请重新登录");
                    homeSearchView.toOtherActivity();
                } else {
                    homeSearchView.showToast(msg);
                }
            }

        });
    }

    @Override
    public void searchHistory(String token) {
        // History loads without a progress indicator, so its callbacks make no hideProgress call.
        homeSearchModel.searchHistory(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeSearchView == null) return;
                SearchHistoryBean homeFeeBeans = (SearchHistoryBean) o;
                if (homeFeeBeans != null) {
                    homeSearchView.searchHistory(homeFeeBeans);
                }
            }

            @Override
            public void onError(String msg) {
                if (homeSearchView == null) return;

                if (msg.contains("relogin")) {
                    homeSearchView.showToast("登录信息失效，请重新登录");
                    homeSearchView.toOtherActivity();
                } else {
                    homeSearchView.showToast(msg);
                }
            }

        });

    }

    @Override
    public void historyDelete(String token) {
        homeSearchView.showProgress();
        // The request carries only the token and no entry identifier; the PublicBean result is
        // passed to the view's historyDelete.
        homeSearchModel.historyDelete(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeSearchView == null) return;
                homeSearchView.hideProgress();
                PublicBean homeFeeBeans = (PublicBean) o;
                if (homeFeeBeans != null) {
                    homeSearchView.historyDelete(homeFeeBeans);
                }
            }

            @Override
            public void onError(String msg) {
                if (homeSearchView == null) return;
                homeSearchView.hideProgress();
                if (msg.contains("relogin")) {
                    homeSearchView.showToast("登录信息失效，请重新登录");
                    homeSearchView.toOtherActivity();
                } else {
                    homeSearchView.showToast(msg);
                }
            }

        });

    }

    @Override
    public void searchData(String token, String searchWord) {
        homeSearchView.showProgress();
        // searchWord reaches the model as given; empty or null words are not filtered here.
        homeSearchModel.searchData(token, searchWord, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (homeSearchView == null) return;
                homeSearchView.hideProgress();
                SearchDataBean homeFeeBeans = (SearchDataBean) o;
                if (homeFeeBeans != null) {
                    // A non-null SearchDataBean goes to the view's searchData; a null result only
                    // hides the indicator.
                    homeSearchView.searchData(homeFeeBeans);
                }
            }

            @Override
            public void onError(String msg) {
                if (homeSearchView == null) return;
                homeSearchView.hideProgress();
                // Same relogin branch as the other search requests, after the indicator is hidden.
                if (msg.contains("relogin")) {
                    homeSearchView.showToast("登录信息失效，请重新登录");
                    homeSearchView.toOtherActivity();
                } else {
                    homeSearchView.showToast(msg);
                }
            }

        });
    }
}
