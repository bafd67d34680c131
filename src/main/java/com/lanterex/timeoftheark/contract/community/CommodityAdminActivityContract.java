/*
 * Links view, model and presenter for a store's product list: itemList pages through a
 * ShoppingFragmentBean for a given storeId, and itemDelete, itemHide and itemTop each act on one
 * product by string id and return a bare PublicBean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 * 商品管理页面的契约接口
 */

public interface CommodityAdminActivityContract {
    interface CommodityAdminActivityView extends BasaIview {
        /**
         * ShoppingFragmentBean resolves without an import because it sits in this same package, so
         * moving either type means adding one.
         */
        void itemList(ShoppingFragmentBean bean);
        void itemDelete(PublicBean bean);
        void itemHide(PublicBean bean);
        void itemTop(PublicBean bean);
    }

    interface CommodityAdminActivityModel extends BasaModel {
        void itemList(String token, int currPage, int pageSize, int storeId, CallBack callBack);
        void itemDelete(String token, String id, CallBack callBack);
        void itemHide(String token, String id, CallBack callBack);
        void itemTop(String token, String id, CallBack callBack);
    }

    interface CommodityAdminActivityPresenter extends BasePresenter {
        void itemList(String token, int page, int rows, int storeId);
        void itemDelete(String token, String itemId);
        void itemHide(String token, String itemId);
        void itemTop(String token, String itemId);
    }
}
