/*
 * Drives the login screen by sending login, verification-code and user-data requests to a
 * LoginModel and passing each asynchronous result back to the attached view. attachView must run
 * before any request, because it sets the view and creates the model. detachView nulls the view,
 * and every callback returns early once the view is gone, so responses that arrive after detach
 * are dropped. Each request shows progress first, and each callback path that reaches the view
 * hides it.
 */
package com.lanterex.timeoftheark.presenter;

import com.lanterex.timeoftheark.bean.LoginBean;
import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.contract.LoginContract;
import com.lanterex.timeoftheark.modle.LoginModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.LoginView loginView;
    private LoginContract.LoginModel model;
    /**
     * Holds the same view as loginView, but softly; the shown code only creates and clears it.
     */
    private SoftReference<?> reference;

    @Override
    public void login(String mobile, String code,String imei) {
        loginView.showProgress();
        model.LoginUser(mobile, code,imei,new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (loginView == null) return;
                loginView.hideProgress();
                LoginBean loginBean=(LoginBean)data;
                // On success the view gets a toast, then the bean, then navigation, so it has the
                // login result before it leaves the screen. On failure only the server's message
                // is shown and the screen stays.
                if (loginBean.isSuccess()){
                    loginView.showToast("登录成功");
                    loginView.loginSuccess(loginBean);
                    loginView.toOtherActivity();
                }else {
                    loginView.showToast(loginBean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (loginView == null) return;
                loginView.showToast(error);
                loginView.hideProgress();
            }
        });
    }

    @Override
    public void loginYzm(String phone) {
        loginView.showProgress();
        model.YzmUser( phone,new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (loginView == null) return;
                loginView.hideProgress();

                LoginGetYzm loginBean=(LoginGetYzm) data;
                // A failed response shows the server's message; loginSuccessYzm is called only
                // when isSuccess is true.
                if (loginBean.isSuccess()){
                    loginView.showToast("获取验证码成功");
                    loginView.loginSuccessYzm(loginBean);
                }else {
                    loginView.showToast(loginBean.getErrMsg());
                }


            }

            @Override
            public void onError(String error) {
                if (loginView == null) return;
                loginView.hideProgress();
                loginView.showToast("获取验证码失败");
            }
        });
    }

    @Override
    public void getUserData(String token) {
        loginView.showProgress();
        model.getUserData(token, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (loginView == null) return;
                UserDataBean userBean=(UserDataBean)data;
                // Unlike the other callbacks, this one hides progress after delivering the result,
                // on both branches.
                if (userBean.isSuccess()){
                    loginView.getUserData(userBean);
                }else {
                    loginView.showToast(userBean.getErrMsg());
                }
                loginView.hideProgress();
            }

            @Override
            public void onError(String error) {
                if (loginView == null) return;
                loginView.hideProgress();
                // An error text containing "relogin" counts as an expired session: a fixed
                // re-login toast replaces the raw error and the view navigates away. Any other
                // error is shown as it came.
                if (error.contains("relogin")){
                    loginView.showToast("登录信息失效，请重新登录");
                    loginView.toOtherActivity();
                }else {
                    loginView.showToast(error);
                }
            }
        });
    }

    @Override
    public void attachView(BasaIview mView) {
        // The cast throws ClassCastException if the view does not implement
        // LoginContract.LoginView; each attach also creates a fresh LoginModel.
        loginView=(LoginContract.LoginView)mView;
        reference = new SoftReference<>(mView);
        model =new LoginModel();
    }

    @Override
    public void detachView(BasaIview mView) {
        // Throws NullPointerException if called before attachView, since reference is only set
        // there.
        reference.clear();
        loginView = null;
    }
}
