/*
 * Declares a playback contract for a detail item: a detail fetch, a play record, a play call, and
 * collect and cancel-collect, each named alike in view, model and presenter. The detail result is
 * an OptimizationBean, the same type OptimizationContract and VoiceContract use. Every other
 * operation reports back with a PublicBean. VoiceContract declares the same methods with identical
 * signatures, so keeping the two in step means editing both.
 */
package com.lanterex.timeoftheark.contract.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface OptimizationPlayContract {
    interface OptimizationPlayView extends BasaIview {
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
     * addPlay is the only call needing more than token and id: it also takes resourceType and the
     * progressBar string.
     */
    interface OptimizationPlayModel extends BasaModel {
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
     * Presenter signatures equal the model's, argument order included, minus the trailing
     * CallBack.
     */
    interface OptimizationPlayPresenter extends BasePresenter {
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
