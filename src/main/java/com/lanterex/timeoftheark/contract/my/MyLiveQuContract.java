/*
 * Declares seven token-keyed requests: paged and unpaged list fetches, deletes by id, startLive
 * and liveTop, each on the model with a CallBack, on the presenter without it, and on the view as
 * its reply receiver.
 */
package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.my.MyLiveRecyclerViewBean;
import com.lanterex.timeoftheark.bean.my.MyQuRecyclerViewBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface MyLiveQuContract {

    interface MyLiveQuModel extends BasaModel {
        /**
         * getDataSuccess and liveList have identical signatures and both reply with
         * MyLiveRecyclerViewBean, so only the method name separates them.
         */
        void getDataSuccess(String token,int pageNum, int pageSize, CallBack callBack);

        /**
         * getQuDataSuccess takes no paging arguments, unlike the other two list fetches.
         */
        void getQuDataSuccess(String token,CallBack callBack);

        void deleteLive(String token, int id, CallBack callBack);

        void deleteQu(String token, int id, CallBack callBack);

        /**
         * This contract fixes no range for noticeType.
         */
        void startLive(String token, int liveId, int noticeType, CallBack callBack);

        void liveTop(String token, int liveId, CallBack callBack);

        void liveList(String token, int pageNum, int pageSize, CallBack callBack);
    }

    interface MyLiveQuView extends BasaIview {
        void getDataSuccess(MyLiveRecyclerViewBean myLiveRecyclerViewBean);

        void getQuDataSuccess(MyQuRecyclerViewBean myQuRecyclerViewBean);

        void deleteLive(PublicBean publicBean);

        void deleteQu(PublicBean publicBean);

        void startLive(PublicBean publicBean);

        void liveTop(PublicBean publicBean);

        void liveList(MyLiveRecyclerViewBean myLiveRecyclerViewBean);
    }

    interface MyLiveQuPresenter extends BasePresenter {
        void getDataSuccess(String token,int pageNum, int pageSize);

        void getQuDataSuccess(String token);

        void deleteLive(String token, int id);

        void deleteQu(String token, int id);

        /**
         * The third argument is named type here and noticeType on the model; it is the same value
         * by position.
         */
        void startLive(String token, int liveId, int type);

        void liveTop(String token, int liveId);

        void liveList(String token, int pageNum, int pageSize);
    }
}
