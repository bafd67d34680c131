/*
 * Connects a teacher-verification screen to its model. Each request first shows a progress
 * indicator, then hands its arguments and a callback to the model. The callback hides the
 * indicator and sends the result either to the view or to a toast. attachView must run before any
 * request, because it sets the view and creates the model that every request method dereferences.
 * After detachView, late callbacks return early because they check the nulled view field.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.TecherAdministratorBean;
import com.lanterex.timeoftheark.contract.my.TeacherRzContract;
import com.lanterex.timeoftheark.modle.my.TeacherRzModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class TeacherRzPresenter implements TeacherRzContract.TeacherRzPresenter {
    private TeacherRzContract.TeacherRzView teacherRzView;
    private TeacherRzContract.TeacherRzModel teacherRzModel;
    /**
     * Holds the attached view softly. It is set in attachView and cleared in detachView.
     */
    private SoftReference<?> reference;
    @Override
    public void attachView(BasaIview view) {
        // The cast throws ClassCastException if the attached view does not implement
        // TeacherRzView.
        this.teacherRzView = (TeacherRzContract.TeacherRzView) view;
        reference = new SoftReference<>(view);
        // A fresh model is created on each attach, so reattaching replaces the previous one.
        teacherRzModel = new TeacherRzModel();
    }

    /**
     * The argument is not consulted; whatever view was attached is dropped.
     */
    @Override
    public void detachView(BasaIview view) {
        // Clears the soft reference and teacherRzView, so the callbacks below no longer reach the
        // view.
        reference.clear();
        teacherRzView = null;
    }


    @Override
    public void getYzmCode(String token, String phone) {
        // Throws NullPointerException if called before attachView or after detachView, because the
        // view field is then null.
        teacherRzView.showProgress();
        teacherRzModel.getYzmCode(token, phone, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                // The request may complete after detachView. Returning here keeps the callback
                // from touching a released view.
                if (teacherRzView == null) return;
                // Progress is hidden before branching, so the indicator goes away on both the
                // success path and the server-reported failure path.
                teacherRzView.hideProgress();
                // The cast assumes the model delivers a LoginGetYzm for this request; any other
                // type throws ClassCastException.
                LoginGetYzm loginGetYzm = (LoginGetYzm) data;
                if (loginGetYzm.isSuccess()) {
                    teacherRzView.getYzmCode(loginGetYzm);
                    teacherRzView.showToast("获取验证码成功");
                } else {
                    // A response with isSuccess false is shown as the server's error message, and
                    // the view's getYzmCode is not called.
                    teacherRzView.showToast(loginGetYzm.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (teacherRzView == null) return;
                teacherRzView.hideProgress();
                teacherRzView.showToast(error);
                // An error string containing "relogin" adds a second toast asking the user to log
                // in again, then calls toOtherActivity. For example, the error "token relogin"
                // produces the raw error toast, the re-login toast and a navigation.
                if (error.contains("relogin")){
                    teacherRzView.showToast("登录信息失效，请重新登录");
                    teacherRzView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void submitTeacherData(String token, String idNum, String code, String realName, int idType, String idFront, String idBackend, String idHands, int certificate, String agentCode) {
        teacherRzView.showProgress();
        // All ten fields reach the model unchanged and in this order. idType and certificate are
        // passed without any range check here.
        teacherRzModel.submitTeacherData(token, idNum, code, realName, idType, idFront, idBackend, idHands, certificate, agentCode, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (teacherRzView == null) return;
                teacherRzView.hideProgress();
                // Same pattern as getYzmCode: the data is cast to PublicBean, and only a
                // successful bean reaches the view together with a confirmation toast.
                PublicBean publicBean= (PublicBean) data;
                if (publicBean.isSuccess()){
                    teacherRzView.submitTeacherData(publicBean);
                    teacherRzView.showToast("资料上传成功");
                }else {
                    teacherRzView.showToast(publicBean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (teacherRzView == null) return;
                teacherRzView.hideProgress();
                teacherRzView.showToast(error);
                if (error.contains("relogin")){
                    teacherRzView.showToast("登录信息失效，请重新登录");
                    teacherRzView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void getTeacherData(String mAppLoginCookie) {
        teacherRzView.showProgress();
        teacherRzModel.getTeacherData(mAppLoginCookie, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (teacherRzView == null) return;
                teacherRzView.hideProgress();
                TecherAdministratorBean bean= (TecherAdministratorBean) data;
                // Unlike the other two requests, a successful fetch shows no toast; only failures
                // produce a message.
                if (bean.isSuccess()){
                    teacherRzView.getTeacherData(bean);
                }else {
                    teacherRzView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String error) {
                if (teacherRzView == null) return;
                teacherRzView.hideProgress();
                teacherRzView.showToast(error);
                if (error.contains("relogin")){
                    teacherRzView.showToast("登录信息失效，请重新登录");
                    teacherRzView.toOtherActivity();
                }
            }
        });
    }
}
