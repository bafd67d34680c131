/*
 * Shop details come from ksDetail, which takes the token and a shopId given as a String. The model
 * adds a CallBack and the view receives a ShopDetailsBean. Other contracts here pass shopId as an
 * int.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.community.ShopDetailsBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 *
 * 店铺详情的契约接口
 */

public interface ShopDetailsContract {
    interface ShopDetailsView extends BasaIview {
        void ksDetail(ShopDetailsBean bean);
    }

    interface ShopDetailsModel extends BasaModel {
        void ksDetail(String token, String shopId,CallBack callBack);

    }

    interface ShopDetailsPresenter extends BasePresenter {
        void ksDetail(String token, String shopId);
    }
}
