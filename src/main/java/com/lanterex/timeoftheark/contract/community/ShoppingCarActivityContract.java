/*
 * The shopping cart has two calls: itemCarList loads one shop's cart into a ShoppingCarBean, and
 * itemCarEdit changes entries and reports a PublicBean. The model methods add a CallBack to the
 * presenter's arguments.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.ShoppingCarBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 *
 * 购物车的契约接口
 */

public interface ShoppingCarActivityContract {
    interface ShoppingCarActivityView extends BasaIview {
        void itemCarList(ShoppingCarBean bean);
        void itemCarEdit(PublicBean bean);
    }

    interface ShoppingCarActivityModel extends BasaModel {
        void itemCarList(String token, int shopId,CallBack callBack);
        /**
         * carIds, counts and type are three adjacent Strings, so a swap compiles; keep the same
         * order in model and presenter.
         */
        void itemCarEdit(String token, String carIds,String counts,String type,CallBack callBack);
    }

    interface ShoppingCarActivityPresenter extends BasePresenter {
        void itemCarList(String token, int shopId);
        void itemCarEdit(String token, String carIds,String counts,String type);
    }
}
