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
        void addressSaveOrUpdate(String token, String cityCode, String detailAddr, String fullAddr, int id, String mobile, String receiver, String type, CallBack callBack);
        void addressGet(String token, CallBack callBack);
        void saveOrUpdate(String token, String cityCode, String detailAddr, String fullAddr, int id, String mobile, String receiver, String type, CallBack callBack);
        void ShopAddressGet(String token, String storeId, CallBack callBack);
        void serviceAudit(String token, int orderId, int auditType, String citycode, String cityIndex, String detailed, String address, String Mb, String person, CallBack callBack);
    }

    interface AddLocationActivityPresenter extends BasePresenter {
        void addressSaveOrUpdate(String token, String province, String city, String district, int id, String userName, String phone, String address);
        void addressGet(String token);
        void saveOrUpdate(String token, String province, String city, String district, int id, String userName, String phone, String address);
        void ShopAddressGet(String token, String userId);
        void serviceAudit(String token, int addressId, int addressType, String province, String city, String district, String name, String phone, String detailed);
    }
}
