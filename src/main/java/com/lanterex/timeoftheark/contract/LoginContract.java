/*
 * Ties together the view, model and presenter for a login screen. The presenter exposes login,
 * loginYzm and getUserData. The model offers LoginUser, YzmUser and getUserData, each with a
 * trailing CallBack for the result, and the view receives a LoginBean, a LoginGetYzm and a
 * UserDataBean. Only getUserData takes a token; login and loginYzm work without one.
 */
package com.lanterex.timeoftheark.contract;

import com.lanterex.timeoftheark.bean.LoginBean;
import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.my.UserDataBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface LoginContract {
    interface LoginView extends BasaIview {
        //登录成功
        void loginSuccess(LoginBean loginBean);
        //获取验证码成功
        void loginSuccessYzm(LoginGetYzm loginGetYzm);
        //获取用户信息
        void getUserData(UserDataBean userDataBean);
    }

    interface LoginModel extends BasaModel {
        //登录
        void LoginUser(String mobile, String code, String imei, CallBack callBack);
        //获取验证码
        void YzmUser(String mobile, CallBack callBack);
        //获取用户信息
        void getUserData(String token, CallBack callBack);
    }

    interface Presenter extends BasePresenter {
        //登录
        void login(String mobile, String code, String imei);
        //获取验证码
        void loginYzm(String mobile);
        //获取用户信息
        void getUserData(String token);
    }
}
