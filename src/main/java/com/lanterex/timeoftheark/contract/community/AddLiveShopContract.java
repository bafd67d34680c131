/*
 * Connects view, model and presenter for adding products to a live session. courseList fetches an
 * AddLiveShopBean by live and store id, listLive pages through an AddLiveShoppingBean, and
 * itemEdit submits a whole LiveItemVoBean and gets a PublicBean back. Unlike most of the other
 * contracts, liveId and storeId are strings rather than ints.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddLiveShopBean;
import com.lanterex.timeoftheark.bean.community.AddLiveShoppingBean;
import com.lanterex.timeoftheark.bean.live.LiveItemVoBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 * 直播购物袋添加商品页面的契约接口
 */

public interface AddLiveShopContract {
    interface AddLiveShopView extends BasaIview {
        void courseList(AddLiveShopBean bean);
        void listLive(AddLiveShoppingBean bean);
        void itemEdit(PublicBean bean);
    }

    interface AddLiveShopModel extends BasaModel {
        void courseList(String token, String liveId, String storeId, CallBack callBack);
        /**
         * The presenter's pageNum sits where this method has currPage.
         */
        void listLive(String token, String liveId, int currPage, int pageSize, CallBack callBack);
        void itemEdit(String token, LiveItemVoBean liveItemVoBean, CallBack callBack);
    }

    interface AddLiveShopPresenter extends BasePresenter {
        void courseList(String token, String liveId, String storeId);
        void listLive(String token, String liveId, int pageNum, int pageSize);
        void itemEdit(String token, LiveItemVoBean liveItemVoBean);
    }
}
