/*
 * Loads three kinds of paid content for the purchased-course screen: courses through
 * getDataSuccess, serial items through serialPayeds and live items through livePayeds. Each
 * request goes to HaveCourseModel with the key. Each callback casts the reply to its own bean,
 * passes it to the matching view method when isSuccess is true, and otherwise toasts its
 * getErrMsg. attachView sets the view and the model before any request; after detachView nulls the
 * view, every callback returns at its null check.
 */
package com.lanterex.timeoftheark.presenter.my;

import com.lanterex.timeoftheark.bean.my.CoursePayBean;
import com.lanterex.timeoftheark.bean.my.LivePayBean;
import com.lanterex.timeoftheark.bean.my.SerialPayBean;
import com.lanterex.timeoftheark.contract.my.HaveCourseContract;
import com.lanterex.timeoftheark.modle.my.HaveCourseModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class HaveCoursePresenter implements HaveCourseContract.HaveCoursePresenter{


    private SoftReference<?> reference;
    private HaveCourseContract.HaveCourseModel haveCourseModel;
    private HaveCourseContract.HaveCourseView haveCourseView;

    @Override
    public void attachView(BasaIview iview) {
        haveCourseView = (HaveCourseContract.HaveCourseView) iview;
        reference = new SoftReference<>(iview);
        haveCourseModel = new HaveCourseModel();
    }

    @Override
    public void detachView(BasaIview iview) {
        reference.clear();
        haveCourseView = null;
    }

    /**
     * No progress indicator is used for this request, so neither callback has to hide one.
     */
    @Override
    public void getDataSuccess(String key) {
        haveCourseModel.getDataSuccess(key, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (haveCourseView == null) return;
                CoursePayBean coursePayBean = (CoursePayBean) o;

                if (coursePayBean.isSuccess()){
                    haveCourseView.getDataSuccess(coursePayBean);

                }else {
                    haveCourseView.showToast(coursePayBean.getErrMsg());
                }

            }

            @Override
            public void onError(String err) {
                // This error path only toasts the raw message; it has no "relogin" branch.
                if (haveCourseView == null) return;

                haveCourseView.showToast(err);

            }
        });

    }

    @Override
    public void serialPayeds(String key) {

        // Only serialPayeds shows progress in this class, so only its callbacks call hideProgress,
        // and they do so after the null-view check.
        haveCourseView.showProgress();
        haveCourseModel.serialPayeds(key, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (haveCourseView == null) return;
                haveCourseView.hideProgress();
                SerialPayBean serialPayBean = (SerialPayBean) o;
                if (serialPayBean.isSuccess()){
                    haveCourseView.serialPayeds(serialPayBean);
                }else {
                    haveCourseView.showToast(serialPayBean.getErrMsg());
                }

            }

            @Override
            public void onError(String err) {
                if (haveCourseView == null) return;
                haveCourseView.hideProgress();
                haveCourseView.showToast(err);
                // Of the three requests, only serialPayeds reacts to "relogin": it shows a fixed
                // login-expired notice and moves to another activity through toOtherActivity.
                if (err.contains("relogin")){
                    haveCourseView.showToast("登录信息失效，请重新登录");
                    haveCourseView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void livePayeds(String key) {

        // livePayeds follows the same path as getDataSuccess: no progress, an isSuccess check on
        // LivePayBean, and a plain error toast.
        haveCourseModel.livePayeds(key, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object o) {
                if (haveCourseView == null) return;
                LivePayBean livePayBean = (LivePayBean) o;
                if (livePayBean.isSuccess()){
                    haveCourseView.livePayeds(livePayBean);
                }else {
                    haveCourseView.showToast(livePayBean.getErrMsg());

                }
            }

            // A detached view stops the error toast as well; an attached one gets the raw error
            // text only.
            @Override
            public void onError(String err) {
                if (haveCourseView == null) return;
                haveCourseView.showToast(err);
            }
        });

    }
}
