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

/**
 * Broadcaster screen contract. Each model request has a presenter twin without the CallBack and a
 * same-named view method.
 */
public interface StartLiveContract {

    interface StartLiveModel extends BasaModel {
        /**
         * liveId is a String for the push flow but an int in every other call here.
         */
        void getPushFlow(String token, String liveId, CallBack callBack);

        void itemList(String token, int whereType, CallBack callBack);

        void enddetail(String token, int liveId, CallBack callBack);

        void advertisingCancel(String token, int liveId, CallBack callBack);

        void like(String token, int liveId, int userId, CallBack callBack);

        void giveList(String token, int liveId, CallBack callBack);

        void endLive(String token, int liveId, int liveStatus, int userId, CallBack callBack);

        /**
         * Unlike the other requests, this one takes a siteType String where the others take a
         * token.
         */
        void teacherRecommend(String siteType, int typeId, int linkType, int linkId, CallBack callBack);

        void teacherAdvertising(String token, int linkType, int linkId, int advertisingStatus, CallBack callBack);

        /**
         * The first argument is named s, in the position where the other calls take the token.
         */
        void itemEdit(String s, LiveItemVoBean bean, CallBack callBack);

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

        /**
         * teacherRecommendList and getTeacherContent both deliver a TeacherContentBean.
         */
        void getTeacherContent(TeacherContentBean bean);
    }

    interface StartLivePresenter extends BasePresenter {
        void getPushFlow(String token, String liveId);

        void itemList(String token, int whereType);

        void enddetail(String token, int liveId);

        void advertisingCancel(String token, int liveId);

        void like(String token, int liveId, int userId);

        void giveList(String token, int liveId);

        void endLive(String token, int liveId, int liveStatus, int userId);

        void teacherRecommend(String siteType, int typeId, int linkType, int linkId);

        void teacherAdvertising(String token, int linkType, int linkId, int advertisingStatus);

        void itemEdit(String s, LiveItemVoBean bean);

        void teacherRecommendList(String token, int userId);

        void getTeacherContent(String token, int teacherId);
    }
}
