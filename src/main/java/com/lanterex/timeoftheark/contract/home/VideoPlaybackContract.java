/*
 * Declares the replay-video contract: fetching a LiveVideoBean, two play-record calls, and collect
 * and cancel-collect, each named alike in view, model and presenter. All five requests take the
 * same token and id, so the method name alone separates playCourse from livePlayCourse. Every
 * operation except getLiveVideo reports back with a PublicBean.
 */
package com.lanterex.timeoftheark.contract.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveVideoBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface VideoPlaybackContract {
    interface VideoPlaybackView extends BasaIview {
        //获得回看视频
        void getLiveVideo(LiveVideoBean liveVideoBean);

        //添加播放记录
        void playCourse(PublicBean publicBean);

        //添加直播播放记录
        void livePlayCourse(PublicBean publicBean);

        //收藏直播视频/课程
        void collect(PublicBean publicBean);
        //取消收藏
        void cancelCollect(PublicBean publicBean);

    }

    interface VideoPlaybackModel extends BasaModel {
        //获得回看视频
        void getLiveVideo(String token, int id, CallBack callBack);

        //添加播放记录
        void playCourse(String token, int id, CallBack callBack);

        //添加直播播放记录
        void livePlayCourse(String token, int id, CallBack callBack);

        //收藏直播视频/课程
        void collect(String token, int id, CallBack callBack);

        //取消收藏
        void cancelCollect(String token, int id, CallBack callBack);
    }

    /**
     * Each presenter method mirrors the model's signature, in name and argument order, without the
     * CallBack.
     */
    interface VideoPlaybackPresenter extends BasePresenter {
        //获得回看视频
        void getLiveVideo(String token, int id);

        //添加播放记录
        void playCourse(String token, int id);

        //添加直播播放记录
        void livePlayCourse(String token, int id);

        //收藏直播视频/课程
        void collect(String token, int id);

        //取消收藏
        void cancelCollect(String token, int id);
    }
}
