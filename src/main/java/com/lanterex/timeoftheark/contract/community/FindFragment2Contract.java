/*
 * Declares five token-based requests for a find screen, and only findStore is paged. Each
 * presenter method mirrors a model method without the trailing CallBack. Each also has a
 * same-named view method that receives its own bean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.community.FindJoinListBean;
import com.lanterex.timeoftheark.bean.community.FindMyShopBean;
import com.lanterex.timeoftheark.bean.community.FindShopBean;
import com.lanterex.timeoftheark.bean.community.FindShopRecommendBean;
import com.lanterex.timeoftheark.bean.community.FindUserTypeBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface FindFragment2Contract {

    interface FindFragment2Model extends BasaModel {
        void findUser(String token, CallBack callBack);

        /**
         * page and pageSize are both int and must stay in this order between presenter and model.
         */
        void findStore(String token, int page, int pageSize, CallBack callBack);

        void findUserManager(String token, CallBack callBack);

        void joinList(String token, CallBack callBack);

        void userRecommend(String token, CallBack callBack);
    }

    /**
     * Each view method receives a distinct bean type.
     */
    interface FindFragment2View extends BasaIview {
        void findUser(FindUserTypeBean findUserTypeBean);

        void findStore(FindShopBean findShopBean);

        void findUserManager(FindMyShopBean findMyShopBean);

        void joinList(FindJoinListBean findJoinListBean);

        void userRecommend(FindShopRecommendBean findShopRecommendBean);

    }

    interface FindFragment2Presenter extends BasePresenter {
        void findUser(String token);

        void findStore(String token, int page, int pageSize);

        void findUserManager(String token);

        void joinList(String token);

        void userRecommend(String token);

    }
}
