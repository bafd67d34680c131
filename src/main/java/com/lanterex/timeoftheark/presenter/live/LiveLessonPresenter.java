/*
 * Connects a live-lesson screen to its model for three server calls: loading lesson details,
 * signing up, and loading the end-of-live summary. attachView stores the view, keeps a soft
 * reference to it and creates a new model, so it must run before any request method. Each request
 * shows progress, calls the model with an anonymous callback, and on reply hides progress and
 * hands the result or an error message back to the view. Each callback first checks liveLessonView
 * and drops the reply once detachView has nulled it. Error messages containing "relogin" also show
 * a login-expired toast and send the user to another screen via toOtherActivity.
 */
package com.lanterex.timeoftheark.presenter.live;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveDetilBean;
import com.lanterex.timeoftheark.bean.live.LiveEndBean;
import com.lanterex.timeoftheark.contract.community.LiveLessonContract;
import com.lanterex.timeoftheark.modle.live.LiveLessonModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class LiveLessonPresenter implements LiveLessonContract.LiveLessonPresenter {

    private LiveLessonContract.LiveLessonView liveLessonView;
    private LiveLessonContract.LiveLessonModel liveLessonModel;
    /**
     * Written in attachView and cleared in detachView; nothing else in this class reads it.
     */
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview v) {
        // Throws ClassCastException if the attached view does not implement
        // LiveLessonContract.LiveLessonView.
        liveLessonView= (LiveLessonContract.LiveLessonView) v;
        reference=new SoftReference<Object>(v);
        // Each attach builds a new model, so attaching again replaces the previous instance.
        liveLessonModel=new LiveLessonModel();
    }

    @Override
    public void detachView(BasaIview v) {
        // Clears the soft reference and the view field. attachView must have run first, or
        // reference is still null.
        reference.clear();
        liveLessonView = null;
    }

    @Override
    public void getLiveDetail(String token, int liveId) {
        liveLessonView.showProgress();
        liveLessonModel.getLiveDetail(token, liveId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                // The reply can arrive after detachView has nulled the field; returning here stops
                // it from touching a detached view.
                if (liveLessonView == null) return;
                liveLessonView.hideProgress();
                PublicBean publicBean= (PublicBean) response;
                if (publicBean.isSuccess())
                {
                    // The same response object is cast twice, so a successful reply reaches the
                    // view only when the model delivers a LiveDetilBean that is also a PublicBean.
                    LiveDetilBean liveDetilBean= (LiveDetilBean) response;
                    liveLessonView.getLiveDetail(liveDetilBean);
                }else{
                    liveLessonView.showToast(publicBean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (liveLessonView == null) return;
                liveLessonView.hideProgress();
                liveLessonView.showToast(msg);
                // This is a substring match: a message such as "token relogin" first shows as
                // itself, then a second toast meaning "login expired, please log in again"
                // follows, then navigation.
                if (msg.contains("relogin"))
                {
                    liveLessonView.showToast("登录信息失效，请重新登录");
                    liveLessonView.toOtherActivity();
                }
            }
        });

    }

    @Override
    public void singupApply(String token, String password, final int type, int liveId) {
        liveLessonView.showProgress();
        liveLessonModel.singupApply(token, password, type, liveId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                if (liveLessonView == null) return;
                liveLessonView.hideProgress();
                PublicBean publicBean= (PublicBean) response;
                if (publicBean.isSuccess())
                {
                    liveLessonView.singupApply(publicBean);
                    // The toast means "signup succeeded" and appears only after the view has
                    // handled the bean.
                    liveLessonView.showToast("报名成功");

                }else{
                    liveLessonView.showToast(publicBean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (liveLessonView == null) return;
                liveLessonView.hideProgress();
                liveLessonView.showToast(msg);
                if (msg.contains("relogin"))
                {
                    liveLessonView.showToast("登录信息失效，请重新登录");
                    liveLessonView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void enddetail(String token, int liveId) {
        liveLessonView.showProgress();
        liveLessonModel.enddetail(token, liveId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object response) {
                if (liveLessonView == null) return;
                liveLessonView.hideProgress();
                    // Unlike the other two calls, there is no isSuccess check: any non-null
                    // response is cast to LiveEndBean and passed on, while a null one only hides
                    // progress.
                    if (response != null) {
                        LiveEndBean liveEndBean = (LiveEndBean) response;
                        liveLessonView.enddetail(liveEndBean);
                    }
            }

            @Override
            public void onError(String msg) {
                if (liveLessonView == null) return;
                liveLessonView.hideProgress();
                liveLessonView.showToast(msg);
                if (msg.contains("relogin"))
                {
                    liveLessonView.showToast("登录信息失效，请重新登录");
                    liveLessonView.toOtherActivity();
                }
            }
        });
    }
}
