/*
 * Presenter behind a discovery screen that loads five independent data sets: user type, a paged
 * store list, recommendations, a join list and the user's managed store. Each is loaded by one
 * FindFragment2Model call whose result goes straight to the matching view method. Unlike the
 * creation presenters, it shows no progress indicator and reads no success flag: a non-null bean
 * is forwarded as is, and a null one is dropped without any message. detachView nulls the view
 * field, and every callback first returns when that field is null, so responses that arrive after
 * detaching are discarded.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.community.FindJoinListBean;
import com.lanterex.timeoftheark.bean.community.FindMyShopBean;
import com.lanterex.timeoftheark.bean.community.FindShopBean;
import com.lanterex.timeoftheark.bean.community.FindShopRecommendBean;
import com.lanterex.timeoftheark.bean.community.FindUserTypeBean;
import com.lanterex.timeoftheark.contract.community.FindFragment2Contract;
import com.lanterex.timeoftheark.modle.community.FindFragment2Model;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class FindFragment2Presenter implements FindFragment2Contract.FindFragment2Presenter {
    private FindFragment2Contract.FindFragment2Model findFragment2Model;
    private FindFragment2Contract.FindFragment2View findFragment2View;
    /**
     * Holds the attached view softly; detachView clears it along with the view field.
     */
    private SoftReference<?> reference;
    @Override
    public void attachView(BasaIview iBaseView) {
        findFragment2View = (FindFragment2Contract.FindFragment2View) iBaseView;
        reference = new SoftReference<Object>(iBaseView);
        findFragment2Model = new FindFragment2Model();
    }

    @Override
    public void detachView(BasaIview iBaseView) {
        // Nulling the view is what the guards in the callbacks test; the model is kept, so a
        // request started after detaching still runs, but its result is ignored.
        reference.clear();
        findFragment2View = null;
    }

    @Override
    public void findUser(String token) {
        findFragment2Model.findUser(token, new BasaModel.CallBack() {

            @Override
            public void onSuccess(Object data) {
                // Guards against a late response after detachView; without it, the view calls
                // below would throw NullPointerException.
                if (findFragment2View == null) return;

                FindUserTypeBean findUserTypeBean = (FindUserTypeBean) data;
                // A null result produces neither a view call nor a toast.
                if (findUserTypeBean != null) {
                    findFragment2View.findUser(findUserTypeBean);
                }
            }

            @Override
            public void onError(String error) {
                if (findFragment2View == null) return;
                // The branches are exclusive: a "relogin" error shows only the login-expired toast
                // and navigates away, never its raw text, whereas CreationLivePresenter toasts the
                // raw error first.
                if (error.contains("relogin")) {
                    findFragment2View.showToast("登录信息失效，请重新登录");
                    //去登录
                    findFragment2View.toOtherActivity();
                } else {
                    findFragment2View.showToast(error);
                }
            }
        });
    }

    @Override
    public void findStore(String token, int pageNumber, int pageSize) {
        // pageNumber and pageSize are forwarded unchanged; no paging state is kept here, so the
        // caller supplies the page to load on each call.
        findFragment2Model.findStore(token, pageNumber, pageSize, new BasaModel.CallBack() {

            @Override
            public void onSuccess(Object data) {
                // Same late-response guard; the view's findStore receives each page's FindShopBean
                // as it arrives.
                if (findFragment2View == null) return;
                FindShopBean findShopBean = (FindShopBean) data;
                if (findShopBean != null) {
                    findFragment2View.findStore(findShopBean);
                }
            }

            @Override
            public void onError(String error) {
                if (findFragment2View == null) return;
                if (error.contains("relogin")) {
                    findFragment2View.showToast("登录信息失效，请重新登录");
                    //去登录
                    findFragment2View.toOtherActivity();
                } else {
                    findFragment2View.showToast(error);
                }
            }
        });
    }

    @Override
    public void userRecommend(String token) {
        // Recommendations use only the token and follow the same guard, null-drop and error
        // pattern as findUser.
        findFragment2Model.userRecommend(token, new BasaModel.CallBack() {

            @Override
            public void onSuccess(Object data) {
                if (findFragment2View == null) return;
                FindShopRecommendBean findShopRecommendBean = (FindShopRecommendBean) data;
                if (findShopRecommendBean != null) {
                    findFragment2View.userRecommend(findShopRecommendBean);
                }
            }

            @Override
            public void onError(String error) {
                if (findFragment2View == null) return;
                if (error.contains("relogin")) {
                    findFragment2View.showToast("登录信息失效，请重新登录");
                    //去登录
                    findFragment2View.toOtherActivity();
                } else {
                    findFragment2View.showToast(error);
                }
            }
        });
    }

    @Override
    public void joinList(String token) {
        // Loads the join list; as in the other loaders, there is no success check, so the view
        // must inspect the FindJoinListBean itself.
        findFragment2Model.joinList(token, new BasaModel.CallBack() {

            @Override
            public void onSuccess(Object data) {
                if (findFragment2View == null) return;
                FindJoinListBean findJoinListBean = (FindJoinListBean) data;
                if (findJoinListBean != null) {
                    findFragment2View.joinList(findJoinListBean);
                }
            }

            @Override
            public void onError(String error) {
                if (findFragment2View == null) return;
                if (error.contains("relogin")) {
                    findFragment2View.showToast("登录信息失效，请重新登录");
                    //去登录
                    findFragment2View.toOtherActivity();
                } else {
                    findFragment2View.showToast(error);
                }
            }
        });
    }

    @Override
    public void findUserManager(String token) {
        // Loads the user's managed store as a FindMyShopBean and forwards it to findUserManager on
        // the view when non-null.
        findFragment2Model.findUserManager(token, new BasaModel.CallBack() {

            @Override
            public void onSuccess(Object data) {
                if (findFragment2View == null) return;
                FindMyShopBean findMyShopBean = (FindMyShopBean) data;
                if (findMyShopBean != null) {
                    findFragment2View.findUserManager(findMyShopBean);
                }
            }

            @Override
            public void onError(String error) {
                // Every error path in this class checks the view for null before any toast, so a
                // failure after detaching is silently dropped.
                if (findFragment2View == null) return;
                if (error.contains("relogin")) {
                    findFragment2View.showToast("登录信息失效，请重新登录");
                    //去登录
                    findFragment2View.toOtherActivity();
                } else {
                    findFragment2View.showToast(error);
                }
            }
        });
    }
}
