package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CommentsListBean;
import com.lanterex.timeoftheark.bean.community.CommunityCardRecyclerBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/**
 * Contract for dynamics and their comments. Action results arrive as PublicBean, while the two
 * list requests have their own bean types.
 */
public interface MyDynamicContract {

    interface MyDynamicModel extends BasaModel {
        void getDataSuccess(String phone, int pageNum , int pageSize,CallBack callBack);

        /**
         * type comes after pageNum and pageSize. Every parameter from dynamicId on is an int, so a
         * misordered call still compiles.
         */
        void getCommentsData(String phone,int dynamicId, int pageNum , int pageSize,int type,CallBack callBack);

        void deleteDynamic(String phone, int dynamicId, CallBack callBack);

        /**
         * addShare takes id where its neighbours take dynamicId. The first argument is named phone
         * on some calls and token on others, in the same position.
         */
        void addShare(String phone, int id, CallBack callBack);

        void dolike(String phone, int dynamicId, CallBack callBack);

        void cancelDolike(String token, int dynamicId, CallBack callBack);

        void docllect(String token, int dynamicId, CallBack callBack);

        void cancelDocllect(String token, int dynamicId, CallBack callBack);

        void comments(String token, int dynamicId, String data, CallBack callBack);

    }

    interface MyDynamicView extends BasaIview {
        void getDataSuccess(CommunityCardRecyclerBean communityCardRecyclerBean);

        void getCommentsData(CommentsListBean communityCardRecyclerBean);

        void deleteDynamic(PublicBean deleteDynamic);

        void addShare(PublicBean deleteDynamic);

        void dolike(PublicBean deleteDynamic);

        void cancelDolike(PublicBean deleteDynamic);

        void docllect(PublicBean deleteDynamic);

        void cancelDocllect(PublicBean deleteDynamic);

        void comments(PublicBean deleteDynamic);
    }

    interface MyDynamicPresenter extends BasePresenter {
        void getDataSuccess(String phone, int pageNum , int pageSize);

        void getCommentsData(String phone,int dynamicId, int pageNum , int pageSize,int type);

        void deleteDynamic(String phone, int dynamicId);

        void addShare(String phone, int id);

        void dolike(String phone, int dynamicId);

        void cancelDolike(String token, int dynamicId);

        void docllect(String token, int dynamicId);

        void cancelDocllect(String token, int dynamicId);

        void comments(String token, int dynamicId, String data);

    }
}
