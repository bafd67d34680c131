/*
 * Fetches two user-related beans for a screen. getUserData and getTeacherData each show progress,
 * ask a model created in attachView for one bean, and either pass it to the view or toast its
 * error text. Replies are dropped once detachView has nulled the view field. A failure that
 * signals an invalid token redirects the user to log in again.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.community.MyFragmentContract;
import com.lanterex.timeoftheark.modle.my.MyFragmentModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class MyFragmentPresenter implements MyFragmentContract.MyFragmentPresenter {
    /**
     * This view is null before attachView and after detachView; a request made then throws
     * NullPointerException at showProgress.
     */
    private MyFragmentContract.MyFragmentView myFragmentView;
    private SoftReference<?> reference;
    private MyFragmentContract.MyFragmentModel myFragmentModel;

    @Override
    public void attachView(BasaIview iview) {
        myFragmentView = (MyFragmentContract.MyFragmentView) iview;
        reference = new SoftReference<Object>(iview);
        myFragmentModel = new MyFragmentModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        // Releases the soft reference and myFragmentView. It throws NullPointerException if no
        // attach came first.
        reference.clear();
        myFragmentView = null;
    }

    @Override
    public void getUserData(String token) {
        myFragmentView.showProgress();
        myFragmentModel.getUserData(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (myFragmentView == null) return;
                // The model must return a UserDataBean, or the cast throws ClassCastException.
                UserDataBean userDataBean= (UserDataBean) result;
                if (userDataBean.isSuccess()) {
                    myFragmentView.getUserData(userDataBean);
                }else {
                    myFragmentView.showToast(userDataBean.getErrMsg());
                }
                // In this method progress is hidden only after the success or error branch has
                // run, whereas getTeacherData hides it first.
                myFragmentView.hideProgress();
            }

            @Override
            public void onError(String message) {
                if (myFragmentView == null) return;
                myFragmentView.hideProgress();
                myFragmentView.showToast(message);
                // Any message containing "relogin" redirects, after both the raw toast and the
                // fixed toast have been shown.
                if (message.contains("relogin")){
                    myFragmentView.showToast("登录信息失效，请重新登录");
                    myFragmentView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void getTeacherData(String token) {
        myFragmentView.showProgress();
        myFragmentModel.getTeacherData(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object result) {
                if (myFragmentView == null) return;
                myFragmentView.hideProgress();
                // The cast requires the model to deliver a TecherAdministratorBean.
                TecherAdministratorBean bean= (TecherAdministratorBean) result;
                if (bean.isSuccess()) {
                    myFragmentView.getTeacherData(bean);
                }else {
                    myFragmentView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String message) {
                if (myFragmentView == null) return;
                myFragmentView.hideProgress();
                myFragmentView.showToast(message);
                // Here the whole message must equal the exact text, so only that wording triggers
                // the redirect.
                if (message.equals("user token is invalid, please relogin")){
                    myFragmentView.showToast("登录信息失效，请重新登录");
                    myFragmentView.toOtherActivity();
                }
            }
        });
    }
}
