/*
 * Declares the twelve requests of the broadcasting screen in the same three-way form: the model
 * method takes the token, the arguments and a CallBack, the presenter method of the same name
 * drops the CallBack, and the view method of that name receives the reply bean. Six replies are
 * plain PublicBean, so the view can tell them apart only by the method called.
 */
package com.lanterex.timeoftheark.contract.live;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveEndBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.bean.live.LiveListDialogBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.bean.live.TeacherContentBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface StartLiveContract {

    interface StartLiveModel extends BasaModel {
        /**
         * liveId is a String here, while every other liveId in this contract is an int.
         */
        void getPushFlow(String token, String liveId, CallBack callBack);

        void itemList(String token, int liveId, CallBack callBack);

        void enddetail(String token, int liveId, CallBack callBack);

        void advertisingCancel(String token, int liveId, CallBack callBack);

        void like(String token, int liveId, int count, CallBack callBack);

        void giveList(String token, int liveId, CallBack callBack);

        /**
         * noticeType and screenCount are both ints after liveId, so their order is checked only by
         * position.
         */
        void endLive(String token, int liveId, int noticeType, int screenCount, CallBack callBack);

        /**
         * teacherRecommend and teacherAdvertising share the shape liveId, refId, type, all ints,
         * and differ only by name.
         */
        void teacherRecommend(String token, int liveId, int refId, int type, CallBack callBack);

        void teacherAdvertising(String token, int liveId, int refId, int type, CallBack callBack);

        /**
         * The whole LiveItemVoBean is passed rather than separate fields.
         */
        void itemEdit(String token, LiveItemVoBean bean, CallBack callBack);

        /**
         * Keyed by userId, whereas the viewer contract keys the method of this name by liveId; its
         * reply has the same TeacherContentBean type as getTeacherContent.
         */
        void teacherRecommendList(String token, int userId, CallBack callBack);

        void getTeacherContent(String token, int teacherId, CallBack callBack);
    }

    interface StartLiveView extends BasaIview {
        void getPushFlow(LoginGetYzm bean);

        void itemList(SelecteLiveShopBean bean);

        void enddetail(LiveEndBean bean);

        void advertisingCancel(PublicBean bean);

        void like(PublicBean bean);

        void giveList(LiveListDialogBean bean);

        void endLive(PublicBean bean);

        void teacherRecommend(PublicBean bean);

        void teacherAdvertising(PublicBean bean);

        void itemEdit(PublicBean bean);

        void teacherRecommendList(TeacherContentBean bean);

        void getTeacherContent(TeacherContentBean bean);
    }

    interface StartLivePresenter extends BasePresenter {
        void getPushFlow(String token, String liveId);

        void itemList(String token, int liveId);

        void enddetail(String token, int liveId);

        void advertisingCancel(String token, int liveId);

        void like(String token, int liveId, int count);

        void giveList(String token, int liveId);

        void endLive(String token, int liveId, int noticeType, int screenCount);

        void teacherRecommend(String token, int liveId, int refId, int type);

        void teacherAdvertising(String token, int liveId, int refId, int type);

        void itemEdit(String token, LiveItemVoBean bean);

        void teacherRecommendList(String token, int userId);

        void getTeacherContent(String token, int teacherId);
    }
}
