/*
 * The open shop's admin page makes two calls, shopData and newMessage, and each needs only the
 * token. Their model versions add a CallBack, and the view gets a ShopDataBean and a
 * ShopMessageBean respectively. The calls share no arguments, so nothing here orders them.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.community.ShopDataBean;
import com.lanterex.timeoftheark.bean.community.ShopMessageBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 *
 * 正在营业店铺的契约接口
 */

public interface ShopAdminContract {
    interface ShopAdminView extends BasaIview {
        void shopData(ShopDataBean bean);
        void newMessage(ShopMessageBean bean);
    }

    interface ShopAdminModel extends BasaModel {
        void shopData(String token,CallBack callBack);
        void newMessage(String token,CallBack callBack);
    }

    interface ShopAdminPresenter extends BasePresenter {
        void shopData(String token);
        void newMessage(String token);
    }
}
