/*
 * Declares the twelve requests of the live viewing screen three times over: the model method takes
 * the token, the arguments and a CallBack, the presenter method of the same name drops the
 * CallBack, and the view method of that name receives the reply bean. Matching names and argument
 * orders let a presenter pass each call straight through.
 */
package com.lanterex.timeoftheark.contract.live;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddCircleJoinCircle;
import com.lanterex.timeoftheark.bean.home.CourseDetailBean;
import com.lanterex.timeoftheark.bean.home.OptimizationBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.bean.live.LiveGiftBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.bean.live.TeacherContentBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface LiveDisplayContract {

    interface LiveDisplayModel extends BasaModel {
        void teacherRecommendList(String token, int liveId, CallBack callBack);

        void itemList(String token, int liveId, CallBack callBack);

        void giftList(String token, CallBack callBack);

        void coinBanance(String token, CallBack callBack);

        void playNumber(String token, int liveId, CallBack callBack);

        void like(String token, int liveId, int count, CallBack callBack);

        /**
         * id, liveId and total are all ints, so swapping any two of them still compiles.
         */
        void giftGive(String token, int id, int liveId, int total, CallBack callBack);

        void coinPrepay(String token, int type, String typeId, CallBack callBack);

        void joinCircle(String token, int circleId, CallBack callBack);

        void getOptimizationdetailData(String token, int id, CallBack callBack);

        void getCourseDetail(String token, int id, CallBack callBack);

        /**
         * Unlike the other methods that take a liveId, this one takes it as a String, so an int id
         * must be converted before the call.
         */
        void getPullFlow(String token, String liveId, CallBack callBack);
    }

    /**
     * playNumber, like and giftGive all reply with PublicBean, and coinBanance and getPullFlow
     * both reply with LoginGetYzm, so a reply is told apart only by the method it arrives on.
     */
    interface LiveDisplayView extends BasaIview {
        void teacherRecommendList(TeacherContentBean bean);

        void itemList(SelecteLiveShopBean bean);

        void giftList(LiveGiftBean bean);

        void coinBanance(LoginGetYzm bean);

        void playNumber(PublicBean bean);

        void like(PublicBean bean);

        void giftGive(PublicBean bean);

        void coinPrepay(OrderBean bean);

        void joinCircle(AddCircleJoinCircle bean);

        void getOptimizationdetailData(OptimizationBean bean);

        void getCourseDetail(CourseDetailBean bean);

        void getPullFlow(LoginGetYzm bean);
    }

    interface LiveDisplayPresenter extends BasePresenter {
        void teacherRecommendList(String token, int liveId);

        void itemList(String token, int liveId);

        void giftList(String token);

        void coinBanance(String token);

        void playNumber(String token, int liveId);

        void like(String token, int liveId, int count);

        void giftGive(String token, int id, int liveId, int total);

        void coinPrepay(String token, int type, String typeId);

        void joinCircle(String token, int circleId);

        void getOptimizationdetailData(String token, int id);

        /**
         * Named courseId here but id on the model; it is the same second argument.
         */
        void getCourseDetail(String token, int courseId);

        void getPullFlow(String token, String liveId);
    }
}
