/*
 * Declares three live-session requests: getLiveDetail, singupApply with a password and type, and
 * enddetail. The view receives a LiveDetilBean, a PublicBean and a LiveEndBean in that order.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveDetilBean;
import com.lanterex.timeoftheark.bean.live.LiveEndBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * getLiveDetail takes id, while singupApply and enddetail take liveId. Each call receives its own
 * value.
 */
public interface LiveLessonContract {

    interface LiveLessonModel extends BasaModel {
        void getLiveDetail(String token, int id, CallBack callBack);
        /**
         * password is a String and type an int. liveId comes last, after both, whereas in the
         * other two calls the id directly follows the token.
         */
        void singupApply(String token, String password, int type, int liveId, CallBack callBack);
        void enddetail(String token, int liveId, CallBack callBack);

    }

    interface LiveLessonView extends BasaIview {
        void getLiveDetail(LiveDetilBean liveDetilBean);
        void singupApply(PublicBean publicBean);
        void enddetail(LiveEndBean liveEndBean);

    }

    interface LiveLessonPresenter extends BasePresenter {
        void getLiveDetail(String token, int id);
        void singupApply(String token, String password, int type, int liveId);
        void enddetail(String token, int liveId);

    }
}
