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
     * submitText and editLive share most fields but not their order. subType follows id in
     * editLive and comes last in submitText, so check arguments by position when calling either.
     */
    interface CreationLiveModel extends BasaModel {
        /**
         * submitText links a list of items; editLive takes a single int itemId.
         */
        void submitText(String userId, int id, String title, String liveCover, String startTime, String endTime, double vipPrice, String content, int type, String liveIcon, List<LiveItemVoBean.RefListBean> itemIds, int subType, CallBack callBack);
        void editLive(String userId, int id, int subType, String title, String liveCover, String startTime, String endTime, double vipPrice, String content, int type, String liveIcon, int itemId, CallBack callBack);

        void deleteLive(String userId, int id, CallBack callBack);

        void itemList(String userId, int type, CallBack callBack);

    }

    /**
     * Create, edit and delete report a PublicBean. itemList delivers a SelecteLiveShopBean.
     */
    interface CreationLiveView extends BasaIview {
        void submitText(PublicBean text);
        void editLive(PublicBean publicBean);

        void deleteLive(PublicBean publicBean);

        void itemList(SelecteLiveShopBean selecteLiveShopBean);

    }

    interface CreationLivePresenter extends BasePresenter {
        void submitText(String userId, int id, String title, String liveCover, String startTime, String endTime, double vipPrice, String content, int type, String liveIcon, List<LiveItemVoBean.RefListBean> itemIds, int subType);

        void editLive(String userId, int id, int subType, String title, String liveCover, String startTime, String endTime, double vipPrice, String content, int type, String liveIcon, int itemId);

        void deleteLive(String userId, int id);

        void itemList(String userId, int type);

    }
}
