/*
 * Gathers the view, model and presenter contracts for a circle's feed page. It covers membership
 * (isJoined, joinCircle, quitCircle), paged posts, likes and collects with their cancellations,
 * paged comments, the circle's own data, deletion, shares, reports and knowledgeNew. Each
 * presenter method has a model method of the same name that adds a CallBack, and a view method of
 * the same name that receives the result. Many of the actions answer with a bare PublicBean, while
 * list and lookup calls use their own beans.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddCircleIsJoinedBean;
import com.lanterex.timeoftheark.bean.community.AddCircleJoinCircle;
import com.lanterex.timeoftheark.bean.community.CircleKnowledgeBean;
import com.lanterex.timeoftheark.bean.community.CommentsListBean;
import com.lanterex.timeoftheark.bean.community.CommunityCardRecyclerBean;
import com.lanterex.timeoftheark.bean.community.QuDataBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 * 圈子动态页面（加入、退出、动态、点赞、收藏、评论、举报、分享）的契约接口
 */

public interface AddCircleContract {
    interface AddCircleView extends BasaIview {
        void isJoined(AddCircleIsJoinedBean bean);
        void joinCircle(AddCircleJoinCircle bean);
        /**
         * quitCircle reuses joinCircle's AddCircleJoinCircle result type, so one handler shape can
         * serve both.
         */
        void quitCircle(AddCircleJoinCircle bean);
        void getData(CommunityCardRecyclerBean bean);
        void docllect(PublicBean bean);
        void dolike(PublicBean bean);
        void cancelDocllect(PublicBean bean);
        void cancelDolike(PublicBean bean);
        void getCommentsData(CommentsListBean bean);
        void comments(PublicBean bean);
        void getQuData(QuDataBean bean);
        void deleteDynamic(PublicBean bean);
        void addShare(PublicBean bean);
        void report(PublicBean bean);
        void knowledgeNew(CircleKnowledgeBean bean);
    }

    interface AddCircleModel extends BasaModel {
        void isJoined(String token, int id,CallBack callBack);
        void joinCircle(String token, int id, CallBack callBack);
        void quitCircle(String token, int id, CallBack callBack);
        /**
         * Paging arrives here as currPage and pagerSize, while the presenter names them pageNum
         * and pageSize; only their position lines the two up.
         */
        void getData(String token, int id, int currPage, int pagerSize, CallBack callBack);
        void docllect(String token, int id, CallBack callBack);
        void dolike(String token, int id, CallBack callBack);
        void cancelDocllect(String token, int id, CallBack callBack);
        void cancelDolike(String token, int id, CallBack callBack);
        /**
         * gradeType comes last, after the paging pair; the presenter calls it type.
         */
        void getCommentsData(String token, int id, int currPage, int pageSize, int gradeType, CallBack callBack);
        void comments(String token, int id, String comments, CallBack callBack);
        void getQuData(String token, int id, CallBack callBack);
        void deleteDynamic(String token, int id,CallBack callBack);
        void addShare(String token, int id, CallBack callBack);
        /**
         * report names its post id activityId where the presenter's signature says artId;
         * informCause follows as free text.
         */
        void report(String token, int activityId, String informCause, CallBack callBack);
        void knowledgeNew(String token, int id,CallBack callBack);
    }

    interface AddCirclePresenter extends BasePresenter {
        void isJoined(String token, int id);
        void joinCircle(String token, int id);
        void quitCircle(String token, int id);
        void getData(String token, int id, int pageNum, int pageSize);
        void docllect(String token, int artId);
        void dolike(String token, int artId);
        void cancelDocllect(String token, int artId);
        void cancelDolike(String token, int artId);
        void getCommentsData(String token, int artId, int pageNum, int pageSize, int type);
        void comments(String token, int artId, String comment);
        void getQuData(String token, int quId);
        void deleteDynamic(String token, int artId);
        void addShare(String token, int artId);
        void report(String token, int artId, String informCause);
        /**
         * knowledgeNew takes a storeId here, while the model's signature calls the same slot id.
         */
        void knowledgeNew(String token, int storeId);
    }
}
