package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.CarCount;
import com.lanterex.timeoftheark.bean.community.ShoppingDetailBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 * 商品列表、详情与加入购物车的契约接口
 */

public interface ShoppingFragmentContract {
    /**
     * There are four separate results: the paged list, one item's detail, the add-to-cart outcome
     * and the cart count.
     */
    interface ShoppingFragmentView extends BasaIview {
        void itemList(ShoppingFragmentBean bean);
        void itemDetail(ShoppingDetailBean bean);
        void itemCar(PublicBean bean);
        void itemCarCount(CarCount bean);
    }

    interface ShoppingFragmentModel extends BasaModel {
        /**
         * currPage and pageSize are both ints, and the interface fixes no starting page.
         */
        void itemList(String token, int currPage,int pageSize,int storeId,CallBack callBack);
        void itemDetail(String token, int itemId,CallBack callBack);
        /**
         * itemId, skuId, storeId and count are consecutive ints that compile in any order, so keep
         * them aligned with the presenter.
         */
        void itemCar(String token, int itemId,int skuId,int storeId,int count,CallBack callBack);
        void itemCarCount(String token, int shopId,CallBack callBack);

    }

    interface ShoppingFragmentPresenter extends BasePresenter {
        void itemList(String token, int page,int pageSize,int storeId);
        void itemDetail(String token, int itemId);
        void itemCar(String token, int itemId,int skuId,int storeId,int count);
        void itemCarCount(String token, int shopId);
    }
}
