package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveDetilBean;
import com.lanterex.timeoftheark.bean.live.LiveEndBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * getLiveDetail takes id, while singupApply and enddetail take itemId. Each call receives its own
 * value.
 */
public interface LiveLessonContract {

    interface LiveLessonModel extends BasaModel {
        void getLiveDetail(String userId, int id, CallBack callBack);
        void singupApply(String userId, String name, int phone, int itemId, CallBack callBack);
        void enddetail(String userId, int itemId, CallBack callBack);

    }

    /**
     * Only singupApply reports a PublicBean. The two detail calls deliver LiveDetilBean and
     * LiveEndBean.
     */
    interface LiveLessonView extends BasaIview {
        void getLiveDetail(LiveDetilBean liveDetilBean);
        void singupApply(PublicBean type);
        void enddetail(LiveEndBean type);

    }

    interface LiveLessonPresenter extends BasePresenter {
        void getLiveDetail(String userId, int id);
        void singupApply(String userId, String name, int phone, int itemId);
        void enddetail(String userId, int itemId);

    }
}
