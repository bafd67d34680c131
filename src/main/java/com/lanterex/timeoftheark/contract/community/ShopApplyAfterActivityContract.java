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
         * orderId is an int here but a String in ReturnContract.
         */
        void applyDetail(String token, int orderId,CallBack callBack);
        /**
         * auditType is a bare int, and serviceAudit reports back with only a PublicBean, not an
         * updated ShopApplyAfterBean.
         */
        void serviceAudit(String token, int orderId, int auditType,CallBack callBack);
    }

    interface ShopApplyAfterActivityPresenter extends BasePresenter {
        void applyDetail(String token, int orderId);
        void serviceAudit(String token, int orderId, int status);
    }
}
