/*
 * Shops are created, renewed and loaded here, and tags are listed. Unlike ShopMessageBaseContract,
 * createShop and renewal report back to the view with an OrderBean rather than a PublicBean, and
 * tagList returns a TagBean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.bean.community.TagBean;
import com.lanterex.timeoftheark.bean.home.OrderBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 * 我的门店页面的契约接口
 */

public interface ShopOrderContract {
    interface ShopOrderView extends BasaIview {
        void createShop(OrderBean bean);
        void shopData(ShopDataBean bean);
        void renewal(OrderBean bean);
        void tagList(TagBean bean);
    }

    interface ShopOrderModel extends BasaModel {
        void createShop(String token, String name, String address, int provinceId, int cityId, String contact, String phone, int tagId, int type,CallBack callBack);
        void shopData(String token,CallBack callBack);
        /**
         * renewal takes the same argument list as upDataShop in ShopMessageBaseContract. name,
         * logo and description are all Strings, so their order must match across the model and
         * presenter.
         */
        void renewal(String token , int shopId, String name, String logo, int tagId, String description,CallBack callBack);
        void tagList(String token,CallBack callBack);
    }

    interface ShopOrderPresenter extends BasePresenter {
        void createShop(String token, String name, String address, int provinceId, int cityId, String contact, String phone, int tagId, int type);
        void shopData(String token);
        void renewal(String token , int shopId, String name, String logo, int tagId, String description);
        void tagList(String token);
    }
}
