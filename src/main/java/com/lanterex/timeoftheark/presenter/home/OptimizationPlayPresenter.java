/*
 * Runs a course-play screen by passing a token and an id to an OptimizationPlayModel and sending
 * the reply back to the attached view through a BasaModel.CallBack. attachView must run before any
 * request, because it sets both the view and the model. Every request except playCourse shows
 * progress first, and both of its callbacks hide it. A bean whose isSuccess is true goes to the
 * view method of the same name, and a false flag becomes a toast of its errMsg. An error string
 * becomes a toast, plus a redirect when it contains "relogin". Each callback returns at once once
 * detachView has nulled the view.
 */
package com.lanterex.timeoftheark.presenter.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.contract.home.OptimizationPlayContract;
import com.lanterex.timeoftheark.modle.home.OptimizationPlayModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class OptimizationPlayPresenter implements OptimizationPlayContract.OptimizationPlayPresenter{
    private OptimizationPlayContract.OptimizationPlayView optimizationView;
    private OptimizationPlayContract.OptimizationPlayModel optimizationModel;
    /**
     * Only attachView sets this and only detachView clears it. No other code here reads it, so the
     * view stays reachable through optimizationView rather than through this reference.
     */
    private SoftReference<?> reference;

    /**
     * The cast throws ClassCastException if iview does not implement OptimizationPlayView. Each
     * call builds a new model. Callbacks already handed to an older model read the
     * optimizationView field when they fire, so they reach whichever view is attached at that
     * moment.
     */
    @Override
    public void attachView(BasaIview iview) {
        optimizationView=(OptimizationPlayContract.OptimizationPlayView)iview;
        reference=new SoftReference<Object>(iview);
        optimizationModel=new OptimizationPlayModel();
    }
    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and optimizationView; the model keeps its value. Calling this
        // before attachView throws NullPointerException.
        reference.clear();
        optimizationView = null;
    }
    /**播放课程*/
    @Override
    public void playCourse(String token, int courseId) {
        // This request differs from the others in three ways: no progress indicator is shown,
        // onSuccess hands the PublicBean to the view without checking isSuccess, and onError calls
        // no hideProgress.
        optimizationModel.playCourse(token, courseId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                // optimizationView is null before attachView and after detachView. Returning here
                // means a late reply shows no toast and triggers no redirect.
                if (optimizationView == null) return;
                PublicBean bean=(PublicBean)data;
                optimizationView.playCourse(bean);
            }
            @Override
            public void onError(String msg) {
                if (optimizationView == null) return;
                optimizationView.showToast(msg);
                // The test is a case-sensitive substring match. "token relogin" matches and gives
                // two toasts, the raw message and then a fixed login-expired notice, followed by
                // toOtherActivity. "Relogin" does not match, so only the raw message is shown.
                if (msg.contains("relogin")){
                    optimizationView.showToast("登录信息失效，请重新登录");
                    optimizationView.toOtherActivity();
                }
            }
        });
    }
    /**收藏*/
    @Override
    public void serialCollect(String token, int serialId) {
        // showProgress is not null-guarded, so calling this after detachView throws
        // NullPointerException. Both callbacks call hideProgress before anything else, so the
        // indicator closes on success, on a failed bean and on an error.
        optimizationView.showProgress();
        optimizationModel.serialCollect(token, serialId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (optimizationView == null) return;
                optimizationView.hideProgress();
                PublicBean bean=(PublicBean)data;
                // When isSuccess is false, the view's serialCollect is never called and the view
                // is not told of a collect. Only the bean's error message is toasted.
                if (bean.isSuccess()){
                    optimizationView.serialCollect(bean);
                    optimizationView.showToast("收藏成功");
                }else {
                    optimizationView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (optimizationView == null) return;
                optimizationView.hideProgress();
                optimizationView.showToast(msg);
                if (msg.contains("relogin")){
                    optimizationView.showToast("登录信息失效，请重新登录");
                    optimizationView.toOtherActivity();
                }
            }
        });
    }
    /**取消收藏*/
    @Override
    public void serialCancel(String token, int serialId) {
        // This follows the same flow as serialCollect. Only the model call, the view method fed on
        // success and the fixed toast text differ.
        optimizationView.showProgress();
        optimizationModel.serialCancel(token, serialId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (optimizationView == null) return;
                optimizationView.hideProgress();
                PublicBean bean=(PublicBean)data;
                if (bean.isSuccess()){
                    optimizationView.serialCancel(bean);
                    optimizationView.showToast("取消收藏");
                }else {
                    optimizationView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (optimizationView == null) return;
                optimizationView.hideProgress();
                optimizationView.showToast(msg);
                if (msg.contains("relogin")){
                    optimizationView.showToast("登录信息失效，请重新登录");
                    optimizationView.toOtherActivity();
                }
            }
        });
    }
    /**详情数据*/
    @Override
    public void getOptimizationdetailData(String token, int serialId) {
        // The detail reply is cast to OptimizationBean rather than PublicBean. On success it is
        // delivered with no fixed toast.
        optimizationView.showProgress();
        optimizationModel.getOptimizationdetailData(token, serialId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (optimizationView == null) return;
                optimizationView.hideProgress();
                OptimizationBean bean=(OptimizationBean)data;
                if (bean.isSuccess()){
                    optimizationView.getOptimizationdetailData(bean);
                }else {
                    optimizationView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (optimizationView == null) return;
                optimizationView.hideProgress();
                optimizationView.showToast(msg);
                if (msg.contains("relogin")){
                    optimizationView.showToast("登录信息失效，请重新登录");
                    optimizationView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void addPlay(String token, int courseId, int resourceType, String progressBar) {
        // resourceType and progressBar are passed to the model unchanged.
        optimizationView.showProgress();
        optimizationModel.addPlay(token, courseId, resourceType, progressBar, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (optimizationView == null) return;
                optimizationView.hideProgress();
                PublicBean bean=(PublicBean)data;
                if (bean.isSuccess()){
                    optimizationView.addPlay(bean);
                }else {
                    optimizationView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (optimizationView == null) return;
                optimizationView.hideProgress();
                optimizationView.showToast(msg);
                if (msg.contains("relogin")){
                    optimizationView.showToast("登录信息失效，请重新登录");
                    optimizationView.toOtherActivity();
                }
            }
        });
    }
}
