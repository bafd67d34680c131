/*
 * Serves an audio course screen: collecting and uncollecting a series, recording a play, loading
 * series detail and fetching a course to play. Each request goes through VoiceModel with a
 * BasaModel.CallBack. attachView must run before any request, as it sets voiceView and creates the
 * model. Four of the five requests show progress first and hide it in both callbacks, passing the
 * bean on when isSuccess is true and toasting errMsg otherwise. playCourse follows its own rules.
 * Every callback returns at once if detachView has nulled voiceView.
 */
package com.lanterex.timeoftheark.presenter.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.contract.home.VoiceContract;
import com.lanterex.timeoftheark.modle.home.VoiceModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class VoicePresenter implements VoiceContract.VoicePresenter{
    private VoiceContract.VoiceView voiceView;
    private VoiceContract.VoiceModel voiceModel;
    private SoftReference<?> reference;
    @Override
    public void attachView(BasaIview iview) {
        // This throws ClassCastException if iview does not implement VoiceView. Each attach
        // replaces the model with a new VoiceModel.
        voiceView=(VoiceContract.VoiceView)iview;
        reference=new SoftReference<Object>(iview);
        voiceModel=new VoiceModel();
    }
    @Override
    public void detachView(BasaIview iview) {
        // The soft reference and voiceView are both cleared. attachView must have
        // run first.
        reference.clear();
        voiceView=null;
    }

    @Override
    public void serialCollect(String token, int serialId) {
        voiceView.showProgress();
        voiceModel.serialCollect(token, serialId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (voiceView == null) return;
                voiceView.hideProgress();
                PublicBean bean=(PublicBean)data;
                // On success the view's serialCollect runs, followed by a fixed collected-course
                // toast. A false isSuccess only toasts errMsg.
                if (bean.isSuccess()){
                    voiceView.serialCollect(bean);
                    voiceView.showToast("收藏课程");
                }else {
                    voiceView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (voiceView == null) return;
                voiceView.hideProgress();
                voiceView.showToast(msg);
                // Any error text containing "relogin" as a case-sensitive substring adds a fixed
                // login-expired toast and a toOtherActivity call after the raw message. For
                // example, "Relogin" only shows the raw message.
                if (msg.contains("relogin")){
                    voiceView.showToast("登录信息失效，请重新登录");
                    voiceView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void serialCancel(String token, int serialId) {
        voiceView.showProgress();
        voiceModel.serialCancel(token, serialId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (voiceView == null) return;
                voiceView.hideProgress();
                PublicBean bean=(PublicBean)data;
                if (bean.isSuccess()){
                    // This mirrors serialCollect: the view's serialCancel and its fixed toast run
                    // only when isSuccess is true.
                    voiceView.serialCancel(bean);
                    voiceView.showToast("取消收藏课程");
                }else {
                    voiceView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (voiceView == null) return;
                voiceView.hideProgress();
                voiceView.showToast(msg);
                if (msg.contains("relogin")){
                    voiceView.showToast("登录信息失效，请重新登录");
                    voiceView.toOtherActivity();
                }
            }
        });
    }

    /**
     * resourceType and progressBar go to the model unchanged.
     */
    @Override
    public void addPlay(String token, int courseId, int resourceType, String progressBar) {
        voiceView.showProgress();
        // On success only the view's addPlay is called, with no confirming toast.
        voiceModel.addPlay(token, courseId, resourceType, progressBar, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (voiceView == null) return;
                voiceView.hideProgress();
                PublicBean bean = (PublicBean) data;
                if (bean.isSuccess()) {
                   voiceView.addPlay(bean);
                } else {
                    voiceView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (voiceView == null) return;
                voiceView.hideProgress();
                voiceView.showToast(msg);
                if (msg.contains("relogin")){
                    voiceView.showToast("登录信息失效，请重新登录");
                    voiceView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void getOptimizationdetailData(String token, int serialId) {
        voiceView.showProgress();
        voiceModel.getOptimizationdetailData(token, serialId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (voiceView == null) return;
                voiceView.hideProgress();
                // The series detail reply is cast to OptimizationBean and reaches the view only
                // when isSuccess is true.
                OptimizationBean bean = (OptimizationBean) data;
                if (bean.isSuccess()) {
                    voiceView.getOptimizationdetailData(bean);
                } else {
                    voiceView.showToast(bean.getErrMsg());
                }
            }
            @Override
            public void onError(String msg) {
                if (voiceView == null) return;
                voiceView.hideProgress();
                voiceView.showToast(msg);
                if (msg.contains("relogin")){
                    voiceView.showToast("登录信息失效，请重新登录");
                    voiceView.toOtherActivity();
                }
            }
        });
    }


    @Override
    public void playCourse(String token, int courseId) {
        // No showProgress call precedes this request, yet onSuccess still calls hideProgress, and
        // onError does not.
        voiceModel.playCourse(token, courseId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (voiceView == null) return;
                voiceView.hideProgress();
                PublicBean bean = (PublicBean) data;
                // The bean is passed on whenever it is non-null, whatever its isSuccess flag. A
                // null reply is dropped with no toast.
                if (bean != null) {
                    voiceView.playCourse(bean);
                }
            }

            @Override
            public void onError(String msg) {
                if (voiceView == null) return;
                voiceView.showToast(msg);
                if (msg.contains("relogin")){
                    voiceView.showToast("登录信息失效，请重新登录");
                    voiceView.toOtherActivity();
                }
            }
        });
    }
}
