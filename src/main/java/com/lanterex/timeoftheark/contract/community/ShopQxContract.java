package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.ShopQxBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 *
 * 门店授权页面的契约接口
 */

public interface ShopQxContract {
    /**
     * authorityGet takes only the shopId.
     */
    interface ShopQxView extends BasaIview {
        void authorityGet(ShopQxBean bean);
        void authorityEdit(PublicBean bean);
    }

    interface ShopQxModel extends BasaModel {
        void authorityGet(String token, int shopId,CallBack callBack);
        /**
         * shopId, contentLicense and videoLicense are adjacent ints, so a swap compiles unnoticed;
         * keep this order in model and presenter.
         */
        void authorityEdit(String token, int shopId,int contentLicense,int videoLicense,CallBack callBack);
    }

    interface ShopQxPresenter extends BasePresenter {
        void authorityGet(String token, int shopId);
        void authorityEdit(String token, int shopId,int contentLicense,int videoLicense);
    }
}
