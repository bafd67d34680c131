/*
 * Sends a course renewal through CourseModel: it shows progress, passes the token, course id and
 * month count to the model, then gives a successful PublicBean to the view's ksRenewal or shows
 * the server's error toast. attachView must run before ksRenewal.
 */
package com.lanterex.timeoftheark.presenter.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.contract.community.CoursePayContract;
import com.lanterex.timeoftheark.modle.community.CourseModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class CoursePayPresenter implements CoursePayContract.CoursePayPresenter {
    private CoursePayContract.CoursePayModel coursePayModel;
    private CoursePayContract.CoursePayView coursePayView;
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview iview) {
        coursePayView = (CoursePayContract.CoursePayView) iview;
        reference = new SoftReference<Object>(iview);
        // CourseModel serves as this contract's model and is recreated on each attach.
        coursePayModel = new CourseModel();
    }

    @Override
    public void detachView(BasaIview view) {
        // Only the soft reference is cleared; coursePayView keeps its value, and the callbacks
        // have no null check, so a late result still reaches the view.
        reference.clear();
    }

    @Override
    public void ksRenewal(String token, int courseId, int month) {
        coursePayView.showProgress();
        coursePayModel.ksRenewal(token, courseId, month, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                coursePayView.hideProgress();
                PublicBean data = (PublicBean) o;
                if (data.isSuccess()) {
                    coursePayView.ksRenewal(data);
                } else {
                    coursePayView.showToast(data.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                coursePayView.hideProgress();
                coursePayView.showToast(msg);
                // A case-sensitive "relogin" substring adds the login-expired toast after the raw
                // message and then calls toOtherActivity.
                if (msg.contains("relogin")) {
                    coursePayView.showToast("登录信息失效，请重新登录");
                    coursePayView.toOtherActivity();
                }
            }
        });
    }
}
