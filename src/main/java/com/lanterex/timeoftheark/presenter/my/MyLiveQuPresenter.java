/*
 * Drives a screen with two lists, each with its own actions: delete, start, delete and pin on one
 * side, and delete on the other. Every method shows progress, forwards the token and ids to a
 * model made in attachView, and turns the callback into view calls or toasts. attachView must come
 * before any request, and detachView nulls the view field so that late replies are ignored. The
 * replies are checked in three ways: most check the bean's success flag, two check only that the
 * bean is non-null, and getDataSuccess checks nothing. Every failure toasts its message and, if it
 * contains "relogin", redirects to log in.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.MyLiveRecyclerViewBean;
import com.lanterex.timeoftheark.bean.my.MyQuRecyclerViewBean;
import com.lanterex.timeoftheark.contract.my.MyLiveQuContract;
import com.lanterex.timeoftheark.modle.my.MyLiveQuModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class MyLiveQuPresenter implements MyLiveQuContract.MyLiveQuPresenter {
    /**
     * This view is the only state shared with the callbacks. Making a request while it is null,
     * before attach or after detach, throws NullPointerException.
     */
    private MyLiveQuContract.MyLiveQuView myLiveQuView;
    private SoftReference<?> reference;
    private MyLiveQuContract.MyLiveQuModel myLiveQuModel;

    @Override
    public void attachView(BasaIview iview) {
        myLiveQuView = (MyLiveQuContract.MyLiveQuView) iview;
        reference = new SoftReference<Object>(iview);
        // Each attachView builds a new model, replacing any earlier one.
        myLiveQuModel = new MyLiveQuModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and myLiveQuView, so callbacks that arrive later are dropped.
        // A detach with no prior attach throws NullPointerException.
        reference.clear();
        myLiveQuView = null;
    }

    @Override
    public void getDataSuccess(String token, int page, int pageSize) {

        // The indicator is shown before the request is sent, and each callback hides it unless the
        // view has been detached.
        myLiveQuView.showProgress();
        myLiveQuModel.getDataSuccess(token, page, pageSize, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                // Drops the reply once detachView has run, so nothing below touches a null view.
                if (myLiveQuView == null) return;
                myLiveQuView.hideProgress();
                // There is no success-flag check here: whatever MyLiveRecyclerViewBean the model
                // returns goes straight to the view, so the view must deal with a failed bean
                // itself.
                myLiveQuView.getDataSuccess((MyLiveRecyclerViewBean) result);
            }

            @Override
            public void onError(String message) {
                if (myLiveQuView == null) return;
                myLiveQuView.hideProgress();
                myLiveQuView.showToast(message);
                // A substring test: any failure message mentioning "relogin" shows the raw toast,
                // the fixed re-login toast, and then calls toOtherActivity.
                if (message.contains("relogin")){
                    myLiveQuView.showToast("登录信息失效，请重新登录");
                    myLiveQuView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void getQuDataSuccess(String token) {
        myLiveQuView.showProgress();
        myLiveQuModel.getQuDataSuccess(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (myLiveQuView == null) return;
                myLiveQuView.hideProgress();
                // This path checks the flag: a true flag passes the bean on, and a false one
                // toasts its error text instead.
                MyQuRecyclerViewBean bean= (MyQuRecyclerViewBean) result;
                if (bean.isSuccess()) {
                    myLiveQuView.getQuDataSuccess(bean);
                }else {
                    myLiveQuView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String message) {
                if (myLiveQuView == null) return;
                myLiveQuView.hideProgress();
                myLiveQuView.showToast(message);
                if (message.contains("relogin")){
                    myLiveQuView.showToast("登录信息失效，请重新登录");
                    myLiveQuView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void deleteQu(String token, int id) {
        myLiveQuView.showProgress();
        myLiveQuModel.deleteQu(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (myLiveQuView == null) return;
                myLiveQuView.hideProgress();
                PublicBean bean= (PublicBean) result;
                if (bean.isSuccess()) {
                    // A successful delete reaches the view with no confirmation toast, unlike
                    // deleteLive below.
                    myLiveQuView.deleteQu(bean);
                }else {
                    myLiveQuView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String message) {
                if (myLiveQuView == null) return;
                myLiveQuView.hideProgress();
                myLiveQuView.showToast(message);
                if (message.contains("relogin")){
                    myLiveQuView.showToast("登录信息失效，请重新登录");
                    myLiveQuView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void startLive(String token, int id,int type) {
        myLiveQuView.showProgress();
        // The type argument is passed to the model unchanged, alongside the id.
        myLiveQuModel.startLive(token, id,type, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (myLiveQuView == null) return;
                myLiveQuView.hideProgress();
                PublicBean bean= (PublicBean) result;
                if (bean.isSuccess()) {
                    // The view gets the bean first, then the confirmation toast is shown.
                    myLiveQuView.startLive(bean);
                    myLiveQuView.showToast("直播通知成功");
                }else {
                    myLiveQuView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String message) {
                if (myLiveQuView == null) return;
                myLiveQuView.hideProgress();
                myLiveQuView.showToast(message);
                if (message.contains("relogin")){
                    myLiveQuView.showToast("登录信息失效，请重新登录");
                    myLiveQuView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void deleteLive(String token, int id) {
        myLiveQuView.showProgress();
        myLiveQuModel.deleteLive(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (myLiveQuView == null) return;
                myLiveQuView.hideProgress();
                PublicBean bean= (PublicBean) result;
                if (bean.isSuccess()) {
                    // The view is updated before the deletion toast appears; a false flag leaves
                    // it untouched and shows the server's text.
                    myLiveQuView.deleteLive(bean);
                    myLiveQuView.showToast("删除成功");
                }else {
                    myLiveQuView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String message) {
                if (myLiveQuView == null) return;
                myLiveQuView.hideProgress();
                myLiveQuView.showToast(message);
                if (message.contains("relogin")){
                    myLiveQuView.showToast("登录信息失效，请重新登录");
                    myLiveQuView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void liveTop(String token, int id) {
        myLiveQuView.showProgress();
        myLiveQuModel.liveTop(token, id, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (myLiveQuView == null) return;
                myLiveQuView.hideProgress();
                PublicBean publicBean= (PublicBean) result;
                // This is only a null check: any non-null bean reaches the view whatever its
                // success flag, and its error text is never toasted. A null result only hides the
                // indicator.
                if (publicBean!=null) {
                    myLiveQuView.liveTop(publicBean);
                }
            }

            @Override
            public void onError(String message) {
                if (myLiveQuView == null) return;
                myLiveQuView.hideProgress();
                myLiveQuView.showToast(message);
                if (message.contains("relogin")){
                    myLiveQuView.showToast("登录信息失效，请重新登录");
                    myLiveQuView.toOtherActivity();
                }
            }
        });
    }

    /**
     * This delivers the same bean type as getDataSuccess, but to the view's liveList method, and
     * only when the bean is non-null.
     */
    @Override
    public void liveList(String user_token, int page, int page_size) {
        myLiveQuView.showProgress();
        myLiveQuModel.liveList(user_token, page, page_size, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (myLiveQuView == null) return;
                myLiveQuView.hideProgress();
                MyLiveRecyclerViewBean myLiveRecyclerViewBean= (MyLiveRecyclerViewBean) result;
                // As in liveTop, the success flag is not read here; a null bean is silently
                // skipped after the indicator has been hidden.
                if (myLiveRecyclerViewBean!=null) {
                    myLiveQuView.liveList(myLiveRecyclerViewBean);
                }
            }

            @Override
            public void onError(String message) {
                if (myLiveQuView == null) return;
                myLiveQuView.hideProgress();
                myLiveQuView.showToast(message);
                // A failure follows the same substring rule for the log-in redirect as the other
                // methods in this class.
                if (message.contains("relogin")){
                    myLiveQuView.showToast("登录信息失效，请重新登录");
                    myLiveQuView.toOtherActivity();
                }
            }
        });
    }
}
