/*
 * Declares the audio screen contract: detail fetch, play record, play, collect and cancel-collect,
 * each named alike in view, model and presenter. Its methods and signatures match
 * OptimizationPlayContract's one for one. The detail result uses the same OptimizationBean that
 * OptimizationContract returns. All callbacks except getOptimizationdetailData receive a
 * PublicBean.
 */
package com.lanterex.timeoftheark.contract.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface VoiceContract {
    interface VoiceView extends BasaIview {
        //专栏详情
        void getOptimizationdetailData(OptimizationBean optimizationBean);

        //添加播放记录
        void addPlay(PublicBean publicBean);

        //专栏播放
        void playCourse(PublicBean publicBean);
        //专栏收藏
        void serialCollect(PublicBean publicBean);
        //取消专栏收藏
        void serialCancel(PublicBean publicBean);
    }

    /**
     * addPlay alone needs resourceType and the progressBar string on top of token and id.
     */
    interface VoiceModel extends BasaModel {
        //专栏详情
        void getOptimizationdetailData(String token, int id, CallBack callBack);

        //添加播放记录
        void addPlay(String token, int id, int resourceType, String progressBar, CallBack callBack);

        void playCourse(String token, int id, CallBack callBack);

        //专栏收藏
        void serialCollect(String token, int id, CallBack callBack);

        //取消专栏收藏
        void serialCancel(String token, int id, CallBack callBack);
    }

    /**
     * Presenter methods match the model's in name and argument order, minus the trailing CallBack.
     */
    interface VoicePresenter extends BasePresenter {
        //专栏详情
        void getOptimizationdetailData(String token, int id);

        //添加播放记录
        void addPlay(String token, int id, int resourceType, String progressBar);

        //专栏播放
        void playCourse(String token, int id);

        //专栏收藏
        void serialCollect(String token, int id);

        //取消专栏收藏
        void serialCancel(String token, int id);
    }
}
