/*
 * Declares creating, editing and deleting a live session, plus fetching an item list for a given
 * keShiId. submitText and editLive send liveTime, name, start date and time, indexImg, a double
 * price, description, type, password and teacherId, and editLive also carries liveId. The
 * presenter takes the model's arguments minus the CallBack. The view gets a PublicBean for the
 * three writes and a SelecteLiveShopBean for itemList.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.bean.live.SelecteLiveShopBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

import java.util.List;

public interface CreationLiveContract {

    /**
     * submitText and editLive share most fields but not their order, so check arguments by
     * position when calling either.
     */
    interface CreationLiveModel extends BasaModel {
        /**
         * submitText links a list of items; editLive takes none.
         */
        void submitText(String token, int liveTime, String name, String startDate, String startTime, String indexImg, double money, String description, int type, String password, List<LiveItemVoBean.RefListBean> itemIds, int teacherId, CallBack callBack);
        /**
         * liveId sits between liveTime and name, so every later argument in editLive is shifted
         * one place compared with submitText.
         */
        void editLive(String token, int liveTime, int liveId, String name, String startDate, String startTime, String indexImg, double money, String description, int type, String password, int teacherId, CallBack callBack);

        void deleteLive(String token, int id, CallBack callBack);

        void itemList(String token, int keShiId, CallBack callBack);

    }

    interface CreationLiveView extends BasaIview {
        void submitText(PublicBean publicBean);
        void editLive(PublicBean publicBean);

        void deleteLive(PublicBean publicBean);

        void itemList(SelecteLiveShopBean selecteLiveShopBean);

    }

    interface CreationLivePresenter extends BasePresenter {
        /**
         * The price is named payMoney here and money in the model; both are double and sit in the
         * same position.
         */
        void submitText(String token, int liveTime, String name, String startDate, String startTime, String indexImg, double payMoney, String description, int type, String password, List<LiveItemVoBean.RefListBean> itemIds, int teacherId);

        void editLive(String token, int liveTime, int liveId, String name, String startDate, String startTime, String indexImg, double payMoney, String description, int type, String password, int teacherId);

        void deleteLive(String token, int id);

        void itemList(String token, int keShiId);

    }
}
