/*
 * Covers view, model and presenter for address screens. addressSaveOrUpdate and saveOrUpdate take
 * identical address fields, addressGet reads one AddLocationBean, ShopAddressGet reads an
 * AddLocationBean2 by a string storeId, and serviceAudit attaches address fields to an order id
 * and an audit type. Each presenter call has a same-named model call with an added CallBack.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean;
import com.lanterex.timeoftheark.bean.community.AddLocationBean2;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 * 收货地址、门店地址编辑页面的契约接口
 */

public interface AddLocationActivityContract {
    interface AddLocationActivityView extends BasaIview {
        void addressSaveOrUpdate(PublicBean bean);
        void addressGet(AddLocationBean bean);
        void saveOrUpdate(PublicBean bean);
        void ShopAddressGet(AddLocationBean2 bean);
        void serviceAudit(PublicBean bean);
    }

    interface AddLocationActivityModel extends BasaModel {
        /**
         * addressSaveOrUpdate and saveOrUpdate share the same parameter list, so only the method
         * name separates them; id is a primitive int and cannot be null.
         */
        void addressSaveOrUpdate(String token, String cityCode, String detailAddr, String fullAddr, int id, String mobile, String receiver, String cityIndex, CallBack callBack);
        void addressGet(String token, CallBack callBack);
        void saveOrUpdate(String token, String cityCode, String detailAddr, String fullAddr, int id, String mobile, String receiver, String cityIndex, CallBack callBack);
        void ShopAddressGet(String token, String storeId, CallBack callBack);
        /**
         * The address fields here follow the presenter's order but not its names, so any change to
         * that order must be made on both sides.
         */
        void serviceAudit(String token, int orderId, int auditType, String citycode, String cityIndex, String detailed, String address, String Mb, String person, CallBack callBack);
    }

    interface AddLocationActivityPresenter extends BasePresenter {
        void addressSaveOrUpdate(String token, String cityCode, String detailAddr, String fullAddr, int id, String mobile, String receiver, String cityIndex);
        void addressGet(String token);
        void saveOrUpdate(String token, String cityCode, String detailAddr, String fullAddr, int id, String mobile, String receiver, String cityIndex);
        void ShopAddressGet(String token, String storeId);
        void serviceAudit(String token, int orderId, int auditType, String cityCode, String cityIndex, String detailAddr, String fullAddr, String phone, String receiver);
    }
}
