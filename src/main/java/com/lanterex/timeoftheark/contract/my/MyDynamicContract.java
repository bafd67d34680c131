/*
 * Declares nine requests behind a dynamics list: a paged fetch, a paged comment fetch, a delete, a
 * share, like and collect toggles and a new comment. Each is declared on the model with a
 * CallBack, on the presenter without it, and on the view as its reply receiver.
 */
package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CommentsListBean;
import com.lanterex.timeoftheark.bean.community.CommunityCardRecyclerBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface MyDynamicContract {

    interface MyDynamicModel extends BasaModel {
        /**
         * Paging arguments come in the order pageNum, pageSize on both model and presenter.
         */
        void getDataSuccess(String token, int pageNum , int pageSize,CallBack callBack);

        /**
         * total comes after pageNum and pageSize. Every parameter from dynamicId on is an int, so a
         * misordered call still compiles.
         */
        void getCommentsData(String token,int dynamicId, int pageNum , int pageSize,int total,CallBack callBack);

        void deleteDynamic(String token, int dynamicId, CallBack callBack);

        /**
         * addShare takes id where its neighbours take dynamicId.
         */
        void addShare(String token, int id, CallBack callBack);

        /**
         * dolike and cancelDolike, like docllect and cancelDocllect, form pairs with identical
         * signatures, so each direction is a separate call rather than a flag.
         */
        void dolike(String token, int dynamicId, CallBack callBack);

        void cancelDolike(String token, int dynamicId, CallBack callBack);

        void docllect(String token, int dynamicId, CallBack callBack);

        void cancelDocllect(String token, int dynamicId, CallBack callBack);

        /**
         * The text is named comment here and content on the presenter, in the same third position.
         */
        void comments(String token, int dynamicId, String comment, CallBack callBack);

    }

    /**
     * Seven of the nine replies are PublicBean, so only the method called tells which action a
     * reply answers.
     */
    interface MyDynamicView extends BasaIview {
        void getDataSuccess(CommunityCardRecyclerBean communityCardRecyclerBean);

        void getCommentsData(CommentsListBean commentsListBean);

        void deleteDynamic(PublicBean deleteDynamic);

        void addShare(PublicBean publicBean);

        void dolike(PublicBean publicBean);

        void cancelDolike(PublicBean publicBean);

        void docllect(PublicBean publicBean);

        void cancelDocllect(PublicBean publicBean);

        void comments(PublicBean publicBean);
    }

    interface MyDynamicPresenter extends BasePresenter {
        void getDataSuccess(String token, int pageNum , int pageSize);

        void getCommentsData(String token,int dynamicId, int pageNum , int pageSize,int total);

        void deleteDynamic(String token, int dynamicId);

        void addShare(String token, int id);

        void dolike(String token, int dynamicId);

        void cancelDolike(String token, int dynamicId);

        void docllect(String token, int dynamicId);

        void cancelDocllect(String token, int dynamicId);

        void comments(String token, int dynamicId, String content);

    }
}
