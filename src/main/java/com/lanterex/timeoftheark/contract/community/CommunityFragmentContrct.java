/*
 * Declares the model, view and presenter roles for a community feed of circles, cards and
 * dynamics. It covers loading both lists, liking, collecting, sharing, reporting, commenting,
 * paging comments and deleting a dynamic. Each presenter method has the same name and arguments as
 * a model method, minus the trailing CallBack, so a presenter can pass its parameters straight
 * through. The view holds one method per operation to receive the resulting bean. The two list
 * loads end in Success, while the other view methods reuse the operation's name.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CommentsListBean;
import com.lanterex.timeoftheark.bean.community.CommunityCardRecyclerBean;
import com.lanterex.timeoftheark.bean.community.CommunityCircleRecyclerBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * 社区
 */
public interface CommunityFragmentContrct {

    /**
     * Every method takes the token first and a CallBack last. Operations on a single dynamic
     * identify it by the int dynamicId.
     */
    interface CommunityFragmentModel extends BasaModel {
        void getCircleData(String token, CallBack callBack);

        /**
         * page and size select one slice of the card list. Unlike getCommentsData, no total is
         * passed here.
         */
        void getCardData(String token, int page, int size, CallBack callBack);

        /**
         * Like and collect are separate on/off pairs keyed by the same token and dynamicId. Each
         * direction has its own view method, so both must be handled.
         */
        void dolike(String token, int dynamicId, CallBack callBack);

        void cancelDolike(String token, int dynamicId, CallBack callBack);

        void docllect(String token, int dynamicId, CallBack callBack);

        void cancelDocllect(String token, int dynamicId, CallBack callBack);

        void addShare(String token, int dynamicId, CallBack callBack);

        /**
         * informCause carries the report reason as a String next to the dynamicId.
         */
        void report(String token, int dynamicId, String informCause, CallBack callBack);

        void comments(String token, int dynamicId, String content, CallBack callBack);

        /**
         * total is passed alongside page and size. Only this comment query takes it.
         */
        void getCommentsData(String token, int dynamicId, int page, int size, int total, CallBack callBack);

        void deleteDynamic(String token, int dynamicId, CallBack callBack);

    }

    /**
     * Every view method receives a PublicBean except the two list loads and getCommentsData.
     * getCommentsData gets a CommentsListBean.
     */
    interface CommunityFragmentView extends BasaIview {
        void getCircleDataSuccess(CommunityCircleRecyclerBean communityCircleRecyclerBean);

        void getCardDataSuccess(CommunityCardRecyclerBean communityCardRecyclerBean);

        void dolike(PublicBean publicBean);

        void cancelDolike(PublicBean publicBean);

        void docllect(PublicBean publicBean);

        void cancelDocllect(PublicBean publicBean);

        void addShare(PublicBean publicBean);

        void report(PublicBean publicBean);

        void getCommentsData(CommentsListBean commentsListBean);

        void comments(PublicBean publicBean);

        void deleteDynamic(PublicBean publicBean);

    }

    interface CommunityFragmentPresenter extends BasePresenter {
        void getCircleData(String token);

        void getCardData(String token, int page, int size);

        void dolike(String token, int dynamicId);

        void cancelDolike(String token, int dynamicId);

        void docllect(String token, int dynamicId);

        void cancelDocllect(String token, int dynamicId);

        void addShare(String token, int dynamicId);

        void report(String token, int dynamicId, String informCause);

        void comments(String token, int dynamicId, String content);

        /**
         * The argument order is token, dynamicId, page, size, total, and it must match the model's
         * getCommentsData. All four ints share a type, so the compiler cannot catch a swap.
         */
        void getCommentsData(String token, int dynamicId, int page, int size, int total);

        void deleteDynamic(String token, int dynamicId);

    }
}
