package com.lanterex.timeoftheark.contract.my;

import com.lanterex.timeoftheark.bean.LoginGetYzm;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.community.UserBean;
import com.lanterex.timeoftheark.view.base.BasaIview;
import com.lanterex.timeoftheark.view.base.BasaModel;
import com.lanterex.timeoftheark.view.base.BasePresenter;

public interface RequestWithdrawalContract {

    /**
     * Besides submitMoney, withdrawStore sends bank details and submitWechat sends account and
     * realName. All three report back a PublicBean.
     */
    interface RequestWithdrawalModel extends BasaModel {
        void submitMoney(String phone,int hour,String remark, int baseUserCashType,CallBack callBack);
        void getPhone(String phone, CallBack callBack);

        void userSend(String phone, String mobile, String customTemplateId, CallBack callBack);

        void withdrawStore(String token, int id, String bank, String bankCode, String mobile, int rangeTime, CallBack callBack);

        void submitWechat(String token, String account, String realName, String remark, CallBack callBack);

    }

    interface RequestWithdrawalView extends BasaIview {
        void submitMoney(PublicBean submitData);
        void getPhone(UserBean userBean);

        void userSend(LoginGetYzm loginGetYzm);

        void withdrawStore(PublicBean userBean);

        void submitWechat(PublicBean userBean);
    }

    interface RequestWithdrawalPresenter extends BasePresenter {
        /**
         * The model takes remark before baseUserCashType, so a forwarding implementation must
         * reorder them. The first argument is named dataNum here, where the model's is phone.
         */
        void  submitMoney(String dataNum, int hour, int baseUserCashType, String remark);
        void getPhone(String phone);

        void userSend(String phone, String mobile, String customTemplateId);

        void withdrawStore(String token, int id, String bank, String bankCode, String mobile, int rangeTime);

        void submitWechat(String token, String account, String realName, String remark);
    }

}
