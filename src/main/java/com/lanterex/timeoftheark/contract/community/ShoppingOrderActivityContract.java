/*
 * An order is placed in three calls: distCountPrice prices a shop's list of ItemsBean, addressGet
 * loads an address using only the token, and itemPrepay submits the order. Results reach the view
 * as a LoginGetYzm, an AddLocationBean and an OrderBean. Each model method adds a CallBack to the
 * presenter's arguments.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.community.AddLocationBean;
import com.lanterex.timeoftheark.bean.community.ItemsBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

import java.util.List;

/***
 *
 * 下单的契约接口
 */

public interface ShoppingOrderActivityContract {
    interface ShoppingOrderActivityView extends BasaIview {
        void itemPrepay(OrderBean bean);
        void distCountPrice(LoginGetYzm bean);
        void addressGet(AddLocationBean bean);
    }

    interface ShoppingOrderActivityModel extends BasaModel {
        void distCountPrice(String token, int shopId, List<ItemsBean> items,CallBack callBack);
        void addressGet(String  token,CallBack callBack);
        /**
         * itemPrepay repeats shopId and items from distCountPrice and adds addressId, remark,
         * payType, couponId, invoice and deliveryType. couponId is a String even though the ids
         * before it are ints.
         */
        void itemPrepay(String token, int shopId,int addressId, List<ItemsBean> items,String remark,int payType,String couponId,String invoice,int deliveryType,CallBack callBack);

    }

    interface ShoppingOrderActivityPresenter extends BasePresenter {
        void distCountPrice(String token, int shopId, List<ItemsBean> items);
        void addressGet(String  token);
        void itemPrepay(String token, int shopId,int addressId, List<ItemsBean> items,String remark,int payType,String couponId,String invoice,int deliveryType);
    }
}
