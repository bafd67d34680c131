/*
 * Collects view, model and presenter for a product detail screen. itemDetail loads a
 * ShoppingDetailBean, itemCar sends an item, sku, store and count, and itemCarCount returns a
 * CarCount. addressGet and shopData fetch an AddLocationBean and a ShopDataBean. Each presenter
 * call mirrors a model call with an added CallBack, and each result has its own view method.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean;
import com.lanterex.timeoftheark.bean.community.CarCount;
import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 * 商品详情页面的契约接口
 */

public interface CommodityDetailsActivityContract {
    interface CommodityDetailsActivityView extends BasaIview {
        void itemDetail(ShoppingDetailBean bean);
        void itemCar(PublicBean bean);
        void itemCarCount(CarCount bean);
        void addressGet(AddLocationBean bean);
        void shopData(ShopDataBean bean);
    }

    interface CommodityDetailsActivityModel extends BasaModel {
        void itemDetail(String token, int id, CallBack callBack);
        /**
         * The presenter calls the last argument quantity; here it is total, and both are plain
         * ints.
         */
        void itemCar(String token, int itemId, int skuId, int storeId, int total, CallBack callBack);
        /**
         * This id fills the slot the presenter names storeId.
         */
        void itemCarCount(String token, int id, CallBack callBack);
        void addressGet(String token, CallBack callBack);
        void shopData(String token, CallBack callBack);
    }

    interface CommodityDetailsActivityPresenter extends BasePresenter {
        void itemDetail(String token, int id);
        void itemCar(String token, int itemId, int skuId, int storeId, int quantity);
        void itemCarCount(String token, int storeId);
        void addressGet(String token);
        void shopData(String token);
    }
}
