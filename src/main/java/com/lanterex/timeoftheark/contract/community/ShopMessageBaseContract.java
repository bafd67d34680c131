/*
 * A shop is created with createShop and updated with upDataShop. The presenter methods mirror the
 * model methods minus the CallBack, and both report back to the view with only a PublicBean.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 * 我的门店页面的契约接口
 */

public interface ShopMessageBaseContract {
    interface ShopMessageBaseView extends BasaIview {
        void createShop(PublicBean bean);
        void upDataShop(PublicBean bean);
    }

    interface ShopMessageBaseModel extends BasaModel {
        /**
         * The same nine-argument createShop appears in ShopOrderContract and TagContract. Keep
         * their orders aligned, since name and address, and contact and phone, are adjacent
         * Strings.
         */
        void createShop(String token, String name, String address, int provinceId, int cityId, String contact, String phone, int tagId, int type,CallBack callBack);
        void upDataShop(String token , int shopId, String name, String logo, int tagId, String description,CallBack callBack);

    }

    interface ShopMessageBasePresenter extends BasePresenter {
        void createShop(String token, String name, String address, int provinceId, int cityId, String contact, String phone, int tagId, int type);
        void upDataShop(String token , int shopId, String name, String logo, int tagId, String description);
    }
}
