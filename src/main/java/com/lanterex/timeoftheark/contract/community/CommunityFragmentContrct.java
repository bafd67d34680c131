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
     * Each model method takes the CallBack that receives its result. The presenter method of the
     * same name takes the same arguments in the same order, minus that CallBack.
     */
    interface CommunityFragmentModel extends BasaModel {
        void getCircleData(String userId, CallBack callBack);

        void getCardData(String userId, int page, int size, CallBack callBack);

        /**
         * Like and collect are separate on/off pairs keyed by the same userId and dynamicId. Each
         * direction has its own view method, so both must be handled.
         */
        void dolike(String userId, int dynamicId, CallBack callBack);

        void cancelDolike(String userId, int dynamicId, CallBack callBack);

        void docllect(String userId, int dynamicId, CallBack callBack);

        void cancelDocllect(String userId, int dynamicId, CallBack callBack);

        void addShare(String userId, int dynamicId, CallBack callBack);

        void report(String userId, int dynamicId, String desc, CallBack callBack);

        void comments(String userId, int dynamicId, String content, CallBack callBack);

        /**
         * requestType is passed alongside page and size. Only this comment query takes it.
         */
        void getCommentsData(String userId, int dynamicId, int page, int size, int requestType, CallBack callBack);

        void deleteDynamic(String userId, int dynamicId, CallBack callBack);

    }

    /**
     * Every view method receives a PublicBean except the two list loads and getCommentsData.
     * getCommentsData gets a CommentsListBean, whatever its parameter name says.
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

        void getCommentsData(CommentsListBean publicBean);

        void comments(PublicBean publicBean);

        void deleteDynamic(PublicBean publicBean);

    }

    interface CommunityFragmentPresenter extends BasePresenter {
        void getCircleData(String userId);

        void getCardData(String userId, int page, int size);

        void dolike(String userId, int dynamicId);

        void cancelDolike(String userId, int dynamicId);

        void docllect(String userId, int dynamicId);

        void cancelDocllect(String userId, int dynamicId);

        void addShare(String userId, int dynamicId);

        void report(String userId, int dynamicId, String desc);

        void comments(String userId, int dynamicId, String content);

        void getCommentsData(String userId, int dynamicId, int page, int size, int requestType);

        void deleteDynamic(String userId, int dynamicId);

    }
}
