/*
 * A shop's message list comes from notifyAllList, which needs only the token. The model adds a
 * CallBack and the view receives a ShopNewsBean. No paging arguments are passed.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.community.ShopNewsBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 *
 * 商铺消息页面的契约接口
 */

public interface ShopNewsContract {
    interface ShopNewsView extends BasaIview {
        void notifyAllList(ShopNewsBean bean);
    }

    interface ShopNewsModel extends BasaModel {
        void notifyAllList(String token,CallBack callBack);

    }

    interface ShopNewsPresenter extends BasePresenter {
        void notifyAllList(String token);
    }
}
