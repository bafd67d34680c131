/*
 * Drives a video screen that plays recorded courses and live sessions, collects and uncollects
 * courses, and loads live video data. All five requests follow one pattern: show progress, call
 * the VideoPlaybackModel with the token and an id, then in the callback hide progress. The
 * callback then either passes the bean to the view method of the same name or toasts its errMsg.
 * attachView must run before any request, as it sets the view and creates the model. After
 * detachView the callbacks return at once, while starting a new request throws
 * NullPointerException.
 */
package com.lanterex.timeoftheark.presenter.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveVideoBean;
import com.lanterex.timeoftheark.contract.home.VideoPlaybackContract;
import com.lanterex.timeoftheark.modle.home.VideoPlaybackModel;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;

import java.lang.ref.SoftReference;

public class VideoPlaybackPresenter implements VideoPlaybackContract.VideoPlaybackPresenter{
    private VideoPlaybackContract.VideoPlaybackView videoPlaybackView;
    private VideoPlaybackContract.VideoPlaybackModel videoPlaybackModel;
    private SoftReference<?> reference;

    @Override
    public void attachView(BasaIview iview) {
        // This cast throws ClassCastException if iview is not a VideoPlaybackView. A fresh model
        // is created on every attach.
        videoPlaybackView = (VideoPlaybackContract.VideoPlaybackView) iview;
        reference = new SoftReference<Object>(iview);
        videoPlaybackModel = new VideoPlaybackModel();
    }
    @Override
    public void detachView(BasaIview iview) {
        // Clears the soft reference and videoPlaybackView. attachView must have run first.
        reference.clear();
        videoPlaybackView = null;
    }

    @Override
    public void playCourse(String token, int courseId) {
        videoPlaybackView.showProgress();
        videoPlaybackModel.playCourse(token, courseId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                // A reply that arrives after detachView finds the field null and is dropped,
                // including its hideProgress call.
                if (videoPlaybackView == null) return;
                videoPlaybackView.hideProgress();
                PublicBean bean=(PublicBean)data;
                if (bean.isSuccess()){
                    videoPlaybackView.playCourse(bean);
                }else {
                    videoPlaybackView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (videoPlaybackView == null) return;
                videoPlaybackView.hideProgress();
                videoPlaybackView.showToast(msg);
                // The match is case-sensitive on a substring. "need relogin" yields the raw
                // message toast, a fixed login-expired toast and then toOtherActivity, while
                // "Relogin" yields only the raw message.
                if (msg.contains("relogin")){
                    videoPlaybackView.showToast("登录信息失效，请重新登录");
                    videoPlaybackView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void livePlayCourse(String token, int liveId) {
        videoPlaybackView.showProgress();
        // This takes a liveId rather than a courseId but handles the reply the same way as
        // playCourse, feeding the view's livePlayCourse.
        videoPlaybackModel.livePlayCourse(token, liveId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (videoPlaybackView == null) return;
                videoPlaybackView.hideProgress();
                PublicBean bean=(PublicBean)data;
                if (bean.isSuccess()){
                    videoPlaybackView.livePlayCourse(bean);
                }else {
                    videoPlaybackView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (videoPlaybackView == null) return;
                videoPlaybackView.hideProgress();
                videoPlaybackView.showToast(msg);
                if (msg.contains("relogin")){
                    videoPlaybackView.showToast("登录信息失效，请重新登录");
                    videoPlaybackView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void collect(String token, int courseId) {
        videoPlaybackView.showProgress();
        videoPlaybackModel.collect(token, courseId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (videoPlaybackView == null) return;
                videoPlaybackView.hideProgress();
                PublicBean bean=(PublicBean)data;
                // On success the view gets the bean and then a fixed collected-course toast. On
                // failure only errMsg is shown and the view's collect is never called.
                if (bean.isSuccess()){
                    videoPlaybackView.collect(bean);
                    videoPlaybackView.showToast("收藏课程成功");
                }else {
                    videoPlaybackView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (videoPlaybackView == null) return;
                videoPlaybackView.hideProgress();
                videoPlaybackView.showToast(msg);
                if (msg.contains("relogin")){
                    videoPlaybackView.showToast("登录信息失效，请重新登录");
                    videoPlaybackView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void cancelCollect(String token, int courseId) {
        videoPlaybackView.showProgress();
        videoPlaybackModel.cancelCollect(token, courseId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (videoPlaybackView == null) return;
                videoPlaybackView.hideProgress();
                PublicBean bean=(PublicBean)data;
                if (bean.isSuccess()){
                    // This mirrors collect: the view's cancelCollect and its fixed toast run only
                    // when isSuccess is true.
                    videoPlaybackView.cancelCollect(bean);
                    videoPlaybackView.showToast("取消收藏课程");
                }else {
                    videoPlaybackView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (videoPlaybackView == null) return;
                videoPlaybackView.hideProgress();
                videoPlaybackView.showToast(msg);
                if (msg.contains("relogin")){
                    videoPlaybackView.showToast("登录信息失效，请重新登录");
                    videoPlaybackView.toOtherActivity();
                }
            }
        });
    }

    @Override
    public void getLiveVideo(String token, int liveId) {
        videoPlaybackView.showProgress();
        videoPlaybackModel.getLiveVideo(token, liveId, new BasaModel.CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (videoPlaybackView == null) return;
                videoPlaybackView.hideProgress();
                // The live video reply is cast to LiveVideoBean, not PublicBean, so a model that
                // delivers another type makes this throw ClassCastException.
                LiveVideoBean bean=(LiveVideoBean)data;
                if (bean.isSuccess()){
                    videoPlaybackView.getLiveVideo(bean);
                }else {
                    videoPlaybackView.showToast(bean.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (videoPlaybackView == null) return;
                videoPlaybackView.hideProgress();
                videoPlaybackView.showToast(msg);
                if (msg.contains("relogin")){
                    videoPlaybackView.showToast("登录信息失效，请重新登录");
                    videoPlaybackView.toOtherActivity();
                }
            }
        });
    }
}
