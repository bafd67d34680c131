/*
 * Groups the requests behind video playback for both recorded courses and lives. Courses get play,
 * collect and cancel-collect, and lives get play and video fetch. Each method appends one int id
 * to an HttpUrl constant, sends a GET with the token, and relays the outcome to the caller's
 * BasaModel.CallBack. Nothing is stored between calls, and no method depends on another having run
 * first.
 */
package com.lanterex.timeoftheark.modle.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveVideoBean;
import com.lanterex.timeoftheark.constant.HttpUrl;
import com.lanterex.timeoftheark.contract.home.VideoPlaybackContract;
import com.lanterex.timeoftheark.interfaces.OKGoCallBack;
import com.lanterex.timeoftheark.networkrequest.OkGoRequest;
import com.lanterex.timeoftheark.view.base.BasaModel;

public class VideoPlaybackModel implements VideoPlaybackContract.VideoPlaybackModel {
    @Override
    public void playCourse(String token, int courseId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.PLAYCOURSE + courseId, token, PublicBean.class, "playCourse", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                // The error code is discarded, and only msg is passed on to the caller.
                callBack.onError(msg);
            }
        });
    }

    /**
     * Keyed by liveId rather than courseId and sent to LIVEPLAY. For example, liveId 7 requests
     * HttpUrl.LIVEPLAY followed by "7". The result type is still PublicBean.class.
     */
    @Override
    public void livePlayCourse(String token, int liveId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.LIVEPLAY + liveId, token, PublicBean.class, "livePlay", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    /**
     * Forms a pair with cancelCollect below. Both use the same courseId and PublicBean.class and
     * differ only in endpoint (COLLECT versus CANCEL) and label.
     */
    @Override
    public void collect(String token, int courseId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.COLLECT + courseId, token, PublicBean.class, "collect", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    @Override
    public void cancelCollect(String token, int courseId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.CANCEL + courseId, token, PublicBean.class, "cancel", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }

    /**
     * This is the only method in the class that requests LiveVideoBean.class, so its success data
     * differs in type from the PublicBean results of the other four.
     */
    @Override
    public void getLiveVideo(String token, int liveId, final BasaModel.CallBack callBack) {
        OkGoRequest.getInstance().getRequest(HttpUrl.GETLIVEVIDEO + liveId, token, LiveVideoBean.class, "liveVideo", new OKGoCallBack() {
            @Override
            public void onRequestSuccess(Object data, String msg) {
                callBack.onSuccess(data);
            }

            @Override
            public void onRequestError(String msg, int code) {
                callBack.onError(msg);
            }
        });
    }
}
