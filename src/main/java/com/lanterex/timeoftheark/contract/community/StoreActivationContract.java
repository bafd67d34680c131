/*
 * Product ownership and store activation use three calls. ksSend takes a phone and reports a
 * LoginGetYzm. activationCheck and activationStore each take a phone, a code and a String shopId,
 * and report a PublicBean. The model methods add a CallBack to the presenter's arguments.
 */
package com.lanterex.timeoftheark.contract.community;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

/***
 *
 * 产品归属与门店激活的契约接口
 */

public interface StoreActivationContract {
    interface StoreActivationView extends BasaIview {
        void ksSend(LoginGetYzm bean);
        void activationCheck(  PublicBean bean);
        void activationStore(PublicBean bean);
    }

    interface StoreActivationModel extends BasaModel {
        void ksSend(String token,String phone,CallBack callBack);
        /**
         * activationCheck and activationStore take the same arguments. phone, code and shopId are
         * adjacent Strings, so a swap still compiles.
         */
        void activationCheck(String token,String phone,String code,String shopId,CallBack callBack);
        void activationStore(String token,String phone,String code,String shopId,CallBack callBack);
    }

    interface StoreActivationPresenter extends BasePresenter {
        void ksSend(String token,String phone);
        void activationCheck(String token,String phone,String code,String shopId);
        void activationStore(String token,String phone,String code,String shopId);

    }
}
