package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.ShopApplyAfterBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 *
 * 售后的契约接口
 */

public interface ShopApplyAfterActivityContract {
    interface ShopApplyAfterActivityView extends BasaIview {
        void applyDetail(ShopApplyAfterBean bean);
        void serviceAudit(PublicBean bean);
    }

    interface ShopApplyAfterActivityModel extends BasaModel {
        /**
         * serviceId is an int here but a String in ReturnContract.
         */
        void applyDetail(String token, int serviceId,CallBack callBack);
        /**
         * status is a bare int, and serviceAudit reports back with only a PublicBean, not an
         * updated ShopApplyAfterBean.
         */
        void serviceAudit(String token, int serviceId, int status,CallBack callBack);
    }

    interface ShopApplyAfterActivityPresenter extends BasePresenter {
        void applyDetail(String token, int serviceId);
        void serviceAudit(String token, int serviceId, int status);
    }
}
